/*
 * Shows a pull-to-refresh, paged list of live sessions fetched through ZbPresenter. Tapping a row
 * or its tv_start button opens LiveDetailsActivity with the session id. Refresh, load-more,
 * onResume, onHiddenChanged and getLiveList share page and page_size. Every path except load-more
 * restarts at page 1. getLiveList clears the adapter only when page is 1, so the first page
 * replaces the list and later pages append to it.
 */
package com.zs.xww.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.zs.xww.databinding.FragmentZbBinding;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.presenter.ZbPresenter;
import com.zs.xww.mvp.view.ZbView;
import com.zs.xww.ui.LiveDetailsActivity;

public class ZbFragment extends BaseFragment<ZbPresenter> implements ZbView {

    FragmentZbBinding binding;
    LiveListAdapter adapter;
    int page = 1;
    int page_size = 10;
    int status = 0;
    String TAG = "ZbFragment";

    @Override
    public void initView() {

        adapter = new LiveListAdapter(R.layout.item_home_live_list);
        adapter.setFrom(1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> sadapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
                // Only the session id is passed, so the details screen loads everything else.
                intent.putExtra("id", adapter.getItem(position).id);
                startActivity(intent);
            }
        });

        // Only tv_start is routed to onItemChildClick; taps elsewhere in a row reach the item
        // click listener.
        adapter.addChildClickViewIds(R.id.tv_start);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {


                // The parameter named adapter shadows the typed field, so the field is reached
                // through ZbFragment.this to get a LiveListData without a cast.
                LiveListBean.LiveListData bean = ZbFragment.this.adapter.getItem(position);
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
                presenter.liveList(page, page_size);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request. After the first 10 rows, the next call asks
                // for page 2 and getLiveList appends it.
                page++;
                presenter.liveList(page, page_size);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so returning from LiveDetailsActivity shows fresh data.
        page = 1;
        presenter.liveList(page, page_size);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the fragment is shown again after being hidden, it also restarts at page 1, so
            // getLiveList replaces the rows.
            page = 1;
            presenter.liveList(page, page_size);
        }
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentZbBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public ZbPresenter initPresenter() {
        return new ZbPresenter(getContext());
    }

    @Override
    public void getLiveList(LiveListBean bean) {
        // Both indicators are finished because this one callback serves refresh, load-more and the
        // reloads from onResume and onHiddenChanged.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // When page is 1 the old rows are cleared first; for any later page the rows are appended.
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.addData(bean.data);
    }

}
