/*
 * Binds the dialog_xy layout, which holds two TextViews and a WebView, to typed fields. inflate
 * creates the tree from the layout resource and hands it to bind. bind resolves the three views in
 * order and fails fast with the first missing id. The WebView field gives callers direct access
 * for loading content, while getRoot provides the container to place in a dialog.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

/**
 * A view binding holder for the {@link com.zs.xww.R.layout#dialog_xy} layout.
 */
public final class DialogXyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBty;

    @NonNull
    public final TextView tvTy;

    /**
     * The WebView is stored as found; nothing here configures or loads it.
     */
    @NonNull
    public final WebView webView;

    private DialogXyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBty,
                            @NonNull TextView tvTy, @NonNull WebView webView) {
        this.rootView = rootView;
        this.tvBty = tvBty;
        this.tvTy = tvTy;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogXyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogXyBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens separately below.
        View view = inflater.inflate(R.layout.dialog_xy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogXyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first lookup that returns null jumps past the constructor call, carrying that view's
        // id. If tv_bty and tv_ty exist but webView does not, the message names webView.
        missingId: {
            id = R.id.tv_bty;
            TextView tvBty = rootView.findViewById(id);
            if (tvBty == null) {
                break missingId;
            }

            id = R.id.tv_ty;
            TextView tvTy = rootView.findViewById(id);
            if (tvTy == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws.
            return new DialogXyBinding((LinearLayout) rootView, tvBty, tvTy, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
