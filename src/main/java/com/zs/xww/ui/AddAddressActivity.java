/*
 * Form screen that creates a new address or edits an existing one, depending on whether an "id"
 * extra arrived. With an id, it first requests that address's detail, and getAddressDetail fills
 * both the fields and the widgets. The area dialog stores province, city and county ids as
 * strings. Submit validates the inputs and calls editAddress or addAddress, and either success
 * callback toasts and closes the screen.
 */
package com.zs.xww.ui;

import android.text.TextUtils;
import android.view.View;

import com.zs.xww.base.BaseActivity;
import com.zs.xww.databinding.ActivityAddAddressBinding;
import com.zs.xww.mvp.bean.AddressDetailBean;
import com.zs.xww.mvp.bean.AreaEntry;
import com.zs.xww.mvp.presenter.AddAddressPresenter;
import com.zs.xww.mvp.view.AddAddressView;
import com.zs.xww.utils.AreaDialogUtil;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressView {
    ActivityAddAddressBinding binding;
    /**
     * Null or empty means add mode; any other value means edit mode for that address.
     */
    String id;
    String name;
    String phone;
    String province;
    String city;
    String county;
    String address;
    /**
     * Sent as the string "0" or "1". Only the checkbox listener and the loaded detail change it.
     */
    int is_default=0;

    @Override
    protected AddAddressPresenter initPresenter() {
        return new AddAddressPresenter(getContext());
    }

    @Override
    protected View setView() {
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)){
            presenter.addressDetail(id);
        }

        binding.cbNews.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked){
                is_default = 1;
            }else {
                is_default = 0;
            }
        });

        binding.llAddress.setOnClickListener(view -> {
            new AreaDialogUtil(getContext()).initData().setOnCityListener(new AreaDialogUtil.OnCityListener() {
                @Override
                public void cityData(AreaEntry provinceEntry, AreaEntry cityEntry, AreaEntry areaEntry) {
                    // Ids become strings through +"" and are held until submit. An empty province
                    // is how submit detects that no area was picked.
                    county = areaEntry.id+"";
                    province = provinceEntry.id+"";
                    city = cityEntry.id+"";
                    binding.tvAdress.setText(provinceEntry.name+" "+cityEntry.name+" "+areaEntry.name);
                }
            });
        });
        binding.tvSure.setOnClickListener(view -> {
            name = binding.etName.getText().toString();
            phone = binding.etPhone.getText().toString();
            address = binding.etAdress.getText().toString();
            if (TextUtils.isEmpty(name)){
                toast("请输入姓名");
            }else if (TextUtils.isEmpty(phone)||phone.length()<11){
                toast("请输入正确格式的手机号");
            }else if (TextUtils.isEmpty(province)){
                toast("请选择所在地区");
            }else if (TextUtils.isEmpty(address)){
                toast("请输入详细地址");
            }else {
                // The same id test as in initView chooses edit versus add.
                if (!TextUtils.isEmpty(id)){
                    presenter.editAddress(id,name,phone,province,city,county,address,is_default+"");
                }else {
                    presenter.addAddress(name,phone,province,city,county,address,is_default+"");
                }
            }
        });
    }

    @Override
    public void getAddressDetail(AddressDetailBean bean) {
        name = bean.data.name;
        phone = bean.data.phone;
        province = bean.data.province;
        city = bean.data.city;
        county = bean.data.county;
        address = bean.data.address;
        // Keeping the loaded ids matters because submit reuses province, city and county when the
        // area dialog is not reopened. Name, phone and address are re-read from the inputs at
        // submit.
        is_default = bean.data.is_default;

        binding.tvAdress.setText(bean.data.area);
        binding.etPhone.setText(bean.data.phone);
        binding.etName.setText(bean.data.name);
        binding.etAdress.setText(bean.data.address);
        // The box is only ever checked here, never cleared. Its listener then also sets is_default
        // to 1.
        if (is_default == 1) {
            binding.cbNews.setChecked(true);
        }
    }

    @Override
    public void succEditAddress() {
        toast("修改成功");
        finishActivity();
    }

    @Override
    public void succAddAddress() {
        toast("添加成功");
        finishActivity();
    }
}
