/*
 * Serves as the base for fragments that have no presenter. The subclass inflates its own view in
 * setView, and initView runs once that view exists.
 */
package com.zs.xww.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 基类Fragment
 *
 */

public abstract class BaseNoDataFragment extends Fragment {

    private View rootView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from setView becomes the fragment's root, so it must be inflated against
        // container without being attached to it.
        return setView(inflater,container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after the root view exists, so subclasses can find their child views
        // through getView there.
        initView();
    }

    public abstract void initView();
    protected abstract View setView(LayoutInflater inflater, ViewGroup container);

    public void startActivity(Class classes){
        // Uses the fragment's context, so it needs the fragment to be attached when it is called.
        startActivity(new Intent(getContext(),classes));
    }
}
