/*
 * Drives the home screen and its four tabs, the course, book and live lists, and the course and
 * book detail screens under Robolectric. Each test checks what a screen shows against the server's
 * store, and checks which screen and which extras each tap starts. Several tests first add goods
 * to server.store.data through more(), so the lists have enough rows to page. Tests also read back
 * what the app writes there, such as view counts and collects. The private helpers turn widgets
 * into plain values for the assertions.
 */
package com.zs.xww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.zs.xww.base.BaseNoDataFragment;
import com.zs.xww.fragment.HomeFragment;
import com.zs.xww.fragment.MyFragment;
import com.zs.xww.fragment.OrderFragment;
import com.zs.xww.fragment.ZbFragment;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.ui.BookDetailActivity;
import com.zs.xww.ui.ConfirmOrderActivity;
import com.zs.xww.ui.FfListActivity;
import com.zs.xww.ui.LiveDetailsActivity;
import com.zs.xww.ui.MfDetailsActivity;
import com.zs.xww.ui.MfListActivity;
import com.zs.xww.ui.PayRecordActivity;
import com.zs.xww.ui.SjListActivity;
import com.zs.xww.ui.TeacherDetailActivity;
import com.zs.xww.ui.ZbListActivity;
import com.zs.xww.utils.SPUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/**
 * Home, browsing, courses and books (issue 8), from MainActivity against the stub server. The
 * screen is a phone's, so that the chapter list under the course player has room for its rows.
 */
@Config(qualifiers = "w360dp-h800dp")
public class BrowseJobsTest extends AppScreens {

