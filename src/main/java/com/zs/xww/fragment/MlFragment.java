/*
 * Shows the chapter list of a course inside MfDetailsActivity and asks that activity to switch
 * video when a chapter is tapped. setmList is called from outside after the view exists, since it
 * uses binding and the host reference set in initView.
 */
package com.zs.xww.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zs.xww.R;
import com.zs.xww.adapter.MlAdapter;
import com.zs.xww.base.BaseNoDataFragment;
import com.zs.xww.databinding.FragmentMlBinding;
import com.zs.xww.mvp.bean.GoodsDetailBean;
import com.zs.xww.ui.MfDetailsActivity;

import java.util.List;

public class MlFragment extends BaseNoDataFragment {
    MfDetailsActivity activity;
    FragmentMlBinding binding;

    @Override
    public void initView() {
        // The cast fails unless the fragment is hosted by MfDetailsActivity.
        activity = (MfDetailsActivity) getActivity();
    }

    public void setmList(List<GoodsDetailBean.ChapterBean> mList, String name){
        // The header counts chapters, so 12 chapters show "12课时（完结）".
        binding.tvKs.setText(mList.size()+"课时（完结）");
        // A new adapter is built on each call, so a second call replaces the list rather than
        // appending to it.
        MlAdapter adapter = new MlAdapter(R.layout.item_ml);
        adapter.addData(mList);
        adapter.setName(name);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the tapped chapter from the listener's own adapter and passes its video
                // and id to the host.
                activity.changeVideo(((GoodsDetailBean.ChapterBean) adapter.getItem(position)).video,((GoodsDetailBean.ChapterBean) adapter.getItem(position)).id);
            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMlBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
}
