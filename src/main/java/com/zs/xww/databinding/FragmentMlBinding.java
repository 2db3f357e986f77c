/*
 * Binds the fragment_ml layout to a RecyclerView and a TextView inside a LinearLayout root.
 * inflate turns the layout resource into views and passes them to bind, which resolves both and
 * wraps them with the root. Callers use getRoot as the fragment's view, give recycleView an
 * adapter, and handle clicks or text on tvKs.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xww.R;

/**
 * A view binding holder for the {@link com.zs.xww.R.layout#fragment_ml} layout.
 */
public final class FragmentMlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under recycle_view, the same id name used in fragment_chat. Each binding searches
     * only its own root, so the two never mix.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvKs;

    private FragmentMlBinding(@NonNull LinearLayout rootView,
                              @NonNull RecyclerView recycleView, @NonNull TextView tvKs) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.tvKs = tvKs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters stay unset until a container adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMlBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in this call so that the inflater returns the root
        // itself, which bind needs.
        View view = inflater.inflate(R.layout.fragment_ml, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMlBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The list is looked up before the text; whichever is first found missing gives the id
        // named in the error.
        missingId: {
            id = R.id.recycle_view;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_ks;
            TextView tvKs = rootView.findViewById(id);
            if (tvKs == null) {
                break missingId;
            }

            // Both lookups succeeded; the root cast still requires a LinearLayout at the layout's
            // top.
            return new FragmentMlBinding((LinearLayout) rootView, recycleView, tvKs);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
