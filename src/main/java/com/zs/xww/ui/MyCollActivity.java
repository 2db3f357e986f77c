/*
 * Lists the user's collected courses in pages with pull-to-refresh and load-more, and opens the
 * detail screen for a tapped entry. Loading starts in onResume rather than in initView, so the
 * list is rebuilt from page 1 each time the screen returns to the foreground. The refresh listener
 * resets page to 1, and the load-more listener advances it. All replies land in
 * getCourseCollectList, which clears the list for page 1 and appends for later pages.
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
import com.zs.xww.adapter.MyCollAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityMyCollBinding;
import com.zs.xww.mvp.bean.CourseCollectListBean;
import com.zs.xww.mvp.presenter.MyCollPresenter;
import com.zs.xww.mvp.view.MyCollView;

public class MyCollActivity extends BaseActivity<MyCollPresenter> implements MyCollView {
    ActivityMyCollBinding binding;
    MyCollAdapter adapter;
    /**
     * Current one-based page, shared between the listeners, onResume and the reply handler.
     */
    int page = 1;
    int page_size = 10;
    @Override
    protected MyCollPresenter initPresenter() {
        return new MyCollPresenter(getContext());
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view->finishActivity());
        adapter = new MyCollAdapter(R.layout.item_home_mf);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), MfDetailsActivity.class);
                // Passes the entry's goods_id, not a collection record id, under the same "id" key
                // the fee course list uses for the detail screen.
                intent.putExtra("id",MyCollActivity.this.adapter.getItem(position).goods_id);
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // With page back at 1, the reply clears the list before filling it.
                presenter.courseCollectList(page,page_size);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after two loaded pages page becomes 3, and that reply is appended
                // to the existing rows.
                page++;
                presenter.courseCollectList(page,page_size);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means returning from the detail screen reloads only the first page, and
        // any later pages are discarded by the clear at page 1.
        page = 1;
        presenter.courseCollectList(page,page_size);
    }

    @Override
    protected View setView() {
        binding = ActivityMyCollBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getCourseCollectList(CourseCollectListBean bean) {
        // Both indicators are finished on every reply, since the same handler answers refresh and
        // load-more.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // Page 1 replaces the rows; any other page adds to them.
        if(page==1)adapter.getData().clear();
        adapter.addData(bean.data);
    }
}
