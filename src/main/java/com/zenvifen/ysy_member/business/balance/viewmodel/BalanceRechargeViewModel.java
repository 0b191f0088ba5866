/*
 * Starts a balance top-up: recharge sends the user's token, the account set earlier through
 * setAccount and the given amount to the payment service. It ignores the response body and
 * delivers RequestRet code 1 to the caller's observer on the main thread.
 */
package com.zenvifen.ysy_member.business.balance.viewmodel;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.balance.model.BalanceRechargeResponse;
import com.zenvifen.ysy_member.networkapi.service.PayService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class BalanceRechargeViewModel extends BaseViewModel {

    private String account;

    /**
     * Bindable choice exposed to the view; recharge does not read it.
     */
    private int type;


    /**
     * setAccount must be called first, otherwise the account is sent as null; a failed request
     * reaches the observer's onError instead of code 1.
     */
    public void recharge(String money, Observer<RequestRet> resultCallback) {
        String token = getUser().getToken();
        getService(PayService.class)
                .chargeBalance(token, account, money)
                .map(new Function<BalanceRechargeResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(BalanceRechargeResponse balanceRechargeResponse) throws Exception {
                        return new RequestRet(1);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultCallback);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
