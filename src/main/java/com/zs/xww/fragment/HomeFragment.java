/*
 * Home screen that fills a lecturer card, an image banner and four lists (Mf courses, Ff courses,
 * books, live sessions) from the presenter, whose results come back through the get* view
 * callbacks. Every list callback builds a new adapter and attaches it, so each response replaces
 * the previous list instead of appending to it. Typing a keyword and pressing search calls
 * presenter.search, and getSearch refills all four lists from one result; clearing the field,
 * resuming or being shown again resets to the normal lists. Member info is fetched once from
 * initView; its callback sets the global UrlConfig.isAnchor flag and logs into the chat server
 * with the returned credentials.
 */
package com.zs.xww.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zs.xww.R;
import com.zs.xww.adapter.BookListAdapter;
import com.zs.xww.adapter.FeeCourseListAdapter;
import com.zs.xww.adapter.ImageBannerAdapter;
import com.zs.xww.adapter.LiveListAdapter;
import com.zs.xww.adapter.PayCourseListAdapter;
import com.zs.xww.base.BaseFragment;
import com.zs.xww.databinding.FragmentHomeBinding;
import com.zs.xww.mvp.bean.BannerBean;
import com.zs.xww.mvp.bean.FeeCourseListBean;
import com.zs.xww.mvp.bean.LecturerInfoBean;
import com.zs.xww.mvp.bean.LiveListBean;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.bean.SearchBean;
import com.zs.xww.mvp.presenter.HomePresenter;
import com.zs.xww.mvp.retrofit.UrlConfig;
import com.zs.xww.mvp.view.HomeView;
import com.zs.xww.ui.BookDetailActivity;
import com.zs.xww.ui.FfListActivity;
import com.zs.xww.ui.LiveDetailsActivity;
import com.zs.xww.ui.MfDetailsActivity;
import com.zs.xww.ui.MfListActivity;
import com.zs.xww.ui.PayRecordActivity;
import com.zs.xww.ui.SjListActivity;
import com.zs.xww.ui.TeacherDetailActivity;
import com.zs.xww.ui.ZbListActivity;
import com.zs.xww.utils.GlideLoadUtils;
import com.zs.xww.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {


    FragmentHomeBinding binding;


    /**
     * No shown code changes these, so every list request asks for page 1 with 5 items.
     */
    int page = 1;

    int page_size = 5;

    /**
     * Raw HTML detail and image of the lecturer, filled by getLecturerInfo and passed to
     * TeacherDetailActivity; both stay null until that callback has run.
     */
    String detail;

    String img;

    /**
     * Last text read from the search field; resume and re-show reset it to empty.
     */
    String keyword;

    @Override
    public void initView() {
        // Member info is requested only here, so the chat login in getMemberInfo happens once per
        // view creation.
        presenter.memberInfo();

        binding.llMf.setOnClickListener(view -> startActivity(MfListActivity.class));
        binding.llFf.setOnClickListener(view -> startActivity(FfListActivity.class));
        binding.llSj.setOnClickListener(view -> startActivity(SjListActivity.class));
        binding.llZb.setOnClickListener(view -> startActivity(ZbListActivity.class));
        // Opens the lecturer detail with whatever detail and img hold at click time.
        binding.tvJj.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), TeacherDetailActivity.class);
            intent.putExtra("detail",detail);
            intent.putExtra("img",img);
            startActivity(intent);
        });


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only an empty field triggers a reload here; non-empty text waits for the
                // keyboard search action.
                keyword = binding.etSearch.getText().toString();
                // Clearing the field after a search brings back the unfiltered lists, since
                // getSearch had replaced all four adapters.
                if (TextUtils.isEmpty(keyword)) {
                    presenter.payCourseList(page, page_size);
                    presenter.feeCourseList(page, page_size);
                    presenter.bookList(page, page_size);
                    presenter.liveList(page, page_size);

                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // An empty keyword on search reloads the normal lists instead of sending an empty
                // query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = binding.etSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        presenter.search(keyword);
                    }else{
                        presenter.payCourseList(page, page_size);
                        presenter.feeCourseList(page, page_size);
                        presenter.bookList(page, page_size);
                        presenter.liveList(page, page_size);
                    }
                    // Returns true to consume the search action; any other action returns false
                    // and is left to the keyboard.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads all six sections, so the screen never keeps a stale search result.
        presenter.lecturerInfo();
        presenter.banner();
        keyword = "";
        presenter.payCourseList(page, page_size);
        presenter.feeCourseList(page, page_size);
        presenter.bookList(page, page_size);
        presenter.liveList(page, page_size);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched by hide and show skip onResume, so the same reload runs when this one
        // becomes visible again.
        if (!hidden) {
            presenter.lecturerInfo();
            presenter.banner();
            keyword = "";
            presenter.payCourseList(page, page_size);
            presenter.feeCourseList(page, page_size);
            presenter.bookList(page, page_size);
            presenter.liveList(page, page_size);
        }
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(getContext());
    }

    @Override
    public void getFeeCourseList(FeeCourseListBean bean) {

        // Items from both course lists open MfDetailsActivity with the tapped item's id.
        FeeCourseListAdapter adapter = new FeeCourseListAdapter(R.layout.item_home_mf);
        adapter.addData(bean.data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(),MfDetailsActivity.class);
                intent.putExtra("id",adapter.getItem(position).id);
                startActivity(intent);
            }
        });
        binding.recycleViewMf.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleViewMf.setAdapter(adapter);
    }

    @Override
    public void getPayCourseList(FeeCourseListBean bean) {

        PayCourseListAdapter adapter = new PayCourseListAdapter(R.layout.item_home_ff);
        adapter.addData(bean.data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(),MfDetailsActivity.class);
                intent.putExtra("id",adapter.getItem(position).id);
                startActivity(intent);
            }
        });
        binding.recycleViewFf.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleViewFf.setAdapter(adapter);
    }

    @Override
    public void getBookList(FeeCourseListBean bean) {


        // Book items open BookDetailActivity with the tapped item's id.
        BookListAdapter adapter = new BookListAdapter(R.layout.item_home_sj);
        adapter.addData(bean.data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                intent.putExtra("id",adapter.getItem(position).id);
                startActivity(intent);
            }
        });
        binding.recycleViewSj.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleViewSj.setAdapter(adapter);
    }

    @Override
    public void getLiveList(LiveListBean bean) {

        LiveListAdapter adapter = new LiveListAdapter(R.layout.item_home_live_list);
        adapter.addData(bean.data);
        adapter.setFrom(1);
        // The tv_start view must be registered here, or onItemChildClick never fires for it.
        adapter.addChildClickViewIds(R.id.tv_start);
        // A tap on the row opens the live details; a tap on tv_start is handled by the child
        // listener below instead.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
                intent.putExtra("id",adapter.getItem(position).id);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LiveListBean.LiveListData item = adapter.getItem(position);
                if (view.getId() == R.id.tv_start) {
                    // Stores "pay" = "3" in shared preferences before opening PayRecordActivity
                    // with the live item's lecturer, image, id, title and price.
                    SPUtils.setParam(getContext(), "pay", "3");
                    Intent intent = new Intent(getContext(), PayRecordActivity.class);
                    intent.putExtra("lecturer", item.lecturer);
                    intent.putExtra("image", item.image);
                    intent.putExtra("id", item.id);
                    intent.putExtra("title", item.title);
                    intent.putExtra("price", item.price);
                    startActivity(intent);
                }
            }
        });
        binding.recycleViewZb.setAdapter(adapter);
        binding.recycleViewZb.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void getLecturerInfo(LecturerInfoBean bean) {
        // The cover image goes into ivImg, while the separate image field is kept in img for the
        // detail screen.
        GlideLoadUtils.getInstance().glideLoad(getContext(),bean.data.cover,binding.ivImg,5);
        detail = bean.data.detail;
        img = bean.data.image;
        binding.tvName.setText(bean.data.name);
        binding.tvZw.setText(bean.data.title);
        // The card shows the detail rendered from HTML, while detail keeps the raw HTML string for
        // the detail screen.
        binding.tvJj.setText(Html.fromHtml(bean.data.detail));
    }

    @Override
    public void getSearch(SearchBean bean) {
        // The search result carries all four lists at once, so this rebuilds every section with
        // the same click behaviour as the list callbacks, without paging.
        FeeCourseListAdapter adapter = new FeeCourseListAdapter(R.layout.item_home_mf);
        adapter.addData(bean.data.fee_course_list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(),MfDetailsActivity.class);
                intent.putExtra("id",adapter.getItem(position).id);
                startActivity(intent);
            }
        });
        binding.recycleViewMf.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleViewMf.setAdapter(adapter);



        PayCourseListAdapter payAdapter = new PayCourseListAdapter(R.layout.item_home_ff);
        payAdapter.addData(bean.data.pay_course_list);
        payAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(),MfDetailsActivity.class);
                intent.putExtra("id",payAdapter.getItem(position).id);
                startActivity(intent);
            }
        });
        binding.recycleViewFf.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleViewFf.setAdapter(payAdapter);

        LiveListAdapter liveAdapter = new LiveListAdapter(R.layout.item_home_live_list);
        // Same setup as in getLiveList: tv_start opens PayRecordActivity, but no row click
        // listener is set here.
        liveAdapter.addChildClickViewIds(R.id.tv_start);
        liveAdapter.setFrom(1);
        liveAdapter.addData(bean.data.live_list);
        liveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LiveListBean.LiveListData item = liveAdapter.getItem(position);
                if (view.getId() == R.id.tv_start) {
                    SPUtils.setParam(getContext(), "pay", "3");
                    Intent intent = new Intent(getContext(), PayRecordActivity.class);
                    intent.putExtra("lecturer", item.lecturer);
                    intent.putExtra("image", item.image);
                    intent.putExtra("id", item.id);
                    intent.putExtra("title", item.title);
                    intent.putExtra("price", item.price);
                    startActivity(intent);
                }
            }
        });
        binding.recycleViewZb.setAdapter(liveAdapter);
        binding.recycleViewZb.setLayoutManager(new LinearLayoutManager(getContext()));

        BookListAdapter bookAdapter = new BookListAdapter(R.layout.item_home_sj);
        bookAdapter.addData(bean.data.book_list);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                intent.putExtra("id",bookAdapter.getItem(position).id);
                startActivity(intent);
            }
        });
        binding.recycleViewSj.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleViewSj.setAdapter(bookAdapter);

    }

    @Override
    public void getBanner(BannerBean bean) {
        // A null or empty list returns without touching the banner, so any banner shown before
        // stays as it was.
        if (bean.data != null && bean.data.size() > 0) {
            List<String> list = new ArrayList<>();

            // Logos are added in the same order as bean.data, so a banner position indexes both,
            // e.g. tapping the second of three images gives position 1 and bean.data.get(1).link.
            for (int i = 0; i < bean.data.size(); i++) {
                list.add(bean.data.get(i).logo);
            }

            // Registering this fragment as lifecycle observer ties the banner to the fragment's
            // lifecycle.
            binding.banner.addBannerLifecycleObserver(this)
                    .setAdapter(new ImageBannerAdapter(list,getContext()))
                    .setIndicator(new CircleIndicator(getContext()));
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Intent intent = new Intent(getContext(),MfDetailsActivity.class);
                    // The banner's link value is passed as the id extra of MfDetailsActivity.
                    intent.putExtra("id",bean.data.get(position).link);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void getMemberInfo(MemberInfoBean bean) {
        // The flag is static and global: is_anchor 1 sets it true, any other value sets it false.
        if (bean.data.is_anchor == 1) {
            UrlConfig.isAnchor = true;
        }else{
            UrlConfig.isAnchor = false;
        }

        // Logs into the chat server with the member's hx credentials; on success the SDK loads
        // groups and conversations into memory, and a failure is only logged.
        EMClient.getInstance().login(bean.data.hx_username, bean.data.hx_password, new EMCallBack() {
            @Override
            public void onSuccess() {
                //登录成功
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.e("main", "登录聊天服务器成功！");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                //登录失败
                Log.e("main", "登录聊天服务器失败！");
            }
        });

    }
}
