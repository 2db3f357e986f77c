/*
 * Tests the buying flows from course, book and live screens, the order list and its row actions,
 * and the order detail screen with its countdown, cancel, delete, refund, receipt and logistics.
 * WeChat payment cannot finish here, so tests clear ShadowLog and then wait for the SDK's refusal
 * in the log. Tests that need a paid answer install PaidAlipay through @Config. unpaidOrder
 * creates orders straight on the stub server with the login token, and order and orders read the
 * store to check results. In the store's status values used here, a new order has 0, a cancelled
 * one 4 and a received one 2.
 */
package com.zs.xww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.flyco.tablayout.SlidingTabLayout;
import com.zs.xww.ui.AddressListActivity;
import com.zs.xww.ui.ApplyRefundActivity;
import com.zs.xww.ui.BookDetailActivity;
import com.zs.xww.ui.ConfirmOrderActivity;
import com.zs.xww.ui.LogisticsActivity;
import com.zs.xww.ui.MfDetailsActivity;
import com.zs.xww.ui.MyOrderActivity;
import com.zs.xww.ui.OrderDetailsActivity;
import com.zs.xww.ui.PayRecordActivity;
import com.zs.xww.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data.Address;
import stubserver.Data.Order;

/** J16, J18, J20 (buying), J33 (order list), J34 (order detail), J35 (refund), J36 (logistics). */
public class OrderJobsTest extends AppScreens {

    /**
     * Alipay answering paid, for the tests that ask for it: Robolectric cannot instrument PayTask (its
     * constructor), so this takes the place of the SDK's step that turns the outcome into payV2's answer.
     */
    @Implements(className = "com.alipay.sdk.m.y.o")
    public static class PaidAlipay {
        /**
         * Replaces method a in tests that list PaidAlipay; instrumentedPackages makes Robolectric
         * instrument its class. It ignores both arguments and returns a map holding only
         * resultStatus, after which the buying screens show their success toast.
         */
        @Implementation
        protected static Map<String, String> a(com.alipay.sdk.m.w.a request, String outcome) {
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", "9000");
            return answer;
        }
    }

    private static List<Order> orders() {
        // Callers take get(0) as the order just made, so they rely on the store listing the
        // viewer's newest order first.
        return server.store.orders(server.store.user(VIEWER));
    }

