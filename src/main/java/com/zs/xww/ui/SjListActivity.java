/*
 * Shows a paged list of books from SjListPresenter in a RecyclerView with pull-to-refresh and
 * load-more. The page field is the shared state: a refresh resets it to 1, load-more increments
 * it, and getBookList reads it to decide whether a response replaces the adapter's data or is
 * appended to it. Tapping a row opens BookDetailActivity with that row's id.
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
import com.zs.xww.adapter.BookListAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityMfListBinding;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.mvp.presenter.SjListPresenter;
import com.zs.xww.mvp.view.SjListView;

public class SjListActivity extends BaseActivity<SjListPresenter> implements SjListView {
    ActivityMfListBinding binding;

    @Override
    protected SjListPresenter initPresenter() {
        return new SjListPresenter(getContext());
    }
    /**
     * page counts from 1. After a refresh and two load-more gestures it is 3, and that request
     * asks for page 3 with size 10.
     */
    int page=1,page_size=10;
    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(view -> {
            finishActivity();
        });
        binding.tvTitle.setText("书籍教材");
        presenter.bookList(page,page_size);
        adapter=new BookListAdapter(R.layout.item_home_sj);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent=new Intent(getContext(),BookDetailActivity.class);
                // Reads the item from the activity's adapter field; its id goes to
                // BookDetailActivity as the "id" extra.
                intent.putExtra("id",SjListActivity.this.adapter.getItem(position).id);
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.bookList(page, page_size);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the call asks for the page after the last
                // one loaded.
                page++;
                presenter.bookList(page, page_size);
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityMfListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    BookListAdapter adapter;

    @Override
    public void getBookList(FeeCourseListBean bean) {
        // Both finish calls run on every response, so the indicator of whichever gesture started
        // the load is stopped.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // On page 1 the old rows are cleared first, so a refresh replaces the list. On later pages
        // addData appends: page 2's ten items follow page 1's ten, giving twenty rows.
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.addData(bean.data);
    }
}
