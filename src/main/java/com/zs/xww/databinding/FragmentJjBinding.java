/*
 * Binds the fragment_jj layout, a LinearLayout root holding one WebView, to typed fields. inflate
 * builds the tree and bind looks up the single WebView, throwing if it is absent. Callers use
 * getRoot as the fragment's view and webView to load and control content.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

/**
 * A view binding holder for the {@link com.zs.xww.R.layout#fragment_jj} layout.
 */
public final class FragmentJjBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    private FragmentJjBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJjBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJjBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters; a true attachToParent with a null parent
        // fails at addView.
        View view = inflater.inflate(R.layout.fragment_jj, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentJjBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only be R.id.webView when the block is left by break.
        missingId: {
            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new FragmentJjBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
