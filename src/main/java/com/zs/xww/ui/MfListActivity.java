/*
 * Shows a paged, pull-to-refresh list of fee courses fetched through the presenter, and opens a
 * detail screen when a row is tapped. The first load, pull-to-refresh and load-more all go through
 * the same feeCourseList request. The reply always comes back to getFeeCourseList. The page field
 * is the only state linking a request to how its reply is merged: page 1 replaces the list, and
 * any later page appends to it.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zs.xww.R;
import com.zs.xww.adapter.FeeCourseListAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityMfListBinding;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.mvp.presenter.MfListPresenter;
import com.zs.xww.mvp.view.MfListView;

public class MfListActivity extends BaseActivity<MfListPresenter> implements MfListView {
    /**
     * Assigned in setView, so initView and getFeeCourseList depend on setView having run first.
     */
    ActivityMfListBinding binding;
    FeeCourseListAdapter adapter;
    /**
     * One-based page number of the most recent request, shared by the listeners and the reply
     * handler.
     */
    int page = 1;
    int page_size = 10;

    @Override
    protected MfListPresenter initPresenter() {
        return new MfListPresenter(getContext());
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view->finish());
        // Requests the first page; because page is still 1, its reply replaces the list rather
        // than appending to it.
        presenter.feeCourseList(page,page_size);
        adapter = new FeeCourseListAdapter(R.layout.item_home_mf);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(),MfDetailsActivity.class);
               // Uses the field adapter rather than the shadowing lambda parameter, and passes the
               // tapped course's id under the extra key "id".
               intent.putExtra("id",MfListActivity.this.adapter.getItem(position).id);
               startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getFeeCourseList clear the old rows before adding the fresh
                // ones.
                page = 1;
                presenter.feeCourseList(page,page_size);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after the first page page becomes 2, so the reply is appended below
                // the existing ten rows.
                page++;
                presenter.feeCourseList(page,page_size);
            }
        });
    }

    @Override
    protected View setView() {
        binding =ActivityMfListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getFeeCourseList(FeeCourseListBean bean) {
        // One callback serves both gestures, so both indicators are finished on every reply
        // whichever one started the request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // With page 1 the old rows are dropped; with page 3 the new rows are added after those
        // already shown.
        if(page==1)adapter.getData().clear();
        adapter.addData(bean.data);
    }
}
