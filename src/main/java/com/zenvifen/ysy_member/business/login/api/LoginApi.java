/*
 * Declares the Retrofit endpoints for the account flows: password login, registration, SMS
 * verification codes, profile and points lookup, phone rebinding and password reset. Each method
 * sends its arguments as form-encoded POST fields to a path relative to the base URL configured
 * for the Retrofit instance. Each returns an RxJava Observable that emits a DefResponse wrapping
 * the typed payload once subscribed. Calls whose reply carries no data use EmptyResponse as the
 * payload type.
 */
package com.zenvifen.ysy_member.business.login.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.login.model.LoginResponse;
import com.zenvifen.ysy_member.business.login.model.MyIntegralResponse;
import com.zenvifen.ysy_member.business.login.model.UserInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {


    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/login.html")
    Observable<DefResponse<LoginResponse>> login(@Field("username") String username, @Field("pwd") String pwd);


    /**
     * register needs the SMS code sent to the number first; by the type list below, registration
     * codes use type 2.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/register.html")
    Observable<DefResponse<LoginResponse>> register(@Field("username") String username, @Field("pwd") String pwd, @Field("code") String code);

    /**
     * @param type 1 更换手机号码 2 注册验证码 3 找回密码
     */
    @FormUrlEncoded
    @POST("yaoshouyou/ycommon/mobile/settings/mt.html")
    Observable<DefResponse<EmptyResponse>> getVerifyCode(@Field("telphone") String username, @Field("type") String type);

    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/userInfo.html")
    Observable<DefResponse<UserInfoResponse>> getUserInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/personal/getMyIntegral.html")
    Observable<DefResponse<MyIntegralResponse>> getIntegral(@Field("token") String token);

    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/mobileBand.html")
    Observable<DefResponse<EmptyResponse>> changeMobileNumber(@Field("token") String token, @Field("telphone") String telphone, @Field("code") String code, @Field("vtype") String vtype);

    /**
     * Takes no token: the phone number and its SMS code (type 3 in the list above) are the only
     * proof sent with the new password.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/findPwd.html")
    Observable<DefResponse<EmptyResponse>> resetPassword(@Field("telphone") String telphone, @Field("code") String code, @Field("newPwd") String newPwd);
}