    /** Makes an unpaid order of a book as the buying screen does, and gives its id. */
    private static String unpaidOrder() {
        // The query orders one of item 12 of type 2 to address 1, with the viewer's token in the
        // header, as the buying screen would.
        Request request = new Request.Builder().header("token", token()).url(server.baseUrl()
                + "api/Order/create_order?type=2&id=12&address_id=1&num=1&platform=2&pay_type=1").build();
        try {
            // The response is closed unread. An IOException becomes an AssertionError so the test
            // fails at this point.
            new OkHttpClient().newCall(request).execute().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return orders().get(0).id;
    }

    private static Order order(String id) {
        // Returns null when no order has the id, which is how the tests assert a deletion.
        return orders().stream().filter(o -> o.id.equals(id)).findFirst().orElse(null);
    }

    /** The real WeChat SDK refuses the pay request: no WeChat app here, so the order stays unpaid. */
    private static void waitForWeChatToRefuse() {
        // Each caller clears ShadowLog before paying, so an earlier failure line cannot satisfy
        // this wait.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("sendReq failed")));
    }

    @Test
    public void buyACourseWithItsMaterialByWeChat() {
        loginAs(VIEWER);
        MfDetailsActivity course = open(MfDetailsActivity.class, "id", "4");
        waitFor(() -> text(course, R.id.tv_title).equals("系统提升课（含教材）"));
        click(course, R.id.ll_buy);
        ConfirmOrderActivity confirm = next(course, ConfirmOrderActivity.class);
        assertEquals("2课时", text(confirm, R.id.tv_ks));
        waitFor(() -> text(confirm, R.id.tv_a_name).equals("王同学"));
        ShadowLog.clear();
        click(confirm, R.id.tv_pay);
        waitForWeChatToRefuse();
        // Even though WeChat refuses, the screen has already stored pay as "1" in preferences.
        assertEquals("1", SPUtils.getParam(confirm, "pay", ""));
        Order order = orders().get(0);
        // The order is goods 4 with quantity 1 and status 0, unpaid, and its consignee comes from
        // the default address.
        assertEquals("4 1 0 王同学", order.goods_id + " " + order.num + " " + order.status + " " + order.consignee_name);
        assertFalse(confirm.isFinishing());
    }

    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk.m.y.o")
    public void buyTwoBooksByAlipayWithTheStepper() {
        loginAs(VIEWER);
        BookDetailActivity book = open(BookDetailActivity.class, "id", "11");
        waitFor(() -> text(book, R.id.tv_title).equals("学习指南（新版）"));
        click(book, R.id.ll_buy);
        ConfirmOrderActivity confirm = next(book, ConfirmOrderActivity.class);
        waitFor(() -> text(confirm, R.id.tv_adress).equals("科技园路1号"));
        // Decreasing below 1 is refused with a toast. Then plus, plus, minus gives 1 → 2 → 3 → 2.
        click(confirm, R.id.iv_jian);
        assertEquals("数量不能少于1", ShadowToast.getTextOfLatestToast());
        click(confirm, R.id.iv_jia1);
        click(confirm, R.id.iv_jia1);
        click(confirm, R.id.iv_jian);
        assertEquals("2", text(confirm, R.id.tv_num));
        click(confirm, R.id.ll_zfb);
        click(confirm, R.id.tv_pay);
        waitForToast("支付成功");
        assertTrue(confirm.isFinishing());
        Order order = orders().get(0);
        // Two books total 118.00, or 59.00 each. The shadow answers only the app, so the store
        // still has status 0.
        assertEquals("11 2 118.00 0", order.goods_id + " " + order.num + " " + order.price_total + " " + order.status);
    }

    /** The default address is found wherever it stands; once none is left, neither a book nor a course with material is ordered. */
    @Test
    public void whenTheDefaultAddressIsDeletedABookCannotBeOrdered() {
        loginAs(VIEWER);
        // Address "2" is put before the default one, so the screen must find the default by its
        // flag, not its position.
        Address other = new Address();
        other.id = "2";
        other.user = "1";
        other.province = "11";
        server.store.data.addresses.add(0, other);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, "id", "11", "from", "2", "is_incidental", "0");
        waitFor(() -> confirm.findViewById(R.id.ll_adress).getVisibility() == View.VISIBLE);
        assertEquals("王同学", text(confirm, R.id.tv_a_name));
        // While a default address exists, the screen shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        click(confirm, R.id.rl_address);
        AddressListActivity list = next(confirm, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        waitFor(() -> rows.getChildCount() == 2);
        // Row 1 is the original default, since the new address sits at index 0; deleting it leaves
        // no default.
        tap(rows.getChildAt(1), R.id.tv_del);
        waitForToast("删除成功");
        // The reset makes the checks after returning see only the toasts shown from here on.
        ShadowToast.reset();
        returnTo(confirm);
        waitFor(() -> confirm.findViewById(R.id.tv_adress_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_adress).getVisibility());
        assertEquals("您没有把地址设置默认地址，请去设置！", ShadowToast.getTextOfLatestToast());
        click(confirm, R.id.tv_pay);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // The same refusal holds for course 4, which comes with material and so needs an address
        // too.
        ConfirmOrderActivity course = open(ConfirmOrderActivity.class, "id", "4", "from", "1", "is_incidental", "1");
        waitFor(() -> course.findViewById(R.id.tv_adress_empty).getVisibility() == View.VISIBLE);
        ShadowToast.reset();
        click(course, R.id.tv_pay);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Three is the seeded order count the main screen's order tab lists, so neither refused
        // attempt made an order.
        assertEquals(3, orders().size());
    }

    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk.m.y.o")
    public void buyALiveCourseByWeChatThenAlipay() {
        loginAs(VIEWER);
        // The screen gets the title, price, lecturer and image from extras, so it shows them
        // without a load.
        PayRecordActivity pay = open(PayRecordActivity.class, "id", "22", "title", "夏季直播班", "price", "299.00",
                "lecturer", "李明", "image", server.baseUrl() + "media/live2.png");
        assertEquals("夏季直播班 299.00", text(pay, R.id.tv_title) + " " + text(pay, R.id.tv_price));
        ShadowLog.clear();
        click(pay, R.id.tv_pay);
        waitForWeChatToRefuse();
        assertFalse(pay.isFinishing());
        click(pay, R.id.ll_zfb);
        click(pay, R.id.tv_pay);
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        // The shadow pays only on the app's side, so the store adds no live course "22" to the
        // user.
        assertFalse(server.store.user(VIEWER).lives.contains("22"));
    }

    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk.m.y.o")
    public void orderListTabsAndRowActions() {
        loginAs(VIEWER);
        // One new unpaid order joins the seeded ones. Tabs 1 to 3 then hold one row each, and the
        // all tab holds four.
        String unpaid = unpaidOrder();
        MyOrderActivity screen = open(MyOrderActivity.class);
        assertEquals("待付款", ((SlidingTabLayout) screen.findViewById(R.id.slidingTabLayout)).getTitleView(1).getText());
        assertEquals("订单号" + order(unpaid).order_no, text(row(tab(screen, 1, 1), 0), R.id.tv_no));
        assertEquals("进行中", text(row(tab(screen, 2, 1), 0), R.id.tv_state));
        assertEquals("已完成", text(row(tab(screen, 3, 1), 0), R.id.tv_state));
        RecyclerView all = tab(screen, 0, 4);
        String[] states = {"待付款", "进行中", "已完成", "已取消"};
        for (int i = 0; i < 4; i++) assertEquals(states[i], text(row(all, i), R.id.tv_state));
        // The cancelled row offers deletion on tv_cancel, and the completed row hides tv_pay.
        assertEquals("删除订单", text(row(all, 3), R.id.tv_cancel));
        assertEquals(View.GONE, row(all, 2).findViewById(R.id.tv_pay).getVisibility());

        // Row 0 is paid through the dialog's Alipay choice, then cancelled, which leaves its
        // status at 4.
        tap(row(all, 0), R.id.tv_pay);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_alipay).performClick();
        waitForToast("支付成功");
        tap(row(all, 0), R.id.tv_cancel);
        waitForToast("取消成功");
        assertEquals(4, order(unpaid).status);
        // On the in-progress row, tv_pay confirms receipt, which moves order "1" to status 2.
        tap(row(all, 1), R.id.tv_pay);
        waitForToast("确认收货成功");
        assertEquals(2, order("1").status);
        tap(row(all, 3), R.id.tv_cancel);
        // In this dialog the close view leads on to the deletion, as the toast that follows shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        waitForToast("删除成功");
        assertEquals(null, order("3"));
        // With order "3" deleted the all tab has three rows, and row 0, the newest, opens its own
        // detail.
        row(tab(screen, 0, 3), 0).performClick();
        assertEquals(unpaid, started(screen, OrderDetailsActivity.class).getStringExtra("id"));

        // With a second page loaded, a cancel lists each order once, the cancelled one changed.
        for (int i = 0; i < 8; i++) unpaidOrder();
        returnTo(screen);
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        pull((View) all.getParent(), -300);
        waitFor(() -> all.getAdapter().getItemCount() == 11);
        // After the cancel the list is loaded afresh from its first page: ten rows, with no
        // repeats from the second page.
        tap(row(all, 0), R.id.tv_cancel);
        waitForToast("取消成功");
        waitFor(() -> all.getAdapter().getItemCount() == 10 && text(row(all, 0), R.id.tv_state).equals("已取消"));
        // Turned, the screen is made anew and its first tab still lists all orders.
        tab(turned(MyOrderActivity.class), 0, 10);
    }

