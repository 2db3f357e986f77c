/*
 * Lists the recorded playbacks of a live session inside LiveDetailsActivity. On each tap it either
 * plays the recording or lets the host activity show its dialog. The host pushes data in through
 * setFrom and setmList. setmList needs initView to have run first, because the adapter is created
 * there.
 */
package com.zs.xww.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zs.xww.R;
import com.zs.xww.adapter.RecordInfoAdapter;
import com.zs.xww.base.BaseNoDataFragment;
import com.zs.xww.databinding.FragmentZbHfBinding;
import com.zs.xww.mvp.bean.RecordInfoBean;
import com.zs.xww.ui.LiveDetailsActivity;
import com.zs.xww.ui.PlayVideoActivity;

import java.util.List;

public class ZbHfFragment extends BaseNoDataFragment {

    FragmentZbHfBinding binding;
    List<RecordInfoBean.RecordInfoData> mList;
    LiveDetailsActivity mActivity;
    RecordInfoAdapter adapter;
    int is_buy;
    String from;

    @Override
    public void initView() {

        // This fragment must be hosted by LiveDetailsActivity; under any other activity the cast
        // throws ClassCastException.
        mActivity = (LiveDetailsActivity) getActivity();
        adapter = new RecordInfoAdapter(R.layout.item_zb_hf);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> sadapter, @NonNull View view, int position) {
                RecordInfoBean.RecordInfoData bean = adapter.getItem(position);

                // When from is "2", the recording plays without checking is_buy. A null or other
                // from falls through to is_buy: 1 plays the video, and any other value, including
                // 0 before setmList is called, calls mActivity.showDialog().
                if (!TextUtils.isEmpty(from) && from.equals("2")) {
                    Intent intent = new Intent(getContext(), PlayVideoActivity.class);
                    intent.putExtra("url", bean.record_url);
                    startActivity(intent);
                } else {
                    if (is_buy == 1) {
                        Intent intent = new Intent(getContext(), PlayVideoActivity.class);
                        intent.putExtra("url", bean.record_url);
                        startActivity(intent);
                    } else {
                        mActivity.showDialog();
                    }
                }
            }
        });

        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Replaces the adapter's rows with the given list. is_buy is stored as well, so later taps are
     * judged against it.
     */
    public void setmList(List<RecordInfoBean.RecordInfoData> mList, int is_buy) {
        this.mList = mList;
        this.is_buy = is_buy;
        adapter.getData().clear();
        adapter.addData(mList);
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentZbHfBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
