/*
 * Checks the rules shared by every request, using the app's own request classes. BaseObserver and
 * MyBaseCallback are driven directly through their RxJava and OkHttp entry points with hand-built
 * bodies. Each callback records what it receives in a list, so both the routing and its order are
 * asserted. The Retrofit test compares the member-info reply before and after login. The two MGson
 * tests trace how odd JSON scalars, lists and beans land in typed fields. The stub server, loginAs
 * and VIEWER come from AppScreens.
 */
package com.zs.xww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.zs.xww.mvp.bean.LiveInfoBean;
import com.zs.xww.mvp.bean.MemberInfoBean;
import com.zs.xww.mvp.error.ExceptionHandle;
import com.zs.xww.mvp.retrofit.Apiservice;
import com.zs.xww.mvp.retrofit.BaseObserver;
import com.zs.xww.mvp.retrofit.MGson;
import com.zs.xww.mvp.retrofit.MyBaseCallback;
import com.zs.xww.mvp.retrofit.RetrofitManager;

import io.reactivex.disposables.Disposables;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules every request rests on: the envelope's branches, the token header, and tolerant parsing. */
public class RequestRulesTest extends AppScreens {

    /**
     * Wraps raw JSON as an OkHttp body typed application/json, so the observer and callback read
     * it as they would read a server reply.
     */
    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }

    @Test
    public void observerHandsCodeOneOnAndToastsAnyOtherCodesMessage() {
        List<String> calls = new ArrayList<>();
        BaseObserver<Object> observer = new BaseObserver<Object>(ApplicationProvider.getApplicationContext(), true) {
            public void onError(ExceptionHandle.ResponseThrowable e) { calls.add("error"); }
            public void OnSuccess(String result) { calls.add(result); }
            public void OnCompleted() { }
            public void onFail(int state) { calls.add("fail " + state); }
        };
        // Because the observer was built with true, subscribing shows a dialog, and the first
        // onNext closes it.
        observer.onSubscribe(Disposables.empty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Code 1 counts as success: OnSuccess receives the whole raw body string, not just its
        // data field, and no toast appears.
        observer.onNext(body("{\"code\":1,\"msg\":\"成功\",\"data\":\"x\"}"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Any other code goes to onFail with that code, and the envelope's msg is toasted.
        observer.onNext(body("{\"code\":0,\"msg\":\"请先登录\"}"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // An empty msg gives no toast, so the count stays at 1 from the code 0 reply, but onFail
        // still runs with 2.
        observer.onNext(body("{\"code\":2,\"msg\":\"\"}"));
        assertEquals(1, ShadowToast.shownToastCount());
        // onError never runs here: exactly one success and two fails arrive, in order.
        assertEquals(Arrays.asList("{\"code\":1,\"msg\":\"成功\",\"data\":\"x\"}", "fail 0", "fail 2"), calls);
    }

    @Test
    public void aCallbackHandsAFailedCallAndAnUnreadableBodyToOnError() throws Exception {
        List<String> calls = new ArrayList<>();
        MyBaseCallback callback = new MyBaseCallback() {
            public void OnSuccess(String string) { calls.add(string); }
            public void onFail(String string) { calls.add("fail " + string); }
            public void onError(ExceptionHandle.ResponseThrowable e) { calls.add("error " + e.getMessage()); }
        };
        // A ConnectException reaches onError with the message 连接失败, and the Call argument may be
        // null.
        callback.onFailure(null, new ConnectException());
        // Response.Builder will not build without a request, protocol and message. The URL only
        // fills that slot.
        Request request = new Request.Builder().url(server.baseUrl()).build();
        // An HTTP 200 with an HTML body cannot be read as the envelope, so onError gets 解析错误.
        callback.onResponse(null, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(body("<html></html>")).build());
        // Here a code 1 envelope carrying a msg goes to onFail with that msg, not to OnSuccess.
        callback.onResponse(null, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(body("{\"code\":1,\"msg\":\"请先登录\"}")).build());
        assertEquals(Arrays.asList("error 连接失败", "error 解析错误", "fail 请先登录"), calls);
    }

    @Test
    public void requestsCarryTheSavedTokenOnceLoggedIn() throws Exception {
        Apiservice api = RetrofitManager.getSingleton().Apiservice();
        // blockingFirst waits for the single reply body. Before login the server answers with msg
        // 请先登录.
        assertEquals("请先登录", new JSONObject(api.memberInfo().blockingFirst().string()).getString("msg"));
        loginAs(VIEWER);
        // After loginAs, the same singleton service gets the member's data back, so data.phone
        // equals the logged-in number.
        JSONObject member = new JSONObject(api.memberInfo().blockingFirst().string());
        assertEquals(VIEWER, member.getJSONObject("data").getString("phone"));
    }

    @Test
    public void mgsonReadsOddScalarsAsTheirFieldsType() {
        // Each scalar becomes its field's type. The number 5 becomes "5" and 12.5 becomes "12.5".
        // A null or an object in a String field becomes "". The string "1" becomes int 1, "" in an
        // int field becomes 0, and a quoted timestamp becomes a long.
        LiveInfoBean.LiveInfoData live = MGson.newGson().fromJson("{\"code\":1,\"data\":{\"title\":5,\"price\":12.5,"
                + "\"image\":null,\"lecturer\":{\"a\":1},\"status\":\"1\",\"is_buy\":\"\",\"start_timestamp\":\"1700000000\"}}",
                LiveInfoBean.class).data;
        assertEquals(Arrays.asList("5", "12.5", "", ""), Arrays.asList(live.title, live.price, live.image, live.lecturer));
        assertEquals(1, live.status);
        assertEquals(0, live.is_buy);
        assertEquals(1700000000L, live.start_timestamp);
    }

    @Test
    public void mgsonReadsMisshapenListsAndBeansWithoutFailing() {
        Gson gson = MGson.newGson();
        // A section_info of "" reads as an empty list, while a null introduce_image stays null.
        // Inside section_record_info, the "bad" and null elements are dropped and the one object
        // is kept.
        LiveInfoBean.LiveInfoData live = gson.fromJson("{\"data\":{\"section_info\":\"\",\"introduce_image\":null,"
                + "\"section_record_info\":[{\"id\":\"9\"},\"bad\",null],\"title\":\"t\"}}", LiveInfoBean.class).data;
        assertTrue(live.section_info.isEmpty());
        assertNull(live.introduce_image);
        assertEquals(1, live.section_record_info.size());
        assertEquals("9", live.section_record_info.get(0).id);
        assertEquals("t", live.title);
        // A data of "" where a bean is expected reads as null instead of throwing.
        assertNull(gson.fromJson("{\"code\":1,\"data\":\"\"}", MemberInfoBean.class).data);
    }
}
