/*
 * Holds one order's detail fields for data binding and fills them from a single request.
 * loadDetail fetches the order by id with the current user's token, moves to the main thread,
 * copies each response field into the view model through its setters during map, and passes a
 * RequestRet with code 1 to the caller's observer. Every setter except setGameId notifies a
 * binding property, so views bound to this model redraw as the fields arrive.
 */
package com.zenvifen.ysy_member.business.order.viewmodel;

import android.util.Log;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.message.model.OrderDetailResponse;
import com.zenvifen.ysy_member.networkapi.service.MyService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class OrderDetailViewModel extends BaseViewModel {

    /**
     * All fields are kept as the strings the response delivers, with no parsing or formatting
     * here.
     */
    private String status;
    private String statusName;
    private String icon;
    private String name;
    private String platformName;
    private String account;
    private String money;
    private String payMoney;
    private String orderNo;
    private String time;
    private String payTime;
    private String finishTime;
    private String couponMoney;
    private String surplusTime;
    private String gameId;

    public void loadDetail(String orderId, Observer<RequestRet> observer) {
        // The token is read when loadDetail is called, so the request runs as whichever user is
        // logged in at that moment.
        String token = getUserInfo().getToken();
        createService(MyService.class)
                .getOrderDetail(token, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<OrderDetailResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(OrderDetailResponse orderDetailResponse) throws Exception {
                        return toRequestRet(orderDetailResponse);
                    }

                    public RequestRet toRequestRet(OrderDetailResponse response) throws Exception {
                        // Logs the whole response through its toString at info level.
                        Log.i("OrderDetail", "apply: response " + response.toString());
                        // Fields are set during map, after the main-thread switch, so binding
                        // updates fire on the main thread.
                        bindDetail(response);
                        // The observer gets retCode 1 whenever map finishes; a failed request or
                        // an exception in bindDetail reaches onError instead.
                        return new RequestRet(1);
                    }
                })
                .subscribe(observer);
    }

    /**
     * Copies every field, each through its setter, so each change fires its own binding
     * notification, except gameId.
     */
    private void bindDetail(OrderDetailResponse response) {
        setStatus(response.getStatus());
        setStatusName(response.getStatusName());
        setIcon(response.getIcon());
        setName(response.getName());
        setPlatformName(response.getPlatformName());
        setAccount(response.getAccount());
        setMoney(response.getMoney());
        setPayMoney(response.getPayMoney());
        setOrderNo(response.getOrderNo());
        setTime(response.getTime());
        setPayTime(response.getPayTime());
        setFinishTime(response.getFinishTime());
        setGameId(response.getGameId());
        setCouponMoney(response.getCouponMoney());
        setSurplusTime(response.getSurplusTime());
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // Passes a literal property id where some other setters use BR fields; bound views refresh
        // only if this id is the one they listen for.
        notifyPropertyChanged(123);
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
        notifyPropertyChanged(125);
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
        notifyPropertyChanged(BR.platformName);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        // Literal id, like setStatus; the same limit holds for the other numeric ids in this
        // class.
        notifyPropertyChanged(36);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(14);
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
        notifyPropertyChanged(93);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(90);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyPropertyChanged(94);
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
        notifyPropertyChanged(19);
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
        notifyPropertyChanged(BR.couponMoney);
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        // Stores the value without notifying, so views bound to gameId do not refresh from this
        // setter.
        this.gameId = gameId;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
        // Called last in bindDetail, after gameId and couponMoney.
        notifyPropertyChanged(129);
    }
}
