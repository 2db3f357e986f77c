/*
 * Hosts four tab fragments in one container and switches between them from a bottom bar of four
 * clickable layouts. Each switch runs setSelect, which hides every fragment created so far and
 * then either adds the chosen one on first use or shows the existing one, so each tab's fragment
 * is built at most once and kept afterwards. After setSelect, changeUnClicked greys out all four
 * icons and labels, and the caller then re-highlights the chosen tab. The binding is assigned in
 * setView, and initView and every click listener read it, so setView must have run before them.
 */
package com.zs.xww;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zs.xww.base.BaseNoDataActivity;
import com.zs.xww.databinding.ActivityMainBinding;
import com.zs.xww.fragment.HomeFragment;
import com.zs.xww.fragment.MyFragment;
import com.zs.xww.fragment.OrderFragment;
import com.zs.xww.fragment.ZbFragment;

public class MainActivity extends BaseNoDataActivity {
    ActivityMainBinding binding;
    Fragment mTab01;
    Fragment mTab02;
    Fragment mTab03;
    Fragment mTab04;
    FragmentTransaction transaction;


    @Override
    protected void initView() {
        // A non-empty "to" extra opens the second tab (ZbFragment) instead of the first. The else
        // branch only selects the first tab and leaves the bar's icons and colors as the layout
        // defines them.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("to"))) {
            setSelect(1);
            changeUnClicked();
            binding.tvZb.setTextColor(getContext().getResources().getColor(R.color.main_color));
            binding.ivZb.setImageResource(R.mipmap.icon_zb);
        } else {
            setSelect(0);
        }
        binding.llMain.setOnClickListener(v -> {
            setSelect(0);
            changeUnClicked();
            binding.tvMain.setTextColor(getContext().getResources().getColor(R.color.main_color));
            binding.ivMain.setImageResource(R.mipmap.icon_home);
        });
        binding.llZb.setOnClickListener(v -> {
            setSelect(1);
            changeUnClicked();
            binding.tvZb.setTextColor(getContext().getResources().getColor(R.color.main_color));
            binding.ivZb.setImageResource(R.mipmap.icon_zb);
        });
        binding.llOrder.setOnClickListener(v -> {
            setSelect(2);
            changeUnClicked();
            binding.tvOrder.setTextColor(getContext().getResources().getColor(R.color.main_color));
            binding.ivOrder.setImageResource(R.mipmap.icon_order);
        });
        binding.llMy.setOnClickListener(v -> {
            setSelect(3);
            changeUnClicked();
            binding.tvMy.setTextColor(getContext().getResources().getColor(R.color.main_color));
            binding.ivMy.setImageResource(R.mipmap.icon_my);
        });
    }

    /**
     * Resets all four tabs to their unselected icon and grey text. Callers run it after setSelect
     * and before setting the chosen tab's highlight, since calling it afterwards would erase that
     * highlight.
     */
    private void changeUnClicked() {
        binding.ivMain.setImageResource(R.mipmap.icon_home_un);
        binding.ivZb.setImageResource(R.mipmap.icon_zb_un);
        binding.ivOrder.setImageResource(R.mipmap.icon_order_un);
        binding.ivMy.setImageResource(R.mipmap.icon_my_un);
        binding.tvMain.setTextColor(Color.parseColor("#ADADB0"));
        binding.tvZb.setTextColor(Color.parseColor("#ADADB0"));
        binding.tvOrder.setTextColor(Color.parseColor("#ADADB0"));
        binding.tvMy.setTextColor(Color.parseColor("#ADADB0"));
    }
    /**
     * Takes the same steps as tapping the order tab, and is reachable from outside the activity.
     */
    public void goOrder(){
        setSelect(2);
        changeUnClicked();
        binding.tvOrder.setTextColor(getContext().getResources().getColor(R.color.main_color));
        binding.ivOrder.setImageResource(R.mipmap.icon_order);
    }


    /**
     * Index 0 to 3 maps to Home, Zb, Order and My in that order; any other index only hides the
     * existing fragments. Example: setSelect(2) then setSelect(0) adds OrderFragment, then hides
     * it and adds HomeFragment; a later setSelect(2) hides Home and shows the same OrderFragment
     * again.
     */
    private void setSelect(int index) {
        // A fresh transaction is needed on every call because a FragmentTransaction can be
        // committed only once.
        transaction = getSupportFragmentManager().beginTransaction();
        // Hiding everything first keeps only the selected fragment visible once it is added or
        // shown below.
        hideFragment(transaction);
        switch (index) {
            case 0:
                // Each fragment is created lazily on first selection and added to fl_content;
                // later selections only show it, so its state survives tab switches.
                if (mTab01 == null) {
                    mTab01 = new HomeFragment();
                    transaction.add(R.id.fl_content, mTab01);
                } else {
                    transaction.show(mTab01);
                }
                break;

            case 1:
                if (mTab02 == null) {
                    mTab02 = new ZbFragment();
                    transaction.add(R.id.fl_content, mTab02);
                } else {
                    transaction.show(mTab02);
                }
                break;
            case 2:
                if (mTab03 == null) {
                    mTab03 = new OrderFragment();
                    transaction.add(R.id.fl_content, mTab03);
                } else {
                    transaction.show(mTab03);
                }
                break;
            case 3:
                if (mTab04 == null) {
                    mTab04 = new MyFragment();
                    transaction.add(R.id.fl_content, mTab04);
                } else {
                    transaction.show(mTab04);
                }
                break;
        }
        // commit schedules the transaction on the main thread rather than running it immediately.
        transaction.commit();
    }

    /**
     * Only fragments that were already created are hidden; a null field means that tab was never
     * added to the manager.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
        if (mTab03 != null) {
            transaction.hide(mTab03);
        }
        if (mTab04 != null) {
            transaction.hide(mTab04);
        }
    }


    @Override
    protected View setView() {
        // Inflates the view binding and hands its root to the base class as the content view.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
