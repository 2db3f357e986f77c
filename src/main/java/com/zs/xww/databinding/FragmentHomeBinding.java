/*
 * Binds the fragment_home layout, the largest here, with fifteen required views: a Banner, a
 * search field, a RoundImageView, five LinearLayout sections, four RecyclerViews, and three
 * TextViews. inflate builds the tree, and bind resolves every view in a fixed sequence before
 * constructing the holder. Fields are final and set once, so a binding always reflects the tree it
 * was built from. Callers use getRoot as the fragment's view and the fields for listeners, list
 * adapters, and banner data.
 */
package com.zs.xww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zs.xww.R;
import com.zs.xww.widget.RoundImageView;

/**
 * A view binding holder for the {@link com.zs.xww.R.layout#fragment_home} layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Banner comes from the youth banner library, so the view with id banner must be that class or
     * a subclass.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final EditText etSearch;

    /**
     * RoundImageView is the app's own widget class; bind requires the iv_img view to be one.
     */
    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final LinearLayout llDs;

    @NonNull
    public final LinearLayout llFf;

    @NonNull
    public final LinearLayout llMf;

    @NonNull
    public final LinearLayout llSj;

    @NonNull
    public final LinearLayout llZb;

    /**
     * The four RecyclerViews are independent fields, and each needs its own adapter and layout
     * manager from the caller.
     */
    @NonNull
    public final RecyclerView recycleViewFf;

    @NonNull
    public final RecyclerView recycleViewMf;

    @NonNull
    public final RecyclerView recycleViewSj;

    @NonNull
    public final RecyclerView recycleViewZb;

    @NonNull
    public final TextView tvJj;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvZw;

    /**
     * Arguments are positional and the same types repeat, for example four LinearLayout parameters
     * in a row, so call order must match this signature exactly. Swapping two lists would compile
     * but bind the wrong views.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
                                @NonNull EditText etSearch, @NonNull RoundImageView ivImg,
                                @NonNull LinearLayout llDs, @NonNull LinearLayout llFf,
                                @NonNull LinearLayout llMf, @NonNull LinearLayout llSj,
                                @NonNull LinearLayout llZb, @NonNull RecyclerView recycleViewFf,
                                @NonNull RecyclerView recycleViewMf,
                                @NonNull RecyclerView recycleViewSj,
                                @NonNull RecyclerView recycleViewZb, @NonNull TextView tvJj,
                                @NonNull TextView tvName, @NonNull TextView tvZw) {
        // Plain field stores. The annotations state non-null, but only bind's checks enforce it.
        this.rootView = rootView;
        this.banner = banner;
        this.etSearch = etSearch;
        this.ivImg = ivImg;
        this.llDs = llDs;
        this.llFf = llFf;
        this.llMf = llMf;
        this.llSj = llSj;
        this.llZb = llZb;
        this.recycleViewFf = recycleViewFf;
        this.recycleViewMf = recycleViewMf;
        this.recycleViewSj = recycleViewSj;
        this.recycleViewZb = recycleViewZb;
        this.tvJj = tvJj;
        this.tvName = tvName;
        this.tvZw = tvZw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout_width and layout_height be resolved. Attaching is
        // deferred to the explicit addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups follow field order, and the first null skips every later search. If banner
        // through ll_mf are found but ll_sj is missing, id holds R.id.ll_sj, the last seven
        // lookups never run, and the message names ll_sj.
        missingId: {
            id = R.id.banner;
            // findViewById's generic result is cast to Banner at this assignment, so a matching id
            // on another view class throws ClassCastException rather than giving null.
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RoundImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_ds;
            LinearLayout llDs = rootView.findViewById(id);
            if (llDs == null) {
                break missingId;
            }

            id = R.id.ll_ff;
            LinearLayout llFf = rootView.findViewById(id);
            if (llFf == null) {
                break missingId;
            }

            id = R.id.ll_mf;
            LinearLayout llMf = rootView.findViewById(id);
            if (llMf == null) {
                break missingId;
            }

            id = R.id.ll_sj;
            LinearLayout llSj = rootView.findViewById(id);
            if (llSj == null) {
                break missingId;
            }

            id = R.id.ll_zb;
            LinearLayout llZb = rootView.findViewById(id);
            if (llZb == null) {
                break missingId;
            }

            // With many views of the same type, a wrong id here would bind a different list
            // without any error.
            id = R.id.recycle_view_ff;
            RecyclerView recycleViewFf = rootView.findViewById(id);
            if (recycleViewFf == null) {
                break missingId;
            }

            id = R.id.recycle_view_mf;
            RecyclerView recycleViewMf = rootView.findViewById(id);
            if (recycleViewMf == null) {
                break missingId;
            }

            id = R.id.recycle_view_sj;
            RecyclerView recycleViewSj = rootView.findViewById(id);
            if (recycleViewSj == null) {
                break missingId;
            }

            id = R.id.recycle_view_zb;
            RecyclerView recycleViewZb = rootView.findViewById(id);
            if (recycleViewZb == null) {
                break missingId;
            }

            id = R.id.tv_jj;
            TextView tvJj = rootView.findViewById(id);
            if (tvJj == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_zw;
            TextView tvZw = rootView.findViewById(id);
            if (tvZw == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned views. The root cast needs the
            // layout's top view to be a LinearLayout.
            return new FragmentHomeBinding((LinearLayout) rootView, banner, etSearch, ivImg, llDs,
                    llFf, llMf, llSj, llZb, recycleViewFf, recycleViewMf, recycleViewSj,
                    recycleViewZb, tvJj, tvName, tvZw);
        }
        // Only the first missing view is reported, so fixing it may expose the next one on a later
        // run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
