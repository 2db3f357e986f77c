/*
 * Builds a form for creating a live course: a list of sections, each with a name and start and
 * finish times, plus a cover image, a price, a section count, a text introduction and introduction
 * pictures. The cover is uploaded as soon as it is picked, and its URL comes back through the
 * handler as message 1. Introduction pictures stay as local paths in selectList until save. Saving
 * validates the form, disables the save button and uploads those pictures; then message 2 sends
 * everything to the presenter's createLive. Message 3 and failCreateLive re-enable the button,
 * while succCreateLive closes the screen.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zs.xww.R;
import com.zs.xww.adapter.ChoiceImageAdapter;
import com.zs.xww.adapter.SectionInfoAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityCreateLiveBinding;
import com.zs.xww.mvp.bean.SectionInfoBean;
import com.zs.xww.mvp.presenter.CreateLivePresenter;
import com.zs.xww.mvp.view.CreateLiveView;
import com.zs.xww.utils.AliyunUploadFile;
import com.zs.xww.utils.GlideEngine;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CreateLiveActivity extends BaseActivity<CreateLivePresenter> implements CreateLiveView {
    ActivityCreateLiveBinding binding;
    /**
     * Section rows; the same list is given to sadapter, checked row by row on save and serialized
     * with Gson into section_info.
     */
    public List<SectionInfoBean> mList;
    private SectionInfoAdapter sadapter;
    private ChoiceImageAdapter adapter;
    /**
     * Local paths of introduction pictures; index 0 holds the "defaultimage" entry added in
     * initView, so real pictures start at index 1 and save skips index 0.
     */
    private ArrayList<String> selectList = new ArrayList<>();
    /**
     * image holds the uploaded cover URL set by handler message 1, while imagePath holds the local
     * path that was uploaded.
     */
    String image, price, title, section_num, section_info, introduce_word, introduce_image, imagePath;

    @Override
    protected CreateLivePresenter initPresenter() {
        return new CreateLivePresenter(getContext());
    }

    @Override
    protected void initView() {
        // The form opens with one empty section, and tv_del refuses to remove the last remaining
        // row.
        mList = new ArrayList<>();
        mList.add(new SectionInfoBean("", "", ""));
        sadapter = new SectionInfoAdapter(R.layout.item_create_live, mList);
        sadapter.addChildClickViewIds(R.id.iv_add, R.id.tv_ks, R.id.tv_js, R.id.tv_del);
        sadapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add:
                        // Appends a blank section; the following refresh targets the last row by
                        // its index in mList.
                        sadapter.addData(new SectionInfoBean("", "", ""));
                        sadapter.notifyItemChanged(mList.size() - 1);
                        break;
                    case R.id.tv_ks:
                        final Calendar calendar1 = Calendar.getInstance();
                        int curYear1 = calendar1.get(Calendar.YEAR);
                        int curMonth1 = calendar1.get(Calendar.MONTH) + 1;//通过Calendar算出的月数要+1
                        int curDate1 = calendar1.get(Calendar.DATE);
                        int curHour1 = calendar1.get(Calendar.HOUR_OF_DAY);
                        int curMinute1 = calendar1.get(Calendar.MINUTE);
                        DateTimePicker picker1 = new DateTimePicker(CreateLiveActivity.this, 3);
                        // The pick range runs from today to month 11, day 30 of the current year
                        // plus 50, and the picker opens at the current minute.
                        picker1.setDateRangeStart(curYear1, curMonth1, curDate1);
                        picker1.setDateRangeEnd(curYear1 + 50, 11, 30);
                        picker1.setTimeRangeStart(0, 0);
                        picker1.setTimeRangeEnd(23, 59);
                        picker1.setSelectedItem(curYear1, curMonth1, curDate1, curHour1, curMinute1);
                        picker1.setTopLineColor(0x99FF0000);
                        picker1.setLabelTextColor(0xFFFF0000);
                        picker1.setDividerColor(0xFFFF0000);
                        picker1.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                            @Override
                            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                                // Stores the pick as "year-month-day hour:minute" built from the
                                // picker's strings on the row captured when the picker was opened,
                                // and redraws only that row.
                                sadapter.getItem(position).start_time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                                sadapter.notifyItemChanged(position);
                            }
                        });
                        picker1.show();
                        break;
                    case R.id.tv_js:
                        final Calendar calendar2 = Calendar.getInstance();
                        int curYear2 = calendar2.get(Calendar.YEAR);
                        int curMonth2 = calendar2.get(Calendar.MONTH) + 1;//通过Calendar算出的月数要+1
                        int curDate2 = calendar2.get(Calendar.DATE);
                        int curHour2 = calendar2.get(Calendar.HOUR_OF_DAY);
                        int curMinute2 = calendar2.get(Calendar.MINUTE);
                        // Same picker setup as for the start time; only the field written back
                        // differs.
                        DateTimePicker picker2 = new DateTimePicker(CreateLiveActivity.this, 3);
                        picker2.setDateRangeStart(curYear2, curMonth2, curDate2);
                        picker2.setDateRangeEnd(curYear2 + 50, 11, 30);
                        picker2.setTimeRangeStart(0, 0);
                        picker2.setTimeRangeEnd(23, 59);
                        picker2.setSelectedItem(curYear2, curMonth2, curDate2, curHour2, curMinute2);
                        picker2.setTopLineColor(0x99FF0000);
                        picker2.setLabelTextColor(0xFFFF0000);
                        picker2.setDividerColor(0xFFFF0000);
                        picker2.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                            @Override
                            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                                sadapter.getItem(position).finish_time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                                sadapter.notifyItemChanged(position);
                            }
                        });
                        picker2.show();
                        break;
                    case R.id.tv_del:
                        // At least one section must remain, so deleting a lone row only shows a
                        // message.
                        if (sadapter.getData().size() == 1) {
                            toast("不能删除所有章节");
                        } else {
                            sadapter.remove(position);
                        }
                        break;
                }
            }
        });
        binding.recycleViewTop.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleViewTop.setAdapter(sadapter);
        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });
        binding.llImg.setOnClickListener(v -> {
            // Request code 2021 marks a single cover pick, which onActivityResult uploads right
            // away.
            openGallery(2021);
        });
        // Each picture tile is a third of the screen width left after subtracting 90dp; for
        // example, a 1080px screen at density 3 gives (1080 - 270) / 3 = 270px.
        int w = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 90)) / 3;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recycleView.setLayoutManager(layoutManager);

        //绑定adapter
        adapter = new ChoiceImageAdapter(this, w);
        binding.recycleView.setAdapter(adapter);
        // The placeholder goes in first so adapter positions and selectList indexes line up, which
        // onCloseClick relies on when removing by the same position.
        selectList.add("defaultimage");
        adapter.addList(selectList);
        adapter.setImageOnClickListener(new ChoiceImageAdapter.ImageOnClickListener() {
            @Override
            public void onAddClick(int position) {
                openGallery();
            }

            @Override
            public void onCloseClick(int position) {
                // Removes the same position from the adapter and from selectList to keep both in
                // step.
                adapter.deleteList(position);
                selectList.remove(position);
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            // Sections are checked in order, and the first missing name, start time or finish time
            // stops the save; for example, a second row with no start time shows the 第2节
            // start-time message.
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.isEmpty(mList.get(i).name)) {
                    toast("请输入第" + (i + 1) + "节章节名称");
                    return;
                }
                if (TextUtils.isEmpty(mList.get(i).start_time)) {
                    toast("请选择第" + (i + 1) + "节开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mList.get(i).finish_time)) {
                    toast("请选择第" + (i + 1) + "节结束时间");
                    return;
                }
            }
            // Values are captured into fields now because the create request is sent later from
            // the handler, after the pictures finish uploading.
            title = binding.etTitle.getText().toString();
            price = binding.etPrice.getText().toString();
            section_num = binding.etNum.getText().toString();
            section_info = new Gson().toJson(mList);
            introduce_word = binding.etContent.getText().toString();
            if (TextUtils.isEmpty(title)) {
                toast("请输入标题");
                return;
            }
            // image is only set by handler message 1, so saving before the cover upload has
            // finished is refused here.
            if (TextUtils.isEmpty(image)) {
                toast("请上传封面图");
                return;
            }
            if (TextUtils.isEmpty(price)) {
                toast("请输入价格");
                return;
            }
            if (TextUtils.isEmpty(section_num)) {
                toast("请输入章节数量");
                return;
            }
            if (TextUtils.isEmpty(introduce_word)) {
                toast("请输入内容简介");
                return;
            }
            // A size of 1 means only the placeholder is present, so no introduction picture was
            // chosen.
            if (selectList.size() == 1) {
                toast("请上传介绍图片");
                return;
            }
            // Copies every entry after index 0, dropping the placeholder; with selectList
            // [defaultimage, a, b] the upload list is [a, b].
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                if (i > 0) {
                    list.add(selectList.get(i));
                }
            }
            // Enabled again when an upload or the create request fails.
            binding.tvSave.setEnabled(false);
            // Upload callbacks post to the handler instead of touching views directly: message 2
            // carries the URL passed to UploadSuccess, and message 3 carries the error text.
            AliyunUploadFile aliyunUploadFile = new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
                @Override
                public void UploadSuccess(String aliImgUrl) {
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = aliImgUrl;
                    handler.sendMessage(message);
                }

                @Override
                public void Uploaddefeated(String err) {
                    handler.sendMessage(handler.obtainMessage(3, err));
                }
            });
            aliyunUploadFile.getMoreSignedUrl(getContext(), list);
        });
    }

    /**
     * Single-image picker for the cover with camera and compression on; the result returns to
     * onActivityResult under the given request code.
     */
    public void openGallery(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .circleDimmedLayer(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    public void openGallery() {
        // Picks more introduction pictures under request code 2022; the maximum is 3 minus the
        // adapter's item count plus 1, so a count of 1 allows 3 pictures and a count of 3 allows
        // 1.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3 - adapter.getItemCount() + 1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .circleDimmedLayer(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(2022);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For each picked cover, the compressed path is preferred, then the cropped one, then
            // the real path, and that file is uploaded; its URL comes back as handler message 1.
            case 2021:
                List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(data);
                if (list1 != null && list1.size() > 0) {
                    for (LocalMedia media : list1) {
                        if (media.isCompressed()) {
                            imagePath = media.getCompressPath();
                        } else if (media.isCut()) {
                            imagePath = media.getCutPath();
                        } else {
                            imagePath = media.getRealPath();
                        }
                        AliyunUploadFile aliyunUploadFile = new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
                            @Override
                            public void UploadSuccess(String aliImgUrl) {
                                Message message = Message.obtain();
                                message.what = 1;
                                message.obj = aliImgUrl;
                                handler.sendMessage(message);
                            }

                            @Override
                            public void Uploaddefeated(String err) {
                                handler.sendMessage(handler.obtainMessage(3, err));
                            }
                        });
                        aliyunUploadFile.getSignedUrl(getContext(), imagePath);
                    }
                }
                break;
            case 2022:
                List<LocalMedia> list2 = PictureSelector.obtainMultipleResult(data);
                if (list2 != null && list2.size() > 0) {
                    // Introduction pictures use the compressed, then cropped, then plain path and
                    // are appended after existing entries, so earlier picks and the placeholder
                    // are kept.
                    for (LocalMedia media : list2) {
                        if (media.isCompressed()) {
                            selectList.add(media.getCompressPath());
                        } else if (media.isCut()) {
                            selectList.add(media.getCutPath());
                        } else {
                            selectList.add(media.getPath());
                        }
                    }
                }
                if (selectList == null || selectList.size() == 0) {
                    Toast.makeText(CreateLiveActivity.this, "选择图片失败", Toast.LENGTH_LONG).show();
                    return;
                }
                // The adapter is cleared and refilled from the whole selectList, so its contents
                // mirror the list including index 0.
                adapter.clearList();
                adapter.addList(selectList);
                break;
        }
    }

    /**
     * Message 1 shows the uploaded cover; message 2 ends the intro upload and sends the create
     * request; message 3 tells why an upload failed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    image = (String) msg.obj;
                    GlideLoadUtils.getInstance().glideLoad(getContext(), image, binding.ivImg, 5);
                    binding.ivImg.setVisibility(View.VISIBLE);
                    binding.tvImg.setVisibility(View.GONE);
                    break;
                case 2:
                    introduce_image = (String) msg.obj;
                    // Sends the values captured at save time plus the uploaded introduction URL;
                    // the button stays disabled until failCreateLive or a later message 3.
                    presenter.createLive(title, image, price, section_num, section_info, introduce_word, introduce_image);
                    break;
                case 3:
                    // Re-enabled so the user can retry after a cover or introduction upload fails.
                    binding.tvSave.setEnabled(true);
                    toast((String) msg.obj);
                    break;

            }
        }
    };


    @Override
    protected View setView() {
        binding = ActivityCreateLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succCreateLive() {
        toast("创建成功");
        finishActivity();
    }

    @Override
    public void failCreateLive() {
        // Lets the user press save again after the create request fails.
        binding.tvSave.setEnabled(true);
    }
}
