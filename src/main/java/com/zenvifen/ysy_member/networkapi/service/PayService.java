/*
 * Balance recharge façade. AppServiceManage resolves each method against BalanceApi, taken from
 * the interface-level @ResponseType.
 */
package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.business.balance.api.BalanceApi;
import com.zenvifen.ysy_member.business.balance.model.BalanceRechargeResponse;
import com.zenvifen.ysy_member.business.balance.model.RechargeResultResponse;

import io.reactivex.Observable;

/**
 * 支付相关的接口
 */
@ResponseType(BalanceApi.class)
public interface PayService {

    /**
     * The data arrives only once the returned Observable is subscribed.
     */
    @RequestPath("chargeBalance")
    Observable<BalanceRechargeResponse> chargeBalance(String token, String money, String payType);

    /**
     * The trailing callback is removed before matching, so BalanceApi needs a two-parameter
     * getRechargeResult. The callback runs on the main thread.
     */
    @RequestPath("getRechargeResult")
    void getRechargeResult(String token, String orderNo, ResultCallback<RechargeResultResponse> callback);
}
