/*
 * Binds the dialog_update_time layout to typed view references. The inflate methods build the view
 * tree and pass it to bind, which finds the three required TextViews and stores them with the root
 * in an immutable holder. Callers use getRoot as the dialog's content and the public fields for
 * text and click handling. No binding is returned unless every required view was found.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

/**
 * A view binding holder for the {@link com.zs.xww.R.layout#dialog_update_time} layout.
 */
public final class DialogUpdateTimeBinding implements ViewBinding {
    /**
     * Set only by the constructor, which only bind calls, so it is always the same view bind cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView text;

    private DialogUpdateTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
                                    @NonNull TextView sure, @NonNull TextView text) {
        this.rootView = rootView;
        this.close = close;
        this.sure = sure;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are resolved against it.
        // Attaching is done below, so parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_update_time, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogUpdateTimeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in a fixed order, and the first null exits this block with id still naming
        // that view. For example, if close is found but sure is not, the error names sure and text
        // is never searched.
        missingId: {
            id = R.id.close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's top view is not a LinearLayout.
            return new DialogUpdateTimeBinding((LinearLayout) rootView, close, sure, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
