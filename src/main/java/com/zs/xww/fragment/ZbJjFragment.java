/*
 * Shows a text introduction above a vertical list of images, both pushed in by the host through
 * setmList.
 */
package com.zs.xww.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zs.xww.R;
import com.zs.xww.adapter.ImageAdapter;
import com.zs.xww.base.BaseNoDataFragment;
import com.zs.xww.databinding.FragmentZbJjBinding;

import java.util.List;

public class ZbJjFragment extends BaseNoDataFragment {


    FragmentZbJjBinding binding;
    ImageAdapter adapter;
    List<String> mList;


    /**
     * Writes into binding and adapter, so it works only after setView and initView have run. Each
     * call replaces the text and the whole image list.
     */
    public void setmList(String content, List<String> mList) {
        binding.tvJj.setText(content);
        this.mList = mList;
        adapter.getData().clear();
        adapter.addData(mList);
    }


    @Override
    public void initView() {

        adapter = new ImageAdapter(R.layout.item_zb_jj);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentZbJjBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
