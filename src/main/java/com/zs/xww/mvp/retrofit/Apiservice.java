/*
 * Declares the app's HTTP endpoints as one Retrofit interface. It covers login and registration,
 * home-page lists, the member profile, live courses, addresses, book orders and an upload-signing
 * call. Each method returns an Observable of the raw ResponseBody, so Retrofit uses its built-in
 * body converter and no Gson mapping happens; subscribers such as BaseObserver read the JSON text
 * and branch on its code. Paths have no leading slash, so they resolve against the base URL of the
 * Retrofit instance that built the proxy. FormUrlEncoded POST methods send their Field values in
 * the request body, while every GET method puts its values in the query string.
 */
package com.zs.xww.mvp.retrofit;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * RetrofitManager.Apiservice() turns this interface into a proxy. With
 * RxJava2CallAdapterFactory.create() the returned Observables are cold and synchronous: nothing is
 * sent until subscription, the call runs on the subscribing thread unless subscribeOn moves it,
 * and each new subscription sends the request again. A non-2xx status arrives as an HttpException
 * through onError, not through onNext. Key names come from the annotations, not the Java parameter
 * names, so createLive sends num as section_num and expressSearch sends id as order_id. Retrofit
 * leaves out a Query or Field whose value is null, and int values are written in decimal, for
 * example page=2.
 */
public interface Apiservice {
    //登录相关start===============================================================
    //发送短信
    @FormUrlEncoded
    @POST("api/Login/send_sms")
    Observable<ResponseBody> sendSms(@Field("phone") String phone);

    //验证码登录
    @FormUrlEncoded
    @POST("api/Login/code_login")
    Observable<ResponseBody> codeLogin(@Field("phone") String phone,
                                       @Field("code") String code);

    //注册
    @FormUrlEncoded
    @POST("api/Login/register")
    Observable<ResponseBody> register(@Field("phone") String phone,
                                      @Field("code") String code,
                                      @Field("password") String password,
                                      @Field("password_two") String password_two,
                                      @Field("openid") String openid,
                                      @Field("name") String name,
                                      @Field("headimg") String headimg
    );

    //用户协议
    @GET("api/Login/agreement")
    Observable<ResponseBody> agreement();

    //隐私政策
    @GET("api/Login/privacy_policy")
    Observable<ResponseBody> privacyPolicy();

    //密码登录
    @FormUrlEncoded
    @POST("api/Login/password_login")
    Observable<ResponseBody> passwordLogin(@Field("phone") String phone, @Field("password") String password);

    //修改登录密码
    @FormUrlEncoded
    @POST("api/login/update_login_password")
    Observable<ResponseBody> updateLoginPassword(@Field("phone") String phone,
                                                 @Field("code") String code,
                                                 @Field("password") String password,
                                                 @Field("password_again") String password_again
    );
    //登录相关end=================================================================

    //首页相关start================================================================

    //获取首页轮播图
    @GET("api/Index/banner")
    Observable<ResponseBody> banner();

    //获取讲师信息
    @GET("api/Index/lecturer_info")
    Observable<ResponseBody> lecturerInfo();

    //付费精选课程列表
    @GET("api/Index/pay_course_list")
    Observable<ResponseBody> payCourseList(@Query("page") int page,
                                           @Query("page_size") int page_size
    );

    //免费课程列表
    @GET("api/Index/fee_course_list")
    Observable<ResponseBody> feeCourseList(@Query("page") int page,
                                           @Query("page_size") int page_size
    );

    //新书优享
    @GET("api/Index/book_list")
    Observable<ResponseBody> bookList(@Query("page") int page, @Query("page_size") int page_size);

    //新书详情
    @GET("api/Goods/book_detail")
    Observable<ResponseBody> bookDetail(@Query("id") String id);

    //搜索
    @GET("api/Index/search")
    Observable<ResponseBody> search(@Query("keyword") String keyword);

    /**
     * Two methods share the name liveList, and Java picks one by argument count, each with its own
     * endpoint. liveList(1, 10) sends GET api/index/live_list?page=1&page_size=10, while the
     * three-argument liveList(1, 10, 0) further down sends GET
     * api/Live/live_list?page=1&page_size=10&status=0. Adding or dropping the status argument at a
     * call site therefore switches endpoints without any compile error, so check which list a
     * screen expects before editing either signature.
     */
    @GET("api/index/live_list")
    Observable<ResponseBody> liveList(@Query("page") int page, @Query("page_size") int page_size);
    //首页相关end===================================================================

    //个人中心相关start==================================================================
    //验证手机号
    @GET("api/Member/verify_phone")
    Observable<ResponseBody> verifyPhone(@Query("phone") String phone, @Query("code") String code);

    //获取个人信息
    @GET("api/Member/information")
    Observable<ResponseBody> information();

    //会员信息
    @GET("api/Member/member_info")
    Observable<ResponseBody> memberInfo();

    //设置个人信息
    @FormUrlEncoded
    @POST("api/Member/edit_member_info")
    Observable<ResponseBody> editMemberInfo(@Field("headimg") String headimg,
                                            @Field("name") String name,
                                            @Field("phone") String phone
    );

    //修改密码
    @FormUrlEncoded
    @POST("api/Member/update_password")
    Observable<ResponseBody> updatePassword(@Field("password_old") String password_old,
                                            @Field("password") String password,
                                            @Field("password_again") String password_again
    );

    //个人中心相关end====================================================================

    //课程相关start=======================================================================

