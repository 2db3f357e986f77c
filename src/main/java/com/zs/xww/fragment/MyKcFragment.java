/*
 * Shows a paged, pull-to-refresh list of the user's courses of one type and opens the detail
 * screen that matches that type. It reuses the live-list layout binding and receives a
 * LiveListBean reply. onResume, pull-to-refresh and load-more call presenter.myCourseList with the
 * shared page counter. getMyCourseList reads that same counter to replace the rows for page 1 and
 * to append them for later pages.
 */
package com.zs.xww.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zs.xww.R;
import com.zs.xww.adapter.MyKcAdapter;
import com.zs.xww.base.BaseFragment;
import com.zs.xww.databinding.FragmentLiveListBinding;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.presenter.MyKcPresenter;
import com.zs.xww.mvp.presenter.MyKcView;
import com.zs.xww.ui.LiveDetailsActivity;
import com.zs.xww.ui.MfDetailsActivity;

public class MyKcFragment extends BaseFragment<MyKcPresenter> implements MyKcView {
    FragmentLiveListBinding binding;
    MyKcAdapter adapter;
    int page = 1;
    int page_size = 10;
    /**
     * Set by the constructor; the arguments keep it for a fragment the system makes anew.
     */
    int type = 1;

    /**
     * An empty arguments Bundle keeps getArguments() non-null for the int constructor and for
     * initView.
     */
    public MyKcFragment() {
        setArguments(new Bundle());
    }

    public MyKcFragment(int type) {
        this();
        this.type = type;
        getArguments().putInt("type", type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on each resume, so the reply replaces the list.
        page = 1;
        presenter.myCourseList(page, page_size, type);
    }

    @Override
    public void initView() {
        // Falls back to the field when the key is absent; a fragment rebuilt by the system gets
        // its type back only from here.
        type = getArguments().getInt("type", type);
        adapter = new MyKcAdapter(R.layout.item_my_kc);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type 1 opens MfDetailsActivity; any other value, for example 2, opens
                // LiveDetailsActivity; both receive the item's goods_id as "id".
                if (type == 1) {
                    Intent intent = new Intent(getContext(), MfDetailsActivity.class);
                    intent.putExtra("id", MyKcFragment.this.adapter.getItem(position).goods_id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
                    intent.putExtra("id", MyKcFragment.this.adapter.getItem(position).goods_id);
                    startActivity(intent);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.myCourseList(page, page_size, type);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the second pull-up after a refresh asks for
                // page 3.
                page++;
                presenter.myCourseList(page, page_size, type);
            }
        });
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLiveListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public MyKcPresenter initPresenter() {
        return new MyKcPresenter(getContext());
    }

    @Override
    public void getMyCourseList(LiveListBean bean) {
        // Closes whichever indicator, refresh or load-more, started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Page 1 clears old rows before adding, so a refresh never duplicates them; other pages
        // append.
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.addData(bean.data);
    }
}
