/*
 * Declares the app's form-encoded POST endpoints for Retrofit. Retrofit turns each abstract method
 * into an HTTP call that returns an RxJava 2 Observable, and Gson parses the response body into
 * the named result class. getInstance hands every caller one shared proxy, which Holder builds on
 * first use. Each @Field becomes a key in the form body, so the server sees field names rather
 * than Java parameter order. Calling a method sends nothing by itself: the request runs when an
 * Observer subscribes, and runs again on each new subscription.
 */
package com.talvovan.car.http;

import com.talvovan.car.http.result.AppointmentResult;
import com.talvovan.car.http.result.BrandResult;
import com.talvovan.car.http.result.BuyResult;
import com.talvovan.car.http.result.CarDetailsResult;
import com.talvovan.car.http.result.CarListResult;
import com.talvovan.car.http.result.CarerSayResult;
import com.talvovan.car.http.result.ChangeDJNoResult;
import com.talvovan.car.http.result.FollowResult;
import com.talvovan.car.http.result.GetConponResult;
import com.talvovan.car.http.result.HomeDataResult;
import com.talvovan.car.http.result.LogistResult;
import com.talvovan.car.http.result.MsgResult;
import com.talvovan.car.http.result.MyConponResult;
import com.talvovan.car.http.result.MyUserResult;
import com.talvovan.car.http.result.OrderDetailsResult;
import com.talvovan.car.http.result.OrderResult;
import com.talvovan.car.http.result.PhoneLoginResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.http.result.SeekResult;
import com.talvovan.car.http.result.TuiguangResut;
import com.talvovan.car.http.result.WXPayResult;
import com.talvovan.car.http.result.ZFBResult;
import com.talvovan.car.http.result.ZiliaoResult;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The company's HTTP API. Each call is a form POST to the path named after the method, against
 * https://www.carshop.example/ or the base URL in the system property com.talvovan.car.baseUrl,
 * read once when the instance is built. Every call ends in the request's signature, its time
 * and its nonce.
 */
public interface HttpServiceClient {

    /**
     * The property is read once, when Holder is first initialised, so setting it afterwards has no
     * effect in this process. Retrofit throws IllegalArgumentException for a base URL whose path
     * does not end in '/', so any value set here must keep the trailing slash.
     */
    String BASE_URL_PROPERTY = "com.talvovan.car.baseUrl";

    /**
     * The first call loads Holder, which builds the client. An invalid base URL therefore surfaces
     * here as ExceptionInInitializerError, and every later call fails with NoClassDefFoundError.
     */
    static HttpServiceClient getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM runs this nested class's static initialiser exactly once, on first access to
     * INSTANCE. That gives lazy, single construction without explicit locking.
     */
    class Holder {
        /**
         * Gson fills result fields by their exact JSON key names, such as Message, State and Data.
         * RxJava2CallAdapterFactory.create() runs each request on the subscribing thread, so
         * subscribing on Android's main thread would raise NetworkOnMainThreadException.
         */
        static final HttpServiceClient INSTANCE = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://www.carshop.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpServiceClient.class);
    }

    // accounts

