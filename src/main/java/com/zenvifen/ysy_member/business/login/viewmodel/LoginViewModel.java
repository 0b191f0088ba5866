/*
 * Drives the account flows: it checks phone numbers, passwords and codes before asking
 * LoginService for verification codes, registration, password resets and phone changes, and it
 * refreshes the shared user info and integral balance. Checks run in a fixed order and stop at the
 * first failure with a toast, so no request is sent and the start listener is never told.
 * Successful responses are mapped on the main thread into the UserInfo object from getUserInfo,
 * and the token-based calls read their token from that same object.
 */
package com.zenvifen.ysy_member.business.login.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.util.StringUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.login.model.LoginResponse;
import com.zenvifen.ysy_member.business.login.model.MyIntegralResponse;
import com.zenvifen.ysy_member.business.login.model.UserInfoResponse;
import com.zenvifen.ysy_member.business.login.ui.RequestStartListener;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.data.LoginStateManager;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.networkapi.service.LoginService;
import com.zenvifen.ysy_member.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class LoginViewModel extends BaseViewModel {
    /**
     * Four flag icon resources in a fixed order; any index outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] flagIcons = {
        R.mipmap.img_flag_huiyuan,
        R.mipmap.img_flag_guanyuan,
        R.mipmap.img_flag_fuhuizhang,
        R.mipmap.img_flag_huizhang
    };

    /**
     * Plain int exposed to the view through getState and setState; only setState notifies the
     * binding.
     */
    private int state;

    /**
     * 获取验证码
     *
     * @param context    请求上下文环境
     * @param phone      电话号码
     * @param codeType   验证码状态
     * @param callback   请求回调
     * @param onStartAct 请求开始监听
     */
    public void requestVerifyCode(Context context,
                  String phone,
                  String codeType,
                  ResultCallback<EmptyResponse> callback,
                  RequestStartListener onStartAct) {
        // The start listener is told only after the phone check passes, just before the request
        // goes out, so any progress it shows is paired with a real request.
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtil.show(context, "手机号码格式有误");
        } else {
            onStartAct.onStart();
            // The result goes to the caller's callback rather than to an Observer.
            getService(LoginService.class).getVerifyCode(phone, codeType, callback);
        }
    }

    /**
     * 账号注册
     *
     * @param context    请求上下文环境
     * @param phone      电话号码
     * @param password   密码
     * @param code       验证码
     * @param subscriber 请求回调
     * @param onStartAct 请求开始监听
     */
    public void register(Context context,
                  String phone,
                  String password,
                  String code,
                  Observer<RequestRet> subscriber,
                  RequestStartListener onStartAct) {
        // Checks run phone, then password, then code; for example, a valid phone with a bad
        // password shows only the password toast.
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtil.show(context, "手机号码格式有误");
        } else if (!StringUtils.isCodeValid(password)) {
            ToastUtil.show(context, "密码格式有误");
        } else if (!StringUtils.isDigitCode(code)) {
            ToastUtil.show(context, "验证码格式有误");
        } else {
            onStartAct.onStart();
            getService(LoginService.class).register(phone, password, code)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<LoginResponse, RequestRet>() {
                    // Runs only on a successful response. A failed request goes straight to the
                    // subscriber's onError and leaves the user info untouched.
                    @Override
                    public RequestRet apply(LoginResponse data) throws Exception {
                        // Overwrites the shared user object field by field from the response and
                        // marks it logged in, and only then starts the IM login through
                        // LoginStateManager.
                        UserInfo user = getUserInfo();
                        user.setUserName(data.getUsername());
                        user.setToken(data.getToken());
                        user.setBalance(data.getStock());
                        user.setHeadPic(data.getHeadpic());
                        user.setId(data.getId());
                        user.setIdInt(data.getIdInt());
                        user.setTelPhone(data.getTelphone());
                        user.setPushSwitch(data.getPushSwitch());
                        user.setRealName(data.getRealName());
                        user.setNickName(data.getNickname());
                        user.setSignature(data.getSignature());
                        user.setGroupId(data.getGroupId());
                        user.setPositionName(data.getPositionName());
                        user.setEmPwd(data.getEmPwd());
                        user.setLogin(true);
                        LoginStateManager.getInstance().loginIm();
                        RequestRet retDef = new RequestRet();
                        retDef.retCode = 1;
                        return retDef;
                    }
                })
                .subscribe(subscriber);
        }
    }

    /**
     * 重置密码
     *
     * @param context    请求上下文环境
     * @param phone      电话号码
     * @param password   密码
     * @param code       验证码
     * @param callback   请求回调
     * @param onStartAct 请求开始监听
     */
    public void resetPassword(Context context,
                  String phone,
                  String password,
                  String code,
                  ResultCallback<EmptyResponse> callback,
                  RequestStartListener onStartAct) {
        // Same validation order as register: phone, then password, then code.
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtil.show(context, "手机号码格式有误");
        } else if (!StringUtils.isCodeValid(password)) {
            ToastUtil.show(context, "密码格式有误");
        } else if (!StringUtils.isDigitCode(code)) {
            ToastUtil.show(context, "验证码格式有误");
        } else {
            onStartAct.onStart();
            // The service takes the code before the password, the reverse of this method's
            // parameters, so keep the argument order when editing this call.
            getService(LoginService.class).resetPassword(phone, code, password, callback);
        }
    }

    /**
     * Refreshes the shared user info without reporting back: the result goes to a plain
     * BaseObserver, so callers learn nothing of success or failure.
     */
    private void syncUserInfo() {
        final String token = getUserInfo().getToken();
        getService(LoginService.class)
            .getUserInfo(token)
            .observeOn(AndroidSchedulers.mainThread())
            .map(new Function<UserInfoResponse, RequestRet>() {
                @Override
                public RequestRet apply(UserInfoResponse data) throws Exception {
                    UserInfo user = getUserInfo();
                    user.setUserName(data.getUsername());
                    user.setToken(data.getToken());
                    user.setBalance(data.getStock());
                    user.setHeadPic(data.getHeadpic());
                    user.setId(data.getId());
                    user.setIdInt(data.getIdInt());
                    user.setTelPhone(data.getTelphone());
                    user.setPushSwitch(data.getPushSwitch());
                    user.setRealName(data.getRealName());
                    user.setEmPwd(data.getEmPwd());
                    user.setNickName(data.getNickname());
                    user.setSignature(data.getSignature());
                    user.setGroupId(data.getGroupId());
                    // The tg status flag is true only when the server sends exactly "1"; null or
                    // any other value gives false.
                    user.setTgStatus("1".equals(data.getTgStatus()));
                    user.setPositionName(data.getPositionName());
                    user.setLogin(true);
                    return new RequestRet(1);
                }
            })
            .subscribe(new BaseObserver<RequestRet>());
    }

    /**
     * Same request and field mapping as syncUserInfo, but the caller's observer receives either
     * the retCode 1 result or the error.
     */
    public void fetchUserInfo(BaseObserver<RequestRet> observer) {
        final String token = getUserInfo().getToken();
        getService(LoginService.class)
            .getUserInfo(token)
            .observeOn(AndroidSchedulers.mainThread())
            .map(new Function<UserInfoResponse, RequestRet>() {
                @Override
                public RequestRet apply(UserInfoResponse data) throws Exception {
                    UserInfo user = getUserInfo();
                    user.setUserName(data.getUsername());
                    user.setToken(data.getToken());
                    user.setBalance(data.getStock());
                    user.setHeadPic(data.getHeadpic());
                    user.setId(data.getId());
                    user.setIdInt(data.getIdInt());
                    user.setTelPhone(data.getTelphone());
                    user.setPushSwitch(data.getPushSwitch());
                    user.setRealName(data.getRealName());
                    user.setEmPwd(data.getEmPwd());
                    user.setNickName(data.getNickname());
                    user.setSignature(data.getSignature());
                    user.setGroupId(data.getGroupId());
                    user.setTgStatus("1".equals(data.getTgStatus()));
                    user.setPositionName(data.getPositionName());
                    user.setLogin(true);
                    return new RequestRet(1);
                }
            })
            .subscribe(observer);
    }

    /**
     * 更改手机号
     *
     * @param context    请求上下文环境
     * @param phone      电话号码
     * @param code       验证码
     * @param callback   请求回调
     * @param onStartAct 请求开始监听
     */
    public void changeMobileNumber(Context context,
                  String phone,
                  String code,
                  ResultCallback<EmptyResponse> callback,
                  RequestStartListener onStartAct) {
        // Only the phone and code are checked here; the token is read from the shared user info
        // after both checks pass.
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtil.show(context, "手机号码格式有误");
        } else if (!StringUtils.isDigitCode(code)) {
            ToastUtil.show(context, "验证码格式有误");
        } else {
            onStartAct.onStart();
            String token = getUserInfo().getToken();
            // 更改手机号码
            getService(LoginService.class)
                .changeMobileNumber(token, phone, code, "2", callback);
        }
    }

    /**
     * Starts the user info request and the integral request side by side; neither waits for the
     * other, so their results may arrive in either order.
     */
    public void refreshUserData() {
        syncUserInfo();
        loadIntegral();
    }

    private void loadIntegral() {
        final String token = getUserInfo().getToken();
        getService(LoginService.class)
            .getIntegral(token)
            .observeOn(AndroidSchedulers.mainThread())
            .map(new Function<MyIntegralResponse, RequestRet>() {
                @Override
                public RequestRet apply(MyIntegralResponse data) throws Exception {
                    // TextUtils.isEmpty treats null and empty the same, so a blank value keeps the
                    // previously stored integral instead of erasing it.
                    if (!TextUtils.isEmpty(data.getIntegral())) {
                        getUserInfo().setIntegral(data.getIntegral());
                    }
                    // Whatever the integral value, the current user info is then passed to the
                    // user session's login.
                    UserSession.getInstance().login(getUserInfo());
                    return new RequestRet(1);
                }
            })
            .subscribe(new BaseObserver<RequestRet>());
    }

    public int getState() {
        return state;
    }

    /**
     * Notifies the binding with this property's id so that views bound to state refresh.
     */
    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(111);
    }
}
