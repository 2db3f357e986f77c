/*
 * Shows paid courses in a paged list backed by the presenter's payCourseList, loading page 1 with
 * 10 items per page on start. Pull-to-refresh resets to page 1 and load-more advances the page;
 * getPayCourseList then replaces the list for page 1 or appends to it otherwise. Tapping a course
 * opens MfDetailsActivity.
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
import com.zs.xww.adapter.PayCourseListAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityMfListBinding;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.mvp.presenter.FfListPresenter;
import com.zs.xww.mvp.view.FfListView;

public class FfListActivity extends BaseActivity<FfListPresenter> implements FfListView {
    ActivityMfListBinding binding;
    PayCourseListAdapter adapter;
    /**
     * page is 1-based and shared by refresh, load-more and getPayCourseList, which uses it to
     * decide between replacing and appending.
     */
    int page = 1, page_size = 10;


    @Override
    protected FfListPresenter initPresenter() {
        return new FfListPresenter(getContext());
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });
        binding.tvTitle.setText("付费课程");
        presenter.payCourseList(page, page_size);
        adapter = new PayCourseListAdapter(R.layout.item_home_ff);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), MfDetailsActivity.class);
                // The item's id is sent as the "id" extra for the details screen.
                intent.putExtra("id", FfListActivity.this.adapter.getItem(position).id);
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.payCourseList(page, page_size);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so after pages 1 and 2 have loaded, the
                // next load asks for page 3.
                page++;
                presenter.payCourseList(page, page_size);
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityMfListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getPayCourseList(FeeCourseListBean bean) {
        // Both indicators are finished whichever gesture started the request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // On page 1 the old rows are dropped first, so a refresh does not duplicate data.
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.addData(bean.data);
    }
}
