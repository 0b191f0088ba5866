/*
 * Holds two paged lists, gifts and charge accounts, plus a selected tab index, and exposes them to
 * data binding. loadGifts and loadCharges request the next page from MyService with the user's
 * token. On the main thread they convert the response into a RequestRet result code and append
 * rows through appendGifts or appendCharges, which also advance the page counter. Passing "UPDATE"
 * as type resets a list and its counter before the request, so a refresh reloads from page one.
 */
package com.zenvifen.ysy_member.business.my.viewmodel;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.my.model.Account;
import com.zenvifen.ysy_member.business.my.model.Gift;
import com.zenvifen.ysy_member.business.my.model.MyChargesResponse;
import com.zenvifen.ysy_member.business.my.model.MyGiftBean;
import com.zenvifen.ysy_member.business.my.model.MyGiftResponse;
import com.zenvifen.ysy_member.networkapi.service.MyService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AccountBoxViewModel extends BaseViewModel {

    private List<MyGiftBean> gifts = new ArrayList<>();
    private List<MyGiftBean> charges = new ArrayList<>();

    /**
     * Next page to request for each list. It starts at 1 and goes up by one only after a page that
     * returned items. For example, after pages 1 and 2 both return rows, giftPage is 3, and an
     * empty page leaves it at 3.
     */
    private int giftPage = 1;
    private int chargePage = 1;

    private int tabIndex;


    public void loadGifts(String type, Observer<RequestRet> observer) {
        if ("UPDATE".equals(type)) {// a refresh restarts from the first page
            giftPage = 1;
            gifts.clear();
        }

        String token = getUserInfo().getToken();
        String page = String.valueOf(giftPage);

        // observeOn runs before map, so appendGifts runs on the main thread, where the list is read.
        getService(MyService.class).getMyGift(token, page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new io.reactivex.functions.Function<MyGiftResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(MyGiftResponse response) throws Exception {
                        RequestRet ret;
                        // A missing or empty gift list gives code 2 and leaves both the list and
                        // giftPage unchanged. Any rows give code 1 after they are appended.
                        if (response == null || response.getGift() == null || response.getGift().size() < 1) {
                            ret = new RequestRet(2);
                        } else {
                            appendGifts(response);
                            ret = new RequestRet(1);
                        }
                        return ret;
                    }
                })
                .subscribe(observer);
    }

    public void loadCharges(String type, Observer<RequestRet> observer) {
        if ("UPDATE".equals(type)) {
            chargePage = 1;
            charges.clear();
        }

        String token = getUserInfo().getToken();
        String page = String.valueOf(chargePage);

        // Follows the loadGifts flow: observeOn is placed ahead of map, so appendCharges changes
        // charges on the main thread.
        getService(MyService.class).getMyCharge(token, page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new io.reactivex.functions.Function<MyChargesResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(MyChargesResponse response) throws Exception {
                        RequestRet ret;
                        if (response == null || response.getAccount() == null || response.getAccount().size() < 1) {
                            ret = new RequestRet(2);
                        } else {
                            appendCharges(response);
                            ret = new RequestRet(1);
                        }
                        return ret;
                    }
                })
                .subscribe(observer);
    }

    private void appendGifts(MyGiftResponse response) {
        List<Gift> giftSet = response.getGift();
        // Repeats the caller's check, so the page counter moves only when rows are actually added.
        if (giftSet != null && giftSet.size() > 0) {
            giftPage++;
            for (Gift gift : giftSet) {
                gifts.add(new MyGiftBean(gift.getIcon(),
                        gift.getName(), gift.getCode(),
                        gift.getId()));
            }
        }
        // Passes the same list instance back, so setGifts raises the binding change even though
        // the list was changed in place.
        setGifts(gifts);
    }

    private void appendCharges(MyChargesResponse response) {
        List<Account> accountSet = response.getAccount();
        if (accountSet != null && accountSet.size() > 0) {
            chargePage++;
            for (Account account : accountSet) {
                // Charges reuse MyGiftBean through its five-argument constructor and carry the
                // account's id, pwd and account fields in place of a gift code.
                charges.add(new MyGiftBean(account.getIcon(),
                        account.getName(), account.getId(), account.getPwd(), account.getAccount()));
            }
        }
        setCharges(charges);
    }

    public List<MyGiftBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<MyGiftBean> gifts) {
        this.gifts = gifts;
        // Notifies data binding with the numeric property id 45. The charges setter uses 15, and
        // the tab setter uses BR.tabIndex.
        notifyPropertyChanged(45);
    }

    public List<MyGiftBean> getCharges() {
        return charges;
    }

    public void setCharges(List<MyGiftBean> charges) {
        this.charges = charges;
        notifyPropertyChanged(15);
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        notifyPropertyChanged(BR.tabIndex);
    }
}
