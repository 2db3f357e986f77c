package com.zs.xww.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 自定义对话框，需通过Builder来创建
 * The Builder makes one dialog at once and every setter works on it, so setText and
 * setOnClickListener need the content view set first. create() and show() hand back that same
 * dialog, so a Builder kept and shown again shows the same dialog again.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Receives the dialog the clicked view belongs to, so the listener can dismiss it.
     */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public static class Builder {
        private final BaseDialog dialog;

        public Builder(Context context) {
            dialog = new BaseDialog(context);
        }

        //通过资源id设置对话框布局
        public Builder setContentView(int layoutResId) {
            return setContentView(LayoutInflater.from(dialog.getContext()).inflate(layoutResId, null));
        }

        /**
         * The view itself is shown, so references the caller keeps to its children stay valid.
         */
        public Builder setContentView(View view) {
            dialog.setContentView(view);
            return this;
        }

        //设置弹窗的宽度，单位px
        public Builder setWidth(int width) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = width;
            dialog.getWindow().setAttributes(params);
            return this;
        }

        //设置弹窗的高度，单位px
        public Builder setHeight(int height) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = height;
            dialog.getWindow().setAttributes(params);
            return this;
        }

        //通过资源id设置对话框的动画
        public Builder setAnimStyle(int animStyle) {
            dialog.getWindow().setWindowAnimations(animStyle);
            return this;
        }

        //设置对话框的位置
        public Builder setGravity(int gravity) {
            dialog.getWindow().setGravity(gravity);
            return this;
        }

        public Builder setText(int viewId, String text) {
            TextView textView = dialog.findViewById(viewId);
            textView.setText(text);
            return this;
        }

        public Builder setOnClickListener(int viewId, OnClickListener listener) {
            dialog.findViewById(viewId).setOnClickListener(view -> listener.onClick(dialog, view));
            return this;
        }

        //点击外部或返回键是否可以收起
        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public BaseDialog create() {
            return dialog;
        }

        public BaseDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