    @Test
    public void mainTabsShowTheirFragmentAndHighlightTheirOwnTab() {
        loginAs(VIEWER);
        MainActivity main = open(MainActivity.class);
        // The click order and the bar's order differ: tabs starts at the live tab and ends at
        // home, while icons, labels, on and off follow the bar from home, so click t lights bar
        // slot (t + 1) % 4.
        int[] tabs = {R.id.ll_zb, R.id.ll_order, R.id.ll_my, R.id.ll_main};
        Class<?>[] shown = {ZbFragment.class, OrderFragment.class, MyFragment.class, HomeFragment.class};
        int[] icons = {R.id.iv_main, R.id.iv_zb, R.id.iv_order, R.id.iv_my};
        int[] labels = {R.id.tv_main, R.id.tv_zb, R.id.tv_order, R.id.tv_my};
        int[] on = {R.mipmap.icon_home, R.mipmap.icon_zb, R.mipmap.icon_order, R.mipmap.icon_my};
        int[] off = {R.mipmap.icon_home_un, R.mipmap.icon_zb_un, R.mipmap.icon_order_un, R.mipmap.icon_my_un};
        View bar = main.findViewById(R.id.rg_tab);
        for (int t = 0; t < tabs.length; t++) {
            bar.findViewById(tabs[t]).performClick();
            idle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseNoDataFragment) {
                    // Every BaseNoDataFragment the manager holds must be shown exactly when its
                    // class is the clicked tab's; fragments of other base types are not checked.
                    assertEquals(f.toString(), f.getClass() == shown[t], !f.isHidden());
                }
            }
            // Worked case: t = 0 clicks the live tab, so slot 1, the live icon and label, is on; t
            // = 3 clicks home and wraps round to slot 0.
            int selected = (t + 1) % 4;
            for (int i = 0; i < 4; i++) {
                assertEquals(i == selected ? on[i] : off[i], icon(main.findViewById(icons[i])));
                // The lit label takes the opaque colour 0xFF40BE75 and the other three #ADADB0,
                // while the icons switch between their on and off mipmaps.
                assertEquals(i == selected ? 0xFF40BE75 : Color.parseColor("#ADADB0"),
                        ((TextView) main.findViewById(labels[i])).getCurrentTextColor());
            }
        }
        // A "to" extra opens the screen on the live tab, the one it highlights.
        MainActivity live = open(MainActivity.class, "to", "1");
        assertFalse(fragment(live, ZbFragment.class).isHidden());
        // The home fragment may be absent or hidden; the check only needs no visible HomeFragment.
        assertTrue(live.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof HomeFragment && !f.isHidden()));
    }

    @Test
    public void homeShowsBannerLecturerAndFiveOfEachListWithTheirClicks() {
        loginAs(VIEWER);
        // Set to true beforehand, so the later wait shows that the viewer's member info turns the
        // flag off rather than leaving a default.
        UrlConfig.isAnchor = true;
        // The chat client is started before the screen opens, so the home screen's chat login has
        // a client to use.
        startChatClient();
        // Brings the paid courses (type 2) up to six, one more than the five rows the home list is
        // expected to show.
        more(2, 6);
        MainActivity main = open(MainActivity.class);
        // rows() gives -1 until a list has an adapter, so the condition stays false instead of
        // throwing while data loads; the other lists are expected at 2, 3 and 3 rows.
        waitFor(() -> rows(main, R.id.recycle_view_ff) == 5 && rows(main, R.id.recycle_view_mf) == 2
                && rows(main, R.id.recycle_view_sj) == 3 && rows(main, R.id.recycle_view_zb) == 3
                && !text(main, R.id.tv_name).isEmpty());
        // The viewer's member info clears the anchor flag, and the chat client ends up logged in
        // as xww_1.
        waitFor(() -> !UrlConfig.isAnchor && "xww_1".equals(EMClient.getInstance().getCurrentUser()));
        View root = main.getWindow().getDecorView();
        assertEquals("高级讲师", text(root, R.id.tv_zw));
        assertTrue(text(root, R.id.tv_jj).contains("十年教学经验"));
        assertEquals("进阶精讲班", text(row(main, R.id.recycle_view_ff, 0), R.id.tv_title));
        assertEquals("35人最近购买", text(row(main, R.id.recycle_view_ff, 0), R.id.tv_num));
        assertEquals("120人观看", text(row(main, R.id.recycle_view_mf, 0), R.id.tv_num));
        assertEquals("59.00", text(row(main, R.id.recycle_view_sj, 0), R.id.tv_price));
        assertEquals("￥199.00", text(row(main, R.id.recycle_view_zb, 0), R.id.tv_price));

        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // Banner wraps a ViewPager2 whose first child is the RecyclerView holding the pages, so a
        // click on that list's first child taps the first banner page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        // Each tap is checked by the id extra of the screen it started: banner page to course 3,
        // second paid row to course 4, second free row to course 2, third book to 13, second live
        // to 22.
        assertEquals("3", started(main, MfDetailsActivity.class).getStringExtra("id"));
        row(main, R.id.recycle_view_ff, 1).performClick();
        assertEquals("4", started(main, MfDetailsActivity.class).getStringExtra("id"));
        row(main, R.id.recycle_view_mf, 1).performClick();
        assertEquals("2", started(main, MfDetailsActivity.class).getStringExtra("id"));
        row(main, R.id.recycle_view_sj, 2).performClick();
        assertEquals("13", started(main, BookDetailActivity.class).getStringExtra("id"));
        row(main, R.id.recycle_view_zb, 1).performClick();
        assertEquals("22", started(main, LiveDetailsActivity.class).getStringExtra("id"));
        // The first live row hides its start button; the third row's button goes to payment rather
        // than to the live details a row tap opens, and it stores 3 under pay in SPUtils.
        assertEquals(View.GONE, row(main, R.id.recycle_view_zb, 0).findViewById(R.id.tv_start).getVisibility());
        row(main, R.id.recycle_view_zb, 2).findViewById(R.id.tv_start).performClick();
        assertEquals("23", started(main, PayRecordActivity.class).getStringExtra("id"));
        assertEquals("3", SPUtils.getParam(main, "pay", ""));
        // entries and lists are paired by index, so each header link is checked against its own
        // full list screen.
        int[] entries = {R.id.ll_mf, R.id.ll_ff, R.id.ll_sj, R.id.ll_zb};
        Class<?>[] lists = {MfListActivity.class, FfListActivity.class, SjListActivity.class, ZbListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            started(main, lists[i]);
        }
    }

    @Test
    public void memberInfoOfAnAnchorSetsTheAnchorFlag() {
        loginAs(ANCHOR);
        startChatClient();
        open(MainActivity.class);
        // An anchor's member info sets the flag, and the chat client logs in as xww_2.
        waitFor(() -> UrlConfig.isAnchor && "xww_2".equals(EMClient.getInstance().getCurrentUser()));
    }

    @Test
    public void searchShowsTheMatchesAndAnEmptyKeywordReloadsTheLists() {
        loginAs(VIEWER);
        MainActivity main = open(MainActivity.class);
        // With no goods added, the paid list is expected to hold three rows; the search narrows
        // this baseline and the cleared search restores it.
        waitFor(() -> rows(main, R.id.recycle_view_ff) == 3);
        EditText search = main.findViewById(R.id.et_search);
        search.setText("班");
        // The search runs on the keyboard's search action, not on typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(main, R.id.recycle_view_ff) == 1);
        assertEquals(0, rows(main, R.id.recycle_view_mf));
        assertEquals(0, rows(main, R.id.recycle_view_sj));
        // The live list keeps its three rows; in this case the search narrows only the other three
        // lists.
        assertEquals(3, rows(main, R.id.recycle_view_zb));
        assertEquals("进阶精讲班", text(row(main, R.id.recycle_view_ff, 0), R.id.tv_title));
        // Clearing the text reloads the lists with no editor action, so the empty keyword is
        // handled on the text change itself.
        search.setText("");
        waitFor(() -> rows(main, R.id.recycle_view_ff) == 3 && rows(main, R.id.recycle_view_mf) == 2
                && rows(main, R.id.recycle_view_sj) == 3);
    }

    @Test
    public void lecturerCardOpensTeacherDetail() {
        loginAs(VIEWER);
        MainActivity main = open(MainActivity.class);
        waitFor(() -> !text(main, R.id.tv_name).isEmpty());
        click(main, R.id.tv_jj);
        TeacherDetailActivity teacher = next(main, TeacherDetailActivity.class);
        assertEquals("导师详情", text(teacher, R.id.tv_title));
        // The lecturer's intro reaches the detail screen as WebView HTML; the photo loads
        // asynchronously, hence the wait for a drawable.
        assertTrue(html(teacher).contains("十年教学经验"));
        ImageView image = teacher.findViewById(R.id.iv_img);
        waitFor(() -> image.getDrawable() != null);
    }

    /** Of the free courses only the one that has a price shows one, also once its row is reused. */
    @Test
    public void freeCourseListPagesAndRefreshes() {
        // Gives the first course a price so that one row differs; the other free courses are
        // expected to show an empty price.
        server.store.data.courses.get(0).goods_price = "9.90";
        RecyclerView rv = pages(MfListActivity.class, 1, MfDetailsActivity.class);
        // pages() leaves page 1 of 10 rows; pulling the list's parent up loads page 2 again, so
        // all 12 rows exist and some are shown in recycled views.
        pull((View) rv.getParent(), -300);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        for (int i = 0; i < 12; i++) {
            // Only row 0 shows 9.90; the empty price on the other rows shows that a reused view
            // does not keep the text of the row it held before.
            assertEquals(i == 0 ? "9.90" : "", text(row(rv, i), R.id.tv_price));
        }
    }

    @Test
    public void paidCourseListPagesAndRefreshes() {
        pages(FfListActivity.class, 2, MfDetailsActivity.class);
    }

    @Test
    public void bookListPagesAndRefreshes() {
        pages(SjListActivity.class, 0, BookDetailActivity.class);
    }

    /**
     * Pages through a list of 12 goods of a kind (course type 1 or 2, or 0 for books): page 1, a
     * pull up appends page 2, a pull down brings page 1 back, and a row opens its detail; gives the list.
     */
    private RecyclerView pages(Class<? extends Activity> cls, int type, Class<? extends Activity> detail) {
        // Tops the kind up to 12 goods, which fills a page of 10 and leaves 2 for page 2.
        more(type, 12);
        Activity list = open(cls);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // A negative pull (-300) drags up to load the next page, giving 12 rows; a positive one
        // refreshes back to the 10 rows of page 1.
        pull(list, -300);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        pull(list, 300);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        row(rv, 0).performClick();
        // The first row's id differs by kind: 1 for free courses, 3 for paid ones and 11 for
        // books.
        assertEquals(type == 1 ? "1" : type == 2 ? "3" : "11", started(list, detail).getStringExtra("id"));
        return rv;
    }

    @Test
    public void liveTabAndLiveListOpenLiveDetailsOrPurchase() {
        loginAs(VIEWER);
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.rg_tab).findViewById(R.id.ll_zb).performClick();
        idle();
        Fragment zb = fragment(main, ZbFragment.class);
        RecyclerView tab = zb.getView().findViewById(R.id.recyclerView);
        waitFor(() -> tab.getAdapter().getItemCount() == 3);
        // On the live tab, both a row tap and the start button open live details (ids 22 and 23);
        // on the full live list below, the start button goes to payment.
        row(tab, 1).performClick();
        assertEquals("22", started(main, LiveDetailsActivity.class).getStringExtra("id"));
        row(tab, 2).findViewById(R.id.tv_start).performClick();
        assertEquals("23", started(main, LiveDetailsActivity.class).getStringExtra("id"));

        ZbListActivity list = open(ZbListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("直播列表", text(list, R.id.tv_title));
        row(rv, 0).performClick();
        assertEquals("21", started(list, LiveDetailsActivity.class).getStringExtra("id"));
        row(rv, 1).findViewById(R.id.tv_start).performClick();
        // The start button of the list's second row goes to payment for live 22 and leaves 3 under
        // pay, as on the home list.
        assertEquals("22", started(list, PayRecordActivity.class).getStringExtra("id"));
        assertEquals("3", SPUtils.getParam(list, "pay", ""));
    }

    @Test
    public void freeCourseShowsItsTabsAndPlaysAChapterCountingTheView() {
        loginAs(VIEWER);
        MfDetailsActivity course = open(MfDetailsActivity.class, "id", "1");
        View root = course.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.tv_title).isEmpty());
        assertEquals("零基础入门课", text(root, R.id.tv_title));
        assertEquals("李明", text(root, R.id.tv_name));
        assertEquals("免费", text(root, R.id.tv_type));
        assertEquals("120人观看", text(root, R.id.tv_num));
        // A free course hides both its price and the buy bar; the filled collect icon shows that
        // the viewer already collects course 1.
        assertEquals(View.GONE, course.findViewById(R.id.tv_price).getVisibility());
        assertEquals(View.GONE, course.findViewById(R.id.ll_buy).getVisibility());
        assertEquals(R.mipmap.icon_colled, icon(course.findViewById(R.id.iv_coll)));
        assertTrue(html(course).contains("从零开始"));
        // The catalogue is the second tab (index 1) of the SlidingTabLayout; clicking its title
        // view switches to the chapter list.
        TextView catalogue = ((com.flyco.tablayout.SlidingTabLayout) course.findViewById(R.id.slidingTabLayout)).getTitleView(1);
        assertEquals("目录", catalogue.getText().toString());
        catalogue.performClick();
        idle();
        RecyclerView chapters = course.findViewById(R.id.recycle_view);
        assertEquals("2课时（完结）", text(root, R.id.tv_ks));
        View second = row(chapters, 1);
        // A chapter title is shown with its position in front, so chapter 2 reads 2 followed by
        // its name.
        assertEquals("2第二讲 学习方法", text(second, R.id.tv_title));
        assertEquals("40次观看", text(second, R.id.tv_num));
        second.performClick();
        StandardGSYVideoPlayer player = course.findViewById(R.id.detail_player);
        assertEquals(server.baseUrl() + "media/c1_2.mp4", player.getPlayingUrl());
        // One play counts one view twice over: the chapter goes from 40 to 41, and the course from
        // the 120 its header showed to 121.
        waitFor(() -> server.store.data.courses.get(0).chapter.get(1).look_num == 41);
        assertEquals(121, server.store.data.courses.get(0).look_num);
    }

    @Test
    public void aPaidCourseIsLockedUntilBought() {
        loginAs(VIEWER);
        MfDetailsActivity course = open(MfDetailsActivity.class, "id", "4");
        View root = course.getWindow().getDecorView();
        // Opening a paid course the viewer has not bought shows the buy-first toast at once.
        waitForToast("请先购买课程");
        assertEquals("付费", text(root, R.id.tv_type));
        assertEquals("12人购买", text(root, R.id.tv_num));
        assertEquals("￥199.00", text(root, R.id.tv_price));
        assertEquals(View.VISIBLE, course.findViewById(R.id.ll_buy).getVisibility());
        // Clearing the toasts first lets the next assertion prove that the chapter tap raised its
        // own toast, not the one from opening.
        ShadowToast.reset();
        RecyclerView chapters = course.findViewById(R.id.recycle_view);
        row(chapters, 0).performClick();
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        // A refused chapter leaves the player with no URL.
        assertNull(((StandardGSYVideoPlayer) course.findViewById(R.id.detail_player)).getPlayingUrl());

        MfDetailsActivity bought = open(MfDetailsActivity.class, "id", "3");
        waitFor(() -> !text(bought, R.id.tv_title).isEmpty());
        assertEquals(View.GONE, bought.findViewById(R.id.ll_buy).getVisibility());
        RecyclerView list = bought.findViewById(R.id.recycle_view);
        row(list, 0).performClick();
        assertEquals(server.baseUrl() + "media/c3_1.mp4",
                ((StandardGSYVideoPlayer) bought.findViewById(R.id.detail_player)).getPlayingUrl());
        // The bought course's views rise to 301, while the course at index 3 keeps its first
        // chapter at 50 views, so the refused tap counted nothing.
        waitFor(() -> server.store.data.courses.get(2).look_num == 301);
        assertEquals(50, server.store.data.courses.get(3).chapter.get(0).look_num);
    }

    @Test
    public void collectAndUncollectACourse() {
        loginAs(VIEWER);
        MfDetailsActivity course = open(MfDetailsActivity.class, "id", "2");
        waitFor(() -> !text(course, R.id.tv_title).isEmpty());
        assertEquals(R.mipmap.icon_coll, icon(course.findViewById(R.id.iv_coll)));
        click(course, R.id.ll_coll);
        waitForToast("收藏成功");
        assertEquals(R.mipmap.icon_colled, icon(course.findViewById(R.id.iv_coll)));
        // The server records the collect as id 2 at the head of the viewer's collects, and
        // uncollecting removes it.
        assertEquals("2", server.store.user(VIEWER).collects.get(0));
        click(course, R.id.ll_coll);
        waitForToast("取消收藏成功");
        assertEquals(R.mipmap.icon_coll, icon(course.findViewById(R.id.iv_coll)));
        assertFalse(server.store.user(VIEWER).collects.contains("2"));
    }

    @Test
    public void bookDetailShowsTheBookAndBuyOpensTheOrder() {
        loginAs(VIEWER);
        BookDetailActivity book = open(BookDetailActivity.class, "id", "12");
        View root = book.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.tv_title).isEmpty());
        assertEquals("同步练习册", text(root, R.id.tv_title));
        // The price shows in two places, tv_price and tv_price1, both 39.00.
        assertEquals("39.00", text(root, R.id.tv_price));
        assertEquals("39.00", text(root, R.id.tv_price1));
        assertTrue(html(book).contains("每章配套练习与答案"));
        ImageView cover = book.findViewById(R.id.iv_img);
        waitFor(() -> cover.getDrawable() != null);
        click(book, R.id.ll_buy);
        ConfirmOrderActivity order = next(book, ConfirmOrderActivity.class);
        // Buying hands the order screen from = 2 together with the book's id and title.
        assertEquals("2", order.getIntent().getStringExtra("from"));
        assertEquals("12", order.getIntent().getStringExtra("id"));
        assertEquals("同步练习册", order.getIntent().getStringExtra("title"));
    }

    /** Adds goods to the server's data up to count of a kind (course type 1 or 2, or 0 for books). */
    private static void more(int type, int count) {
        // Only one of the two loops runs: the first for course types above 0, the second for
        // books; ids count up from 100, and a kind that already has count goods gets nothing.
        Data data = server.store.data;
        // Counts only courses of the given type, so each added course raises the count by one; for
        // example, wanting six paid courses when three exist adds ids 100, 101 and 102.
        for (int i = 100; type > 0 && data.courses.stream().filter(c -> c.type == type).count() < count; i++) {
            Data.Course c = new Data.Course();
            c.id = "" + i;
            c.type = type;
            c.name = "课程" + i;
            data.courses.add(c);
        }
        // Books are counted all together, since they carry no type.
        for (int i = 100; type == 0 && data.books.size() < count; i++) {
            Data.Book b = new Data.Book();
            b.id = "" + i;
            b.name = "书" + i;
            data.books.add(b);
        }
    }

    private static int icon(ImageView view) {
        // The Robolectric shadow gives the resource id the drawable was made from, so an icon can
        // be compared with R.mipmap values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String html(Activity activity) {
        WebView web = activity.findViewById(R.id.webView);
        // The HTML last passed to loadDataWithBaseURL, which is how these screens fill their
        // WebView.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static int rows(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Gives -1 while the list has no adapter, so waits on a row count stay false instead of
        // throwing before data arrives.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(Activity activity, int id, int position) {
        return row((RecyclerView) activity.findViewById(id), position);
    }
}
