/*
 * Binds the fragment_chat layout to a text input, a list, and a send TextView held beside the
 * LinearLayout root. inflate creates the views, and bind resolves them in a fixed order before
 * anything is exposed. A returned binding therefore always has all three fields non-null. Callers
 * take getRoot as the fragment's view and work with the fields to read typed text, fill the list,
 * and react to the send control.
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

import com.zs.xww.R;

/**
 * A view binding holder for the {@link com.zs.xww.R.layout#fragment_chat} layout.
 */
public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    /**
     * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager; this
     * class sets neither.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvSend;

    private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
                                @NonNull RecyclerView recycleView, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.recycleView = recycleView;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, which suits handing the view back from a fragment's
        // view-creation step.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled manually so the inflater always returns the layout's own root,
        // which bind expects.
        View view = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each id is assigned before its search so that a break leaves the missing view's id
        // behind. For example, if et_content is found but recycle_view is not, tv_send is never
        // searched and the message names recycle_view.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            // The result is cast to the declared type on assignment, so an id bound to a different
            // view class throws instead of returning null.
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            return new FragmentChatBinding((LinearLayout) rootView, etContent, recycleView,
                    tvSend);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
