/*
 * Binds the fragment_live_list layout to a RecyclerView and a SmartRefreshLayout from the
 * SmartRefresh library. inflate creates the tree and bind finds both views under the root,
 * returning a holder only when both exist. Callers use getRoot as the fragment's view, fill
 * recyclerView with an adapter, and register refresh or load listeners on refreshLayout to drive
 * reloading.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.xww.R;

/**
 * A view binding holder for the {@link com.zs.xww.R.layout#fragment_live_list} layout.
 */
public final class FragmentLiveListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Must be the library's SmartRefreshLayout class or a subclass, since bind casts the found
     * view to this type on assignment.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentLiveListBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, letting the caller decide where the view goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters here; the addView call below attaches.
        View view = inflater.inflate(R.layout.fragment_live_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentLiveListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // recyclerView is searched first. If it is missing, refreshLayout is never searched and
        // the message names recyclerView. If recyclerView is found but refreshLayout is not, id is
        // R.id.refreshLayout when the block exits.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The constructor's argument order, list before refresh layout, matches the field
            // order above.
            return new FragmentLiveListBinding((LinearLayout) rootView, recyclerView, refreshLayout);
        }
        // Only one id is reported per failure, even when both views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
