/*
 * Loads the integral history page by page and turns each server entry into a display entity with a
 * signed change amount. The item list is a single shared instance: the adapter receives it through
 * getItems, and loadDetails mutates it in place and then fires a binding notification.
 */
package com.zenvifen.ysy_member.business.integral.viewmodel;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.integral.model.DetailItemEntity;
import com.zenvifen.ysy_member.business.integral.model.IntegralDetailResponse;
import com.zenvifen.ysy_member.networkapi.service.MyService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailViewModel extends BaseViewModel {
    /**
     * One-based number of the next page to request; it goes up only after a page that returned
     * entries.
     */
    private int pageIndex = 1;

    private List<DetailItemEntity> items = new ArrayList<>();

    public void loadDetails(final String action, Observer<RequestRet> subscriber) {
        // Resetting here, before the request is sent, means a refresh always asks for page one;
        // any other action appends.
        if ("UPDATE".equals(action)) {
            pageIndex = 1;
        }

        String token = getUserInfo().getToken();
        // observeOn comes before map, so the mapping and its changes to the bound list run on the
        // main thread.
        getService(MyService.class)
            .getIntegralDetail(token, getPageIndexText())
            .observeOn(AndroidSchedulers.mainThread())
            .map(new Function<IntegralDetailResponse, RequestRet>() {
                @Override
                public RequestRet apply(IntegralDetailResponse data) throws Exception {
                    if ("UPDATE".equals(action)) {
                        // Old rows are cleared only when the refresh response arrives, so they
                        // stay visible while the request is in flight.
                        items.clear();
                    }
                    RequestRet ret = new RequestRet();
                    // For example, a refresh that returns 10 entries moves the page to 2 with
                    // retCode 1; a later load-more that returns none leaves the page at 2 and
                    // reports retCode 2. Request errors skip this mapping and go to the
                    // subscriber's onError.
                    if (data != null && data.getList() != null && data.getList().size() > 0) {
                        addItems(data);
                        pageIndex++;
                        ret.retCode = 1;
                    } else {
                        ret.retCode = 2; // no more data
                    }
                    setItems(items);
                    return ret;
                }
            })
            .subscribe(subscriber);
    }

    private void addItems(IntegralDetailResponse data) {
        for (com.zenvifen.ysy_member.business.integral.model.List item : data.getList()) {
            DetailItemEntity en = new DetailItemEntity();
            en.setTitle(item.getTitle());
            en.setTime(item.getTime());
            // Only trade type "1" gets a plus sign and every other value gets a minus, so an
            // integral of 50 becomes "+50" or "-50".
            if (item.getTradeType().equals("1")) {
                en.setChange("+" + item.getIntegral());
            } else {
                en.setChange("-" + item.getIntegral());
            }
            items.add(en);
        }
    }

    private String getPageIndexText() {
        return String.valueOf(pageIndex);
    }

    public List<DetailItemEntity> getItems() {
        return items;
    }

    public void setItems(List<DetailItemEntity> items) {
        // loadDetails passes the same list back in, so in that path this call mainly triggers the
        // binding notification.
        this.items = items;
        notifyPropertyChanged(68);
    }
}
