/*
 * Holds the fields of a single balance record for a data-bound detail screen and fills them from
 * one network call. loadDetailInfo requests the record with the user's token and the group id. Its
 * map step copies each response field through a setter, then a RequestRet goes to the caller's
 * observer on the Android main thread. Each setter stores its value and raises a property-change
 * notification so bound views refresh. The two type setters turn numeric codes into display labels
 * instead of storing the code.
 */
package com.zenvifen.ysy_member.business.balance.viewmodel;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailInfoResponse;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.networkapi.service.MyService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class BalanceDetailViewModel extends BaseViewModel {

    private String title;
    private String money;
    private String accountMoney;
    private String tradeTypeName;
    private String typeName;
    private String time;
    private String remark;
    private String orderNo;


    /**
     * The id selects the record; the callback receives RequestRet code 1 once every field is set,
     * or onError if the request or any setter throws.
     */
    public void loadDetailInfo(String id,Observer<RequestRet> callback) {
        String token = getUser().getToken();
        String groupId = NetConfig.getGroupId();

        // observeOn comes after map, so only the callback's events are moved to the main thread;
        // the setters run on whatever thread the service emits on.
        getService(MyService.class)
                .requestBalanceDetailInfo(token, groupId, id)
                .map(new Function<BalanceDetailInfoResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(BalanceDetailInfoResponse response) throws Exception {
                        setTitle(response.getTitle());
                        setTypeName(response.getType());
                        setMoney(response.getMoney());
                        setTradeTypeName(response.getTradeType());
                        setTime(response.getTime());
                        setOrderNo(response.getOrderNo());
                        setAccountMoney(response.getAccountMoney());
                        setRemark(response.getRemark());
                        return new RequestRet(1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(135);
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    /**
     * A null code makes the String switch throw NullPointerException, which inside loadDetailInfo
     * reaches the callback's onError. Codes other than 1 and 2 keep the previous label but still
     * notify; for example, a code of 3 arriving after an earlier 1 leaves the income label shown.
     */
    public void setTradeTypeName(String tradeType) {
        switch (tradeType) {
            case "1":
                this.tradeTypeName = "收入";
                break;
            case "2":
                this.tradeTypeName = "支出";
                break;
            default:
                break;
        }
        notifyPropertyChanged(BR.tradeTypeName);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Maps codes 1 to 6 to their category labels; any other code keeps the previous typeName, and
     * null throws as in setTradeTypeName.
     */
    public void setTypeName(String type) {
        switch (type) {
            case "1":
                this.typeName = "余额充值";
                break;
            case "2":
                this.typeName = "游戏充值";
                break;
            case "3":
                this.typeName = "转账";
                break;
            case "4":
                this.typeName = "提现";
                break;
            case "5":
                this.typeName = "返点收入";
                break;
            case "6":
                this.typeName = "充值退款";
                break;
        }
        notifyPropertyChanged(BR.typeName);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(134);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(90);
    }

    public String getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
        notifyPropertyChanged(110);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(112);
    }
}
