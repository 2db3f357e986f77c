/*
 * Shows a paged list of live sessions. Tapping a row opens its details, and the start button opens
 * the payment screen. page and page_size drive every presenter.liveList call: pull-to-refresh
 * resets page to 1 and load-more increments it. getLiveList stops both refresh indicators, clears
 * the list when page is 1 and appends otherwise.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.view.View;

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
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityMfListBinding;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.presenter.ZbListPresenter;
import com.zs.xww.mvp.view.ZbListView;
import com.zs.xww.utils.SPUtils;

public class ZbListActivity extends BaseActivity<ZbListPresenter> implements ZbListView {

    ActivityMfListBinding binding;

    LiveListAdapter adapter;

    /**
     * page is 1-based and holds the last page requested. page_size is the number of items asked
     * for per request.
     */
    int page = 1;
    int page_size = 10;


    @Override
    protected ZbListPresenter initPresenter() {
        return new ZbListPresenter(getContext());
    }

    @Override
    protected void initView() {

        binding.ivBack.setOnClickListener(v -> finishActivity());

        binding.tvTitle.setText("直播列表");

        // This is the first load, and the response is handled in getLiveList.
        presenter.liveList(page,page_size);

        adapter = new LiveListAdapter(R.layout.item_home_live_list);

        adapter.setFrom(1);

        // Registering tv_start routes taps on that button to the child listener below rather than
        // to the row listener.
        adapter.addChildClickViewIds(R.id.tv_start);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> sadapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(),LiveDetailsActivity.class);
                // Reads from the outer adapter field, the same instance the sadapter parameter
                // refers to.
                intent.putExtra("id",adapter.getItem(position).id);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter sadapter, @NonNull View view, int position) {

                LiveListBean.LiveListData itemBean = adapter.getItem(position);

                if(view.getId() == R.id.tv_start){
                    // Stores "3" under "pay" before launching PayRecordActivity. The extras then
                    // carry that item's fields.
                    SPUtils.setParam(getContext(),"pay","3");
                    Intent intent = new Intent(getContext(), PayRecordActivity.class);
                    intent.putExtra("lecturer",itemBean.lecturer);
                    intent.putExtra("image",itemBean.image);
                    intent.putExtra("id",itemBean.id);
                    intent.putExtra("title",itemBean.title);
                    intent.putExtra("price",itemBean.price);
                    startActivity(intent);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getLiveList clear the old rows before adding the new ones.
                page = 1;
                presenter.liveList(page,page_size);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response is appended as the next
                // page.
                page++;
                presenter.liveList(page,page_size);
            }
        });

    }

    @Override
    protected View setView() {
        binding = ActivityMfListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getLiveList(LiveListBean bean) {
        // Both finish calls run whichever gesture started the load, so either indicator stops.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();

        // For example, after three loads of 10 rows a refresh sets page to 1. The 30 rows are
        // cleared and the 10 new ones added, while any page above 1 simply appends.
        if(page == 1)adapter.getData().clear();
        adapter.addData(bean.data);

    }
}