    @Test
    public void theOrderTabOfTheMainScreenListsTheOrders() {
        loginAs(VIEWER);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_order);
        // The main screen's order tab lists the three seeded orders, and its first row is waiting
        // for receipt.
        RecyclerView rows = tab(main, 0, 3);
        assertEquals("订单号20240501100000001", text(row(rows, 0), R.id.tv_no));
        assertEquals("确认收货", text(row(rows, 0), R.id.tv_pay));
        unpaidOrder();
        // A positive drag on the list's grandparent pulls down to refresh, which brings the new
        // unpaid order to the top as a fourth row.
        pull((View) rows.getParent().getParent(), 300);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("待付款 立即支付", text(row(rows, 0), R.id.tv_state) + " " + text(row(rows, 0), R.id.tv_pay));
    }

    @Test
    public void anUnpaidOrderCountsDownIsCancelledAndDeleted() {
        loginAs(VIEWER);
        String unpaid = unpaidOrder();
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, "id", unpaid);
        // The regex takes zero hours and 20 to 29 minutes left. The next wait, for a changed text,
        // shows the countdown is ticking.
        waitFor(() -> text(detail, R.id.tv_djs).matches("支付剩余时间  0小时2\\d分\\d+秒，超时则订单关闭"));
        String first = text(detail, R.id.tv_djs);
        assertEquals("订单已提交，尚未完成支付 x 1", text(detail, R.id.tv_state) + " " + text(detail, R.id.tv_num));
        waitFor(() -> !text(detail, R.id.tv_djs).equals(first));
        ShadowLog.clear();
        click(detail, R.id.tv_pay);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        waitForWeChatToRefuse();
        click(detail, R.id.tv_cancel);
        waitForToast("取消成功");
        waitFor(() -> text(detail, R.id.tv_state).equals("已取消"));
        // Waiting past a countdown tick shows the cancelled message is not overwritten by the
        // timer.
        settle(1500);
        assertEquals("您的订单已取消", text(detail, R.id.tv_djs));
        assertEquals(4, order(unpaid).status);
        assertEquals("删除订单", text(detail, R.id.tv_cancel));
        click(detail, R.id.tv_cancel);
        waitForToast("删除成功");
        assertTrue(detail.isFinishing());
        assertEquals(null, order(unpaid));
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(detail);
    }

    @Test
    public void aPaidBookIsRefundedAndTracked() {
        loginAs(VIEWER);
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, "id", "1");
        // Order "1" is a paid book, so it offers both a refund and receipt confirmation.
        waitFor(() -> text(detail, R.id.tv_state).equals("支付成功"));
        assertEquals("付款成功，您的教材离你越来越近了", text(detail, R.id.tv_djs));
        assertEquals("申请退款 确认收货", text(detail, R.id.tv_cancel) + " " + text(detail, R.id.tv_pay));
        click(detail, R.id.tv_wl);
        LogisticsActivity logistics = next(detail, LogisticsActivity.class);
        waitFor(() -> text(logistics, R.id.tv_k_name).equals("顺丰速运"));
        assertEquals("SF1234567890 王同学", text(logistics, R.id.tv_no) + " " + text(logistics, R.id.tv_name));
        RecyclerView events = logistics.findViewById(R.id.recycle_view);
        // The stub's tracking has three events, and child 0 holds the text of the first one it
        // lists.
        waitFor(() -> events.getChildCount() == 3);
        assertEquals("快件已到达深圳南山营业点，正在派送", text(events.getChildAt(0), R.id.tv_content));

        click(detail, R.id.tv_cancel);
        ApplyRefundActivity refund = next(detail, ApplyRefundActivity.class);
        click(refund, R.id.tv_sure);
        // An empty reason is refused at once, with no server call, so the toast is read without
        // waiting.
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        type(refund, R.id.et_content, "买重了");
        click(refund, R.id.tv_sure);
        waitForToast("退款申请已提交");
        assertTrue(refund.isFinishing());
        // The store marks refund_status 1 and keeps the typed reason.
        assertEquals("1 买重了", order("1").refund_status + " " + order("1").reason);
        returnTo(detail);
        waitFor(() -> text(detail, R.id.tv_state).equals("申请退款中"));
        // While the refund is pending, the confirm-receipt button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void receiptIsConfirmedAndTheGoodsRowOpensTheBookOrTheCourse() {
        loginAs(VIEWER);
        OrderDetailsActivity book = open(OrderDetailsActivity.class, "id", "1");
        waitFor(() -> text(book, R.id.tv_state).equals("支付成功"));
        click(book, R.id.tv_pay);
        waitForToast("确认收货成功");
        waitFor(() -> text(book, R.id.tv_state).equals("已完成"));
        assertEquals("订单已完成，祝您学习进步！", text(book, R.id.tv_djs));
        assertEquals(2, order("1").status);
        click(book, R.id.ll_goods);
        assertEquals("11", started(book, BookDetailActivity.class).getStringExtra("id"));

        // Order "2" is a course, so it shows lessons in place of a quantity, has no cancel button,
        // and its goods row opens MfDetailsActivity with course "3".
        OrderDetailsActivity course = open(OrderDetailsActivity.class, "id", "2");
        waitFor(() -> text(course, R.id.tv_djs).equals("感谢您购买课程，一起努力改变未来"));
        assertEquals("2课时", text(course, R.id.tv_num));
        assertEquals(View.GONE, course.findViewById(R.id.tv_cancel).getVisibility());
        click(course, R.id.ll_goods);
        assertEquals("3", started(course, MfDetailsActivity.class).getStringExtra("id"));
    }
}
