/*
 * Shows a centred dialog built from text_dialog_layout with the given message. The close button
 * only dismisses it; the confirm button dismisses it and then notifies the caller's listener.
 */
package com.zs.xww.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.zs.xww.R;
import com.zs.xww.base.BaseDialog;

public class TextDialogUtils {

    private Context context;

    public TextDialogUtils(Context context) {
        this.context = context;
    }

    public void showDialog(String text, final OnSureClickListener listener) {
        BaseDialog dialog = new BaseDialog.Builder(context)
                .setContentView(R.layout.text_dialog_layout)
                .setWidth(ScreenUtils.getScreenWidth(context) - 200)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)
                .setText(R.id.text, text)
                .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // Dismisses before the callback, so the listener runs with the dialog
                        // already closed. The listener must be non-null by the time confirm is
                        // tapped.
                        dialog.dismiss();
                        listener.sureClick();
                    }
                }).create();
        dialog.show();
    }

    /**
     * Fired only by the confirm button, never by close.
     */
    public interface OnSureClickListener {
        void sureClick();
    }
}
