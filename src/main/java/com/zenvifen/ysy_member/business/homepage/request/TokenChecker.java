/*
 * Asks the server whether the stored login token is still valid and reports the answer to the
 * observer as a RequestRet on the main thread. When the user is not logged in or has no token, no
 * request is made and the observer gets no callbacks.
 */
package com.zenvifen.ysy_member.business.homepage.request;

import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.homepage.model.CheckTokenResponse;
import com.zenvifen.ysy_member.networkapi.service.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class TokenChecker extends BaseViewModel {
    public void checkLogin(final Observer<RequestRet> observer){
        if(getUserInfo().isLogin()&& !TextUtils.isEmpty(getUserInfo().getToken())){
            String token = getUserInfo().getToken();
            getService(HomeService.class).checkToken(token)
                    .map(new Function() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            return toRequestRet((CheckTokenResponse) o);
                        }

                        public RequestRet toRequestRet(CheckTokenResponse res) throws Exception {
                            // Only a loginStatus of "1" maps to code 1, and any other value,
                            // including null, maps to 2.
                            return "1".equals(res.getLoginStatus())?new RequestRet(1):new RequestRet(2);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }
}
