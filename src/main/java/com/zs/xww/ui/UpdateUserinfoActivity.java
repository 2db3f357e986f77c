/*
 * Lets the member change their avatar and nickname, shows their phone number, and saves the
 * changes through the presenter. Each resume asks the presenter for the profile, and getMemberInfo
 * fills the shared fields tx, name and phone. The save button later sends those same fields to
 * editMemberInfo. A gallery pick is uploaded, and the returned link reaches tx through handler,
 * while the nickname dialog writes name directly. The phone row opens CheckPhoneActivity and
 * passes it the current avatar link and name.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zs.xww.R;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.base.BaseDialog;
import com.zs.xww.databinding.ActivityUpdateUserinfoBinding;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.presenter.UpdateUserinfoPresenter;
import com.zs.xww.mvp.view.UpdateUserinfoView;
import com.zs.xww.utils.AliyunUploadFile;
import com.zs.xww.utils.GlideEngine;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.utils.ScreenUtils;

import java.util.List;

public class UpdateUserinfoActivity extends BaseActivity<UpdateUserinfoPresenter> implements UpdateUserinfoView {

    ActivityUpdateUserinfoBinding binding;

    BaseDialog nickDialog;

    /**
     * tx is the uploaded avatar link that save sends, and headimg is the local path of the last
     * picked file. name and phone are what the screen shows and saves, and all four start as null.
     */
    String tx,name,headimg,phone;

    @Override
    protected UpdateUserinfoPresenter initPresenter() {
        return new UpdateUserinfoPresenter(getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after initView on the first start and again on every return. Its response arrives
        // in getMemberInfo.
        presenter.memberInfo();
    }

    @Override
    protected void initView() {

        initDialog();

        binding.ivBack.setOnClickListener(v -> finishActivity());

        // 2023 is passed only to forResult. onActivityResult never checks the request code, so any
        // RESULT_OK result is treated as an avatar pick.
        binding.llTx.setOnClickListener(v -> openGallery(2023));

        binding.llNick.setOnClickListener(v -> nickDialog.show());

        binding.tvSave.setOnClickListener(v -> {
            // Sends tx, which is the remote link and not the local headimg path. Until an upload
            // succeeds, tx keeps whatever link it already held.
            presenter.editMemberInfo(tx,name,phone);
        });

        binding.llPhone.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),CheckPhoneActivity.class);
            // The current link and name, saved or not, travel with the intent.
            intent.putExtra("headimg",tx);
            intent.putExtra("name",name);
            startActivity(intent);
        });
    }

    /**
     * Built once from initView, and every tap on the nickname row reuses the same dialog. A
     * successful save therefore clears the EditText, so the dialog opens empty the next time.
     */
    public void initDialog(){
        View view = getLayoutInflater().inflate(R.layout.dialog_update_nick,null);

        EditText etNick = view.findViewById(R.id.et_nick);

        etNick.setHint("请输入昵称");

        nickDialog = new BaseDialog.Builder(this)
                .setContentView(view)
                .setWidth(ScreenUtils.getScreenWidth(this)-60)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(R.id.tv_save, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        name = etNick.getText().toString();

                        // name is assigned before this check, so an empty entry leaves name empty
                        // and the dialog open. The next getMemberInfo then refills name from the
                        // profile.
                        if(TextUtils.isEmpty(name)){
                            toast("请输入昵称");
                        }else{
                            etNick.setText("");
                            binding.tvNick.setText(name);
                            dialog.dismiss();
                        }
                    }
                }).create();
    }

    /**
     * Allows exactly one image, from the gallery or the camera, compressed and not cropped.
     * onActivityResult therefore gets a single item.
     */
    public void openGallery(int requestCode){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)//多选or单选
                .isPreviewImage(true) //是否可预览
                .isCamera(true) //是否有相机 拍照功能
                .isZoomAnim(true)
                .isEnableCrop(false)  //是否裁剪
                .isCompress(true)  //是否压缩
                .circleDimmedLayer(false) //是否圆形裁剪
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    @Override
    protected View setView() {
        binding = ActivityUpdateUserinfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList!=null && selectList.size()>0) {
                for (LocalMedia media : selectList) {
                    // Prefers the compressed path, then the cropped path, then the original path.
                    // This matches openGallery, which turns compression on and cropping off.
                    headimg = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getRealPath();

                    AliyunUploadFile aliyunUploadFile = new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
                        @Override
                        public void UploadSuccess(String res) {
                             // what = 1 is the only case handleMessage acts on. The link travels
                             // as obj and is copied into tx.
                             Message message = Message.obtain();
                             message.what = 1;
                             message.obj = res;
                             handler.sendMessage(message);
                        }

                        @Override
                        public void Uploaddefeated(String mes) {
                            // The failure message is shown via runOnUiThread, as toast is a UI
                            // call.
                            runOnUiThread(() -> toast(mes));
                        }
                    });

                    //获取上传到阿里OSS的图片链接
                    aliyunUploadFile.getSignedUrl(getContext(), headimg);
                }
            }
        }
    }

    /**
     * A Handler built with no Looper argument binds to the thread that creates the activity, so
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                // tx is now non-empty, so a later getMemberInfo keeps this link instead of the
                // server avatar.
                tx = (String) msg.obj;
            }
        }
    };


    @Override
    public void succEditMemberInfo() {
        // On a successful save the screen closes. Nothing here resets the fields first.
        toast("修改成功");
        finishActivity();
    }

    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        // Every resume reloads the profile for the phone, which another screen changes; the avatar
        // and name are taken only while none is held, so an unsaved pick or edit is kept.
        if (TextUtils.isEmpty(tx)) {
            tx = bean.data.headimg;
        }
        GlideLoadUtils.getInstance().glideLoad(getContext(),tx,binding.ivImg,6);

        phone = bean.data.phone;
        binding.tvPhone.setText(phone);

        if (TextUtils.isEmpty(name)) {
            name = bean.data.name;
        }
        binding.tvNick.setText(name);
    }
}