    //申请直播
    @GET("api/Live/create_live")
    Observable<ResponseBody> createLive(@Query("title") String title,
                                        @Query("image") String image,
                                        @Query("price") String price,
                                        @Query("section_num") String num,
                                        @Query("section_info") String section_info,
                                        @Query("introduce_word") String introduce_word,
                                        @Query("introduce_image") String introduce_image
    );

    //开课
    @GET("api/Live/start_live")
    Observable<ResponseBody> startLive(@Query("course_id") String course_id, @Query("room_id") String roomId);

    //结束直播
    @GET("api/Live/close_live")
    Observable<ResponseBody> closeLive(@Query("course_id") String course_id, @Query("room_id") String roomId);

    //课程详情
    @GET("api/Goods/goods_detail")
    Observable<ResponseBody> goodsDetail(@Query("id") String id);

    //直播列表
    @GET("api/Live/live_list")
    Observable<ResponseBody> liveList(@Query("page") int page, @Query("page_size") int page_size, @Query("status") int status);

    //直播详情
    @GET("api/Index/live_detail")
    Observable<ResponseBody> liveDetail(@Query("course_id") String course_id);

    //我的课程
    @GET("api/Member/my_course_list")
    Observable<ResponseBody> myCourseList(@Query("page") int page,
                                          @Query("page_size") int page_size,
                                          @Query("type") int type);

    //收藏
    @GET("api/Goods/collect")
    Observable<ResponseBody> collect(@Query("id") String id, @Query("type") String type);

    //课程收藏列表
    @GET("api/Goods/course_collect_list")
    Observable<ResponseBody> courseCollectList(@Query("page") int page, @Query("page_size") int page_size);

    //直播信息
    @GET("api/Play/live_info")
    Observable<ResponseBody> liveInfo(@Query("course_id") String course_id, @Query("room_id") String room_id);

    //支付
    @GET("api/Play/pay_order")
    Observable<ResponseBody> payOrder(@Query("id") String id, @Query("platform") String platform, @Query("pay_type") String pay_type);

    //购买回放课程列表
    @GET("api/Play/record_info")
    Observable<ResponseBody> recordInfo();

    //课程相关end=======================================================================

    //新书订单相关start=======================================================================
    //地址列表
    @GET("api/Address/address_list")
    Observable<ResponseBody> addressList();

    //省市区列表
    @GET("api/Area/get_all_area")
    Observable<ResponseBody> getAllArea();

    //设为默认地址
    @GET("api/Address/set_default")
    Observable<ResponseBody> setDefault(@Query("id") String id);

    //添加地址
    @GET("api/Address/add_address")
    Observable<ResponseBody> addAddress(@Query("name") String name,
                                        @Query("phone") String phone,
                                        @Query("province") String province,
                                        @Query("city") String city,
                                        @Query("county") String county,
                                        @Query("address") String address,
                                        @Query("is_default") String is_default
    );

    //地址详情
    @GET("api/Address/address_detail")
    Observable<ResponseBody> addressDetail(@Query("id") String id);

    //删除地址
    @GET("api/Address/address_delete")
    Observable<ResponseBody> addressDelete(@Query("id") String id);

    //修改地址
    @GET("api/Address/edit_address")
    Observable<ResponseBody> editAddress(@Query("id") String id,
                                         @Query("name") String name,
                                         @Query("phone") String phone,
                                         @Query("province") String province,
                                         @Query("city") String city,
                                         @Query("county") String county,
                                         @Query("address") String address,
                                         @Query("is_default") String is_default
    );

    //直接购买
    @GET("api/Order/create_order")
    Observable<ResponseBody> createOrder(@Query("type") String type,
                                         @Query("id") String id,
                                         @Query("address_id") String address_id,
                                         @Query("num") String num,
                                         @Query("platform") String platform,
                                         @Query("pay_type") String pay_type
    );

    //订单列表
    @GET("api/Order/order_list")
    Observable<ResponseBody> orderList(@Query("status") int status,
                                       @Query("keyword") String keyword,
                                       @Query("page") int page,
                                       @Query("page_size") int page_size
    );

    //订单详情
    @GET("api/Order/order_detail")
    Observable<ResponseBody> orderDetail(@Query("id") String id);

    //查看快递物流
    @GET("api/Order/express_search")
    Observable<ResponseBody> expressSearch(@Query("order_id") String id);

    //确认完成订单
    @GET("api/Order/confirm_completed")
    Observable<ResponseBody> confirmCompleted(@Query("id") String id);

    //删除订单
    @GET("api/Order/delete_order")
    Observable<ResponseBody> deleteOrder(@Query("id") String id);

    //取消订单
    @GET("api/Order/cancel_order")
    Observable<ResponseBody> cancelOrder(@Query("id") String id);

    //订单支付
    @GET("api/Order/pay_order")
    Observable<ResponseBody> payOOrder(@Query("order_id") String id, @Query("platform") String platform, @Query("pay_type") String pay_type);

    //申请售后
    @GET("api/Order/apply_refund")
    Observable<ResponseBody> applyRefund(@Query("id") String id, @Query("reason") String reason);

    //查看课程
    @GET("api/Goods/look_course")
    Observable<ResponseBody> lookCourse(@Query("id") String id, @Query("period_id") String period_id);
    //新书订单相关end=======================================================================

    //OSS
    @GET("api/Upload/getSignedUrl")
    Observable<ResponseBody> getSignedUrl();

}