    @FormUrlEncoded
    @POST("SendMsg")
    Observable<Result> SendMsg(@Field("Phone") String phone, @Field("Type") String type,
                               @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Pwd is posted exactly as passed; nothing here hashes it. The caller must therefore supply
     * the form the server expects, as it must for PwdLogin and FindPwd.
     */
    @FormUrlEncoded
    @POST("Register")
    Observable<PhoneLoginResult> Register(@Field("Phone") String phone, @Field("Pwd") String pwdMd5, @Field("Code") String code,
                                          @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Answers with the same PhoneLoginResult as Register and PhoneLogin, so one handler can serve
     * all three. PwdLogin sends Pwd where PhoneLogin sends Code.
     */
    @FormUrlEncoded
    @POST("PwdLogin")
    Observable<PhoneLoginResult> PwdLogin(@Field("Phone") String phone, @Field("Pwd") String pwdMd5,
                                          @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("PhoneLogin")
    Observable<PhoneLoginResult> PhoneLogin(@Field("Phone") String phone, @Field("Code") String code,
                                            @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Takes the same three fields as Register but answers with the bare Result envelope, which
     * carries no user.
     */
    @FormUrlEncoded
    @POST("FindPwd")
    Observable<Result> FindPwd(@Field("Phone") String phone, @Field("Pwd") String pwdMd5, @Field("Code") String code,
                               @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Two overloads post to the same path. This one adds City; the other leaves the City key out
     * of the form entirely rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("GetUserById")
    Observable<PhoneLoginResult> GetUserById(@Field("City") String city, @Field("Uid") String uid,
                                             @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Java overload resolution picks this version when only Uid and the three signing values are
     * passed.
     */
    @FormUrlEncoded
    @POST("GetUserById")
    Observable<PhoneLoginResult> GetUserById(@Field("Uid") String uid,
                                             @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /** Empty fields are left as they are; HeadSculpture is a Base64 image. */
    @FormUrlEncoded
    @POST("UpdateUser")
    Observable<Result> UpdateUser(@Field("Uid") String uid, @Field("HeadSculpture") String headBase64,
                                  @Field("UNickName") String nickName, @Field("USex") String sex,
                                  @Field("UBirthday") String birthday, @Field("UEmail") String email,
                                  @Field("UWeixin") String weixin, @Field("UQQ") String qq,
                                  @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    // catalogue

    @FormUrlEncoded
    @POST("HomeData")
    Observable<HomeDataResult> HomeData(@Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Takes only the signing fields and has no paging parameters, so the whole brand list arrives
     * in one answer.
     */
    @FormUrlEncoded
    @POST("getAllBrand")
    Observable<BrandResult> getAllBrand(@Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Every filter is a string. Context keeps DownPayments, GuidePrice, MonthlySupply and
     * BrandName in the same string form, where "0" or "" means no filter. Retrofit omits a null
     * argument from the form, but sends "" as an empty value. PageSize comes before PageIndex
     * here.
     */
    @FormUrlEncoded
    @POST("CarList")
    Observable<CarListResult> CarList(@Field("CarName") String carName, @Field("OrderSort") String orderSort,
                                      @Field("BrandName") String brandName, @Field("CarModel") String carModel,
                                      @Field("DownPayments") String downPayments, @Field("GuidePrice") String guidePrice,
                                      @Field("MonthlySupply") String monthlySupply, @Field("Energy") String energy,
                                      @Field("IntakeForm") String intakeForm, @Field("TransmissionCase") String transmissionCase,
                                      @Field("Displacement") String displacement, @Field("CarLabels") String carLabels,
                                      @Field("PreferentialService") String preferentialService,
                                      @Field("PageSize") int pageSize, @Field("PageIndex") int pageIndex, @Field("Uid") String uid,
                                      @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Longitude and Latitude are sent as text, like Context's LOC_ fields, which hold "0.00" until
     * a location is stored.
     */
    @FormUrlEncoded
    @POST("CarDetail")
    Observable<CarDetailsResult> CarDetail(@Field("CarID") String carId, @Field("Uid") String uid,
                                           @Field("Longitude") String longitude, @Field("Latitude") String latitude,
                                           @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Here PageIndex comes before PageSize, as in every paged list below. CarList takes PageSize
     * first. Both are ints, so passing them in the wrong order still compiles.
     */
    @FormUrlEncoded
    @POST("ChezhuList")
    Observable<CarerSayResult> ChezhuList(@Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize,
                                          @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Sends no Uid, unlike DrawCoupon and MyCoupon, which both name the user.
     */
    @FormUrlEncoded
    @POST("CouponList")
    Observable<GetConponResult> CouponList(@Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    // what a user does with a car

    @FormUrlEncoded
    @POST("Favorite")
    Observable<Result> Favorite(@Field("CarID") String carId, @Field("Uid") String uid,
                                @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Takes the same CarID and Uid pair as Favorite, and both answer only with the Result
     * envelope.
     */
    @FormUrlEncoded
    @POST("BaseInquiry")
    Observable<Result> BaseInquiry(@Field("CarID") String carId, @Field("Uid") String uid,
                                   @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * The only car action that also sends City. The user's appointments come back later through
     * MyAppointment.
     */
    @FormUrlEncoded
    @POST("Appointment")
    Observable<Result> Appointment(@Field("CarID") String carId, @Field("City") String city, @Field("Uid") String uid,
                                   @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("DelAppointment")
    Observable<Result> DelAppointment(@Field("ID") String appointmentId,
                                      @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Uid comes first and CouponID second. Both are strings, so the compiler cannot catch a swap.
     */
    @FormUrlEncoded
    @POST("DrawCoupon")
    Observable<Result> DrawCoupon(@Field("Uid") String uid, @Field("CouponID") String couponId,
                                  @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("MyCarFavorite")
    Observable<FollowResult> MyCarFavorite(@Field("Uid") String uid, @Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize,
                                           @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("MyInquiryPrice")
    Observable<SeekResult> MyInquiryPrice(@Field("Uid") String uid, @Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize,
                                          @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("MyAppointment")
    Observable<AppointmentResult> MyAppointment(@Field("Uid") String uid, @Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize,
                                                @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("MyCoupon")
    Observable<MyConponResult> MyCoupon(@Field("Uid") String uid, @Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize,
                                        @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Type comes before the paging fields and selects which messages the page lists.
     */
    @FormUrlEncoded
    @POST("MyMessage")
    Observable<MsgResult> MyMessage(@Field("Uid") String uid, @Field("Type") String type,
                                    @Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize,
                                    @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Unpaged and keyed only by Uid; the matching users are fetched page by page through
     * MyTuiguangUsers.
     */
    @FormUrlEncoded
    @POST("MyTuiguang")
    Observable<TuiguangResut> MyTuiguang(@Field("Uid") String uid,
                                         @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("MyTuiguangUsers")
    Observable<MyUserResult> MyTuiguangUsers(@Field("Uid") String uid, @Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize,
                                             @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Content and Contact are sent exactly as given, and the answer is only the Result envelope.
     */
    @FormUrlEncoded
    @POST("MyFeedback")
    Observable<Result> MyFeedback(@Field("Uid") String uid, @Field("Content") String content, @Field("Contact") String contact,
                                  @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    // orders

    @FormUrlEncoded
    @POST("OrderMyCar")
    Observable<BuyResult> OrderMyCar(@Field("CarID") String carId, @Field("CarColor") String carColor, @Field("Uid") String uid,
                                     @Field("SchemeID") String schemeId, @Field("IsAgree") String isAgree, @Field("StoreID") String storeId,
                                     @Field("Deposit") String deposit, @Field("Remark") String remark, @Field("UserName") String userName,
                                     @Field("UserCouponID") String userCouponId, @Field("CarPrice") String carPrice,
                                     @Field("DepositActivity") String depositActivity, @Field("IsKf") String isKf,
                                     @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * OrderType sits between Uid and the paging fields. AlipayOrderStr and GetWeixinDingjinStr
     * send a field with the same name.
     */
    @FormUrlEncoded
    @POST("MyCarOrderNew")
    Observable<OrderResult> MyCarOrderNew(@Field("Uid") String uid, @Field("OrderType") String orderType,
                                          @Field("PageIndex") int pageIndex, @Field("PageSize") int pageSize,
                                          @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Keyed only by OrderID, as are DelOrder, ConfirmCarOrder, Tuikuan, Ziliao, SubmitZiliao and
     * SignHetong; none of them sends a Uid.
     */
    @FormUrlEncoded
    @POST("CarOrderDetail")
    Observable<OrderDetailsResult> CarOrderDetail(@Field("OrderID") String orderId,
                                                  @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("DelOrder")
    Observable<Result> DelOrder(@Field("OrderID") String orderId,
                                @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("ConfirmCarOrder")
    Observable<Result> ConfirmCarOrder(@Field("OrderID") String orderId,
                                       @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * RefundPrice is a plain string, so the caller decides how the amount is formatted.
     */
    @FormUrlEncoded
    @POST("Tuikuan")
    Observable<Result> Tuikuan(@Field("OrderID") String orderId, @Field("RefundPrice") String money, @Field("Reason") String reason,
                               @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    @FormUrlEncoded
    @POST("Ziliao")
    Observable<ZiliaoResult> Ziliao(@Field("OrderID") String orderId,
                                    @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /** The five documents as Base64 images. */
    @FormUrlEncoded
    @POST("SubmitZiliao")
    Observable<Result> SubmitZiliao(@Field("OrderID") String orderId, @Field("IDCardFrontSide") String idCardFront,
                                    @Field("IDCardNegativeSide") String idCardBack, @Field("DriveLicense") String driveLicense,
                                    @Field("DriveLicense2") String driveLicense2, @Field("BankCard") String bankCard,
                                    @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /** Pics: Base64 images joined with ","; "" for none. */
    @FormUrlEncoded
    @POST("Evaluate")
    Observable<Result> Evaluate(@Field("OrderID") String orderId, @Field("Uid") String uid,
                                @Field("CarStar") String carStar, @Field("WuliuStar") String wuliuStar, @Field("ServiceStar") String serviceStar,
                                @Field("Pics") String pics,
                                @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /** SignImg: the signature as a Base64 image. */
    @FormUrlEncoded
    @POST("SignHetong")
    Observable<Result> SignHetong(@Field("OrderID") String orderId, @Field("SignImg") String signImg,
                                  @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Unlike the other calls, the three signing values come first here and OrderID last. Callers
     * must pass arguments in that order, though the form names each field, so the server receives
     * the same keys either way.
     */
    @FormUrlEncoded
    @POST("WuliuInfo")
    Observable<LogistResult> WuliuInfo(@Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce,
                                       @Field("OrderID") String orderId);

    // payment

    @FormUrlEncoded
    @POST("AlipayOrderStr")
    Observable<ZFBResult> AlipayOrderStr(@Field("Price") String price, @Field("OrderNo") String orderNo, @Field("OrderType") String orderType,
                                         @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Answers with WXPayResult, whose Data fills the WeChat SDK's PayReq. Ip is whatever address
     * text the caller supplies.
     */
    @FormUrlEncoded
    @POST("GetWeixinDingjinStr")
    Observable<WXPayResult> GetWeixinDingjinStr(@Field("OrderNo") String orderNo, @Field("Ip") String ip, @Field("Price") String price,
                                                @Field("UserCouponID") String userCouponId, @Field("OrderType") String orderType,
                                                @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Returns the same answer type as GetWeixinDingjinStr but sends no OrderType, and the coupon
     * travels under SFCouponUserID instead of UserCouponID.
     */
    @FormUrlEncoded
    @POST("GetWeixinShoufuStr")
    Observable<WXPayResult> GetWeixinShoufuStr(@Field("OrderNo") String orderNo, @Field("Ip") String ip, @Field("Price") String price,
                                               @Field("SFCouponUserID") String sfCouponUserId,
                                               @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * Answers with ChangeDJNoResult, which uses the same Data/SumNumber envelope as OrderMyCar's
     * BuyResult.
     */
    @FormUrlEncoded
    @POST("UpdateDingjinNo")
    Observable<ChangeDJNoResult> UpdateDingjinNo(@Field("OrderNo") String orderNo,
                                                 @Field("sign") String sign, @Field("timestamp") String timestamp, @Field("nonce") String nonce);
}
