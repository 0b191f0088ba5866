/*
 * Declares the account requests: login, registration, password reset, SMS verification codes,
 * changing the bound mobile number, fetching user info and fetching personal points. Login,
 * register, getUserInfo and getIntegral return an Observable, so the caller must subscribe to
 * start the request. ResetPassword, getVerifyCode and changeMobileNumber instead report through a
 * ResultCallback of EmptyResponse, which carries no data.
 */
package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.business.login.api.LoginApi;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.login.model.LoginResponse;
import com.zenvifen.ysy_member.business.login.model.MyIntegralResponse;
import com.zenvifen.ysy_member.business.login.model.UserInfoResponse;

import io.reactivex.Observable;

/**
 * Every method here names LoginApi as its response type. Login and register both yield a
 * LoginResponse, so the same handling can follow either call. Note that register takes the
 * verification code first, before the mobile number and password.
 */
@SuppressWarnings("ALL")
public interface LoginService {

    /**
     * 登录接口
     *
     * @param account  手机号码
     * @param password 密码
     */
    @RequestPath("login")
    @ResponseType(LoginApi.class)
    Observable<LoginResponse> login(String account, String password);

    /**
     * 重置密码
     *
     * @param mobile
     * @param password
     * @param verifyCode
     * @param callback
     */
    @RequestPath("resetPassword")
    @ResponseType(LoginApi.class)
    void resetPassword(String mobile, String password, String verifyCode, ResultCallback<EmptyResponse> callback);

    /**
     * 发送短信
     *
     * @param mobile 手机号码
     * @param type
     */
    @RequestPath("getVerifyCode")
    @ResponseType(LoginApi.class)
    void getVerifyCode(String mobile, String type, ResultCallback<EmptyResponse> callback);

    /**
     * 调用注册接口
     *
     * @param verifyCode
     * @param mobile
     * @param password
     */
    @RequestPath("register")
    @ResponseType(LoginApi.class)
    Observable<LoginResponse> register(String verifyCode,
                                       String mobile, String password);


    /**
     * 变更绑定手机号
     *
     * @param token 登录凭证
     */
    @RequestPath("changeMobileNumber")
    @ResponseType(LoginApi.class)
    void changeMobileNumber(String verifyCode, String mobile, String token, String userId, ResultCallback<EmptyResponse> callback);

    /**
     * 获取用户信息
     *
     * @param token 登录凭证
     */
    @RequestPath("getUserInfo")
    @ResponseType(LoginApi.class)
    Observable<UserInfoResponse> getUserInfo(String token);

    /**
     * 获取个人积分
     *
     * @param userId 用户id
     */
    @RequestPath("getIntegral")
    @ResponseType(LoginApi.class)
    Observable<MyIntegralResponse> getIntegral(String userId);

}
