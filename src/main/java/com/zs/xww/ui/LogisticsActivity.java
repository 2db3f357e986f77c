/*
 * Shows shipment tracking for one order. initView reads the "id", "area", "name" and "phone"
 * extras, shows the recipient fields at once and calls presenter.expressSearch(id).
 * getExpressSearch then fills in the carrier name, the tracking number and a list of tracking
 * entries.
 */
package com.zs.xww.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zs.xww.R;
import com.zs.xww.adapter.LogisticsAdapter;
import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityLogisticsBinding;
import com.zs.xww.mvp.bean.ExpressSearchBean;
import com.zs.xww.mvp.presenter.LogisticsPresenter;
import com.zs.xww.mvp.view.LogisticsView;

public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsView {

    ActivityLogisticsBinding binding;
    String id,area,name,phone;
    @Override
    protected View setView() {binding = ActivityLogisticsBinding.inflate(getLayoutInflater());return binding.getRoot();}

    @Override
    protected LogisticsPresenter initPresenter() {return new LogisticsPresenter(getContext());}

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finishActivity());
        id=getIntent().getStringExtra("id");
        area=getIntent().getStringExtra("area");
        name=getIntent().getStringExtra("name");
        phone=getIntent().getStringExtra("phone");
        binding.tvName.setText(name);
        binding.tvPhone.setText(phone);
        binding.tvAdress.setText(area);
        // Only the id goes to the presenter; the other three extras are used for display only.
        presenter.expressSearch(id);
    }

    @Override
    public void getExpressSearch(ExpressSearchBean bean) {
        binding.tvKName.setText(bean.data.expName);
        binding.tvNo.setText(bean.data.number);

        // A new adapter is built on every callback, so a repeated result replaces the list rather
        // than adding to it.
        LogisticsAdapter adapter = new LogisticsAdapter(R.layout.item_logistics);
        adapter.addData(bean.data.list);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
