/*
 * Shows a paged, pull-to-refresh list of live sessions for one status and opens the detail screen
 * for a tapped row or its start button. initView builds the adapter and listeners, and relies on
 * setView having set binding first. onResume, pull-to-refresh and load-more each call
 * presenter.liveList with the shared page counter. The presenter answers through getLiveList,
 * which reads that same counter to choose between replacing and appending rows.
 */
package com.zs.xww.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zs.xww.R;
import com.zs.xww.adapter.LiveListAdapter;
import com.zs.xww.base.BaseFragment;
import com.zs.xww.databinding.FragmentLiveListBinding;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.presenter.LiveListPresenter;
import com.zs.xww.mvp.view.LiveListView;
import com.zs.xww.ui.LiveDetailsActivity;

public class LiveListFragment extends BaseFragment<LiveListPresenter> implements LiveListView {
    FragmentLiveListBinding binding;
    LiveListAdapter adapter;
    int page = 1;
    int page_size = 10;
    /**
     * Sent unchanged with every liveList request; the constructor sets it, and the arguments keep
     * it for a fragment the system makes anew.
     */
    int status = 0;

    /**
     * Gives the fragment an empty arguments Bundle so getArguments() is never null, both in the
     * int constructor and in initView.
     */
    public LiveListFragment() {
        setArguments(new Bundle());
    }

    public LiveListFragment(int status) {
        this();
        this.status = status;
        getArguments().putInt("status", status);
    }

    /**
     * Camera and microphone, the two permissions checkPermissions can be given to test.
     */
    private static final String[] PERMISSION_EXTERNAL_STORAGE = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, so the reply replaces the list instead of being appended to it.
        page = 1;
        presenter.liveList(page, page_size, status);
    }

    @Override
    public void initView() {
        // Falls back to the field when the key is absent; a fragment rebuilt through the no-arg
        // constructor recovers its status only from the arguments.
        status = getArguments().getInt("status", status);
        adapter = new LiveListAdapter(R.layout.item_live_list);
        // Registering tv_start is what makes the child-click listener below fire for that button.
        adapter.addChildClickViewIds(R.id.tv_start);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The outer field is named explicitly because the parameter shadows it and is
                // wildcard-typed; the field's getItem returns LiveListData without a cast.
                LiveListBean.LiveListData bean = LiveListFragment.this.adapter.getItem(position);
                Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
                intent.putExtra("id", bean.id);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LiveListBean.LiveListData bean = LiveListFragment.this.adapter.getItem(position);
                // The start button leads to the same detail screen, with the same id, as tapping
                // the row.
                if (view.getId() == R.id.tv_start) {
                    Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
                    intent.putExtra("id", bean.id);
                    startActivity(intent);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.liveList(page, page_size, status);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request, so after page 1 a pull-up asks for page 2,
                // which holds rows 11 to 20 at page_size 10.
                page++;
                presenter.liveList(page, page_size, status);
            }
        });
    }

    // 检查是否已授予全部权限
    private boolean checkPermissions(String[] permissions) {
        // Scans the whole array without stopping early; an empty array leaves flag true.
        boolean flag = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentLiveListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public LiveListPresenter initPresenter() {
        return new LiveListPresenter(getContext());
    }

    @Override
    public void getLiveList(LiveListBean bean) {
        // Both indicators are closed on every reply, since either gesture may have started the
        // request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Page 1 replaces the rows; a later page such as 3 is appended after the rows already
        // shown.
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.addData(bean.data);
    }
}
