/*
 * Binds the dialog_withdrawal layout to typed references: a close TextView and two LinearLayout
 * rows. Both inflate overloads feed bind, which looks each view up under the root and builds the
 * holder only when all three exist. getRoot then supplies the view to show, and the public fields
 * are where callers attach handlers.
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
 * A view binding holder for the {@link com.zs.xww.R.layout#dialog_withdrawal} layout.
 */
public final class DialogWithdrawalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView close;

    /**
     * Typed as LinearLayout, so the view with this id must be a LinearLayout or the assignment in
     * bind fails with a cast error.
     */
    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llWechat;

    private DialogWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
                                    @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat) {
        this.rootView = rootView;
        this.close = close;
        this.llAlipay = llAlipay;
        this.llWechat = llWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the inflated root as the return value even
        // when a parent is given. A true flag with a null parent fails at addView.
        View view = inflater.inflate(R.layout.dialog_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogWithdrawalBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // findViewById searches the root and all its descendants. Each step records the id first
        // so the code after the block can name whichever view was absent. With close and ll_alipay
        // present but ll_wechat absent, the message names ll_wechat.
        missingId: {
            id = R.id.close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ll_alipay;
            LinearLayout llAlipay = rootView.findViewById(id);
            if (llAlipay == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = rootView.findViewById(id);
            if (llWechat == null) {
                break missingId;
            }

            return new DialogWithdrawalBinding((LinearLayout) rootView, close, llAlipay, llWechat);
        }
        // Runs only after a break, never after the successful return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
