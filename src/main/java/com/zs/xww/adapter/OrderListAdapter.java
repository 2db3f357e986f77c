/*
 * Binds each order record to one row of an order list: cover image, order number, goods name,
 * total price, then a state label and two action buttons chosen from the order's status code. Rows
 * are recycled, so every branch of the status switch sets the visibility of both buttons rather
 * than relying on defaults.
 */
package com.zs.xww.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xww.R;
import com.zs.xww.mvp.bean.OrderListBean;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.widget.RoundImageView;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.OrderListData, BaseViewHolder> {
    public OrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderListData item) {
        RoundImageView img = helper.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(),item.goods_cover,img,5);
        // The order number is shown after a fixed label prefix, so an order number of 1001 shows
        // as 订单号1001.
        helper.setText(R.id.tv_no,"订单号"+item.order_no);
        helper.setText(R.id.tv_title,item.goods_name);
        helper.setText(R.id.tv_price,item.price_total);
        // Status codes 0 to 4 map to awaiting payment, in progress, completed, refunded and
        // cancelled. Each case hides or shows both tv_cancel and tv_pay itself, because a reused
        // row may still show the buttons of an earlier order.
        switch (item.status){
            case 0:
                //待付款
                helper.setText(R.id.tv_state,"待付款");
                helper.setText(R.id.tv_cancel,"取消订单");
                // With this adapter library, setGone with false makes the view visible and true
                // sets it to GONE.
                helper.setGone(R.id.tv_cancel,false);
                helper.setGone(R.id.tv_pay,false);
                helper.setText(R.id.tv_pay,"立即支付");
                break;
            case 1:
                //进行中
                if(item.refund_status == 1){
                    //退款中
                    helper.setText(R.id.tv_state,"退款中");
                    helper.setGone(R.id.tv_cancel,true);
                    helper.setGone(R.id.tv_pay,true);
                }else{
                    helper.setText(R.id.tv_state,"进行中");
                    helper.setGone(R.id.tv_cancel,true);
                    helper.setGone(R.id.tv_pay,false);
                    helper.setText(R.id.tv_pay,"确认收货");
                }
                break;
            case 2:
                //已完成
                helper.setText(R.id.tv_state,"已完成");
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                break;
            case 3:
                //已退款
                helper.setText(R.id.tv_state,"已退款");
                helper.setGone(R.id.tv_cancel,true);
                helper.setGone(R.id.tv_pay,true);
                break;
            case 4:
                //已取消
                helper.setText(R.id.tv_state,"已取消");
                helper.setGone(R.id.tv_cancel,false);
                // A cancelled order reuses the cancel button slot to offer deletion, so its text
                // is overwritten here.
                helper.setText(R.id.tv_cancel,"删除订单");
                helper.setGone(R.id.tv_pay,true);
                break;
        }
    }
}
