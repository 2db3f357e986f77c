/*
 * Lists the user's addresses and lets each row set the default, delete itself, or open the edit
 * form. The list is requested in onResume, so it reloads whenever the screen comes back, including
 * after an add or edit. Each result builds a fresh adapter with row-button handlers. Delete and
 * set-default successes toast and then request the list again.
 */
package com.zs.xww.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zs.xww.R;
import com.zs.xww.adapter.AddressListAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityAddressListBinding;
import com.zs.xww.mvp.bean.AddressListBean;
import com.zs.xww.mvp.presenter.AddressListPresenter;
import com.zs.xww.mvp.view.AddressListView;

/**
 * 收货地址
 */
public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListView {
    ActivityAddressListBinding binding;

    @Override
    protected AddressListPresenter initPresenter() {
        return new AddressListPresenter(getContext());
    }

    @Override
    protected View setView() {
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        binding.ivBack.setOnClickListener(view -> finishActivity());
        binding.tvAdd.setOnClickListener(view -> startActivity(AddAddressActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here, rather than once in initView, is what shows changes made in
        // AddAddressActivity when this screen resumes.
        presenter.addressList();
    }

    @Override
    public void getAddressList(AddressListBean bean) {
        // A new adapter is built for every result and replaces the old one, so only the latest
        // data is shown.
        AddressListAdapter adapter = new AddressListAdapter(R.layout.item_address_list);
        adapter.addData(bean.data);
        // Only taps on these three child views reach the listener below.
        adapter.addChildClickViewIds(R.id.ll_sele,R.id.tv_del,R.id.tv_xg);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.ll_sele:
                        presenter.setDefault(adapter.getItem(position).ID);
                        break;
                    case R.id.tv_del:
                        presenter.addressDelete(adapter.getItem(position).ID);
                        break;
                    case R.id.tv_xg:
                        Intent intent = new Intent(getContext(), AddAddressActivity.class);
                        // Passing the row's ID as "id" opens AddAddressActivity in edit mode.
                        intent.putExtra("id",adapter.getItem(position).ID);
                        startActivity(intent);
                        break;
                }
            }
        });
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void succAddressDelete() {
        toast("删除成功");
        // Reloads so the deleted row disappears; set-default below reloads to show the new
        // default.
        presenter.addressList();
    }

    @Override
    public void succSetDefault() {
        toast("设置成功");
        presenter.addressList();
    }
}
