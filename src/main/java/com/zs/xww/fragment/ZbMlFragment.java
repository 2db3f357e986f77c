/*
 * Lists the live sessions of one course in a RecyclerView and decides what a tap on a session
 * does. initView builds the adapter and click handler, and it must run before setmList, which
 * fills that adapter. setFrom, setC_id and setmList supply the state the handler reads. With from
 * equal to "2", tapping a session in status 0 or 1 opens StartLiveActivity once camera and
 * microphone access are granted. Otherwise status 0 shows a not-started toast, status 1 opens
 * LiveActivity or the host's dialog depending on is_buy, and status 2 shows an ended toast.
 */
package com.zs.xww.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.xww.R;
import com.zs.xww.adapter.ZbMlAdapter;
import com.zs.xww.base.BaseNoDataFragment;
import com.zs.xww.databinding.FragmentZbHfBinding;
import com.zs.xww.mvp.bean.RecordInfoBean;
import com.zs.xww.ui.LiveActivity;
import com.zs.xww.ui.LiveDetailsActivity;
import com.zs.xww.ui.StartLiveActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ZbMlFragment extends BaseNoDataFragment {

    /**
     * Camera and audio-recording permissions, checked together by checkPermissions and requested
     * as one batch before StartLiveActivity may open.
     */
    private static final String[] PERMISSION_EXTERNAL_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
    FragmentZbHfBinding binding;

    ZbMlAdapter adapter;

    /**
     * A from value of "2" selects the StartLiveActivity path, and a null or empty from falls to
     * the other branch; c_id is passed on as "c_id" to StartLiveActivity and as "id" to
     * LiveActivity.
     */
    String from, c_id;
    List<RecordInfoBean.RecordInfoData> mList;
    /**
     * Read only on the status 1 path when from is not "2": zero shows the host dialog instead of
     * opening LiveActivity.
     */
    int is_buy;

    /**
     * Set in initView by casting the host, so this fragment must live inside LiveDetailsActivity
     * or the cast throws ClassCastException.
     */
    LiveDetailsActivity mActivity;

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentZbHfBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mActivity = (LiveDetailsActivity) getActivity();

        // Header text meaning "live catalogue".
        binding.tvA.setText("直播目录");

        adapter = new ZbMlAdapter(R.layout.item_zb_ml);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Uses the fragment's adapter field, which the listener parameter of the same name
                // shadows; a status other than 0, 1 or 2 leaves the tap with no effect.
                RecordInfoBean.RecordInfoData data = ZbMlFragment.this.adapter.getItem(position);

                if (data.status == 0) {
                    if (!TextUtils.isEmpty(from) && from.equals("2")) {
                        if (checkPermissions(PERMISSION_EXTERNAL_STORAGE)) {

                            Intent intent = new Intent(getContext(), StartLiveActivity.class);
                            intent.putExtra("c_id", c_id);
                            intent.putExtra("id", data.id);
                            startActivity(intent);

                        } else {
                            // This tap only asks for the permissions; StartLiveActivity opens on a
                            // later tap, once checkPermissions passes.
                            new RxPermissions(getActivity())
                                    .request(PERMISSION_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {

                                        }
                                    });
                        }
                    } else {
                        // Toast text meaning "live has not started".
                        Toast.makeText(getContext(), "直播未开始", Toast.LENGTH_LONG).show();
                    }

                } else if (data.status == 1) {
                    if (!TextUtils.isEmpty(from) && from.equals("2")) {

                        if (checkPermissions(PERMISSION_EXTERNAL_STORAGE)) {

                            Intent intent = new Intent(getContext(), StartLiveActivity.class);
                            intent.putExtra("c_id", c_id);
                            intent.putExtra("id", data.id);
                            startActivity(intent);

                        } else {
                            new RxPermissions(getActivity())
                                    .request(PERMISSION_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {

                                        }
                                    });
                        }

                    } else {
                        // A viewer with is_buy 0 gets the host dialog; any other value, for
                        // example 1, opens LiveActivity with the course id as "id" and the session
                        // id as "room_id".
                        if (is_buy == 0) {
                            mActivity.showDialog();
                        } else {
                            Intent intent = new Intent(getContext(), LiveActivity.class);
                            intent.putExtra("id", c_id);
                            intent.putExtra("room_id", data.id);
                            intent.putExtra("play_url", data.id);
                            startActivity(intent);
                        }
                    }

                } else if (data.status == 2) {
                    // Toast text meaning "live has ended".
                    Toast.makeText(getContext(), "直播已结束", Toast.LENGTH_LONG).show();
                }

            }
        });

        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);
    }

    /**
     * Checks every permission without stopping early and returns false if any one is not granted;
     * an empty array returns true. It needs an attached context from getContext.
     */
    private boolean checkPermissions(String[] permissions) {
        boolean isAllGranted = true;

        for (String permission : permissions) {
            int permissionStatus = ContextCompat.checkSelfPermission(getContext(), permission);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
        }
        return isAllGranted;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    /**
     * Replaces the adapter contents rather than appending: after a three-item call, a later
     * two-item call leaves exactly two rows.
     */
    public void setmList(List<RecordInfoBean.RecordInfoData> mList, int is_buy) {
        this.mList = mList;
        this.is_buy = is_buy;
        adapter.getData().clear();
        adapter.addData(mList);
    }

}
