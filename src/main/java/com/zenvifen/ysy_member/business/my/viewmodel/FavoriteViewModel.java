/*
 * Handles nickname and introduction edits and the user's collected items. loadPage records the
 * requested page, fetches it with the user's token and, on the main thread, turns each item into
 * an image or plain NewsBean in collects before notifying data binding. addCollect,
 * checkCollectStatus and cancelCollect only map their response into a RequestRet for the caller's
 * observer and leave collects untouched. removeById lets a caller drop one entry from the local
 * list.
 */
package com.zenvifen.ysy_member.business.my.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.game.model.CollectStatusBean;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.my.model.MyCollectBean;
import com.zenvifen.ysy_member.business.my.model.MyCollectItemBean;
import com.zenvifen.ysy_member.business.news.model.NewsBean;
import com.zenvifen.ysy_member.business.news.model.NewsBeanImage;
import com.zenvifen.ysy_member.business.news.model.NewsBeanNormal;
import com.zenvifen.ysy_member.networkapi.service.MyService;
import com.zenvifen.ysy_member.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class FavoriteViewModel extends BaseViewModel {
    /**
     * Introduction text being edited. It is set through setIntroduce and sent by updateIntroduce.
     */
    private String introduce;
    /**
     * Last page requested by loadPage. appendCollects clears the list only when this is 1, so
     * later pages are added on.
     */
    private int page = 1;
    private List<NewsBean> collects = new ArrayList<>();

    public void updateNickName(Context context, String nickName, ResultCallback<EmptyResponse> resultCallback) {
        // An empty or null nickname only shows a toast. Nothing is sent, and the callback is not
        // invoked.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(context, "昵称不能为空");
        } else {
            String token = getUserInfo().getToken();
            getService(MyService.class).modifyNickName(token, nickName, resultCallback);
        }
    }

    public void updateIntroduce(Context context, ResultCallback<EmptyResponse> resultCallback) {
        if (TextUtils.isEmpty(introduce)) {
            ToastUtil.show(context, "简介不能为空");
        } else {
            String token = getUserInfo().getToken();
            getService(MyService.class).modifyIntroduce(token, introduce, resultCallback);
        }
    }

    public void loadPage(int page, Observer<RequestRet> observer) {
        this.page = page;
        getService(MyService.class).requestMyCollect(getUserInfo().getToken(), page + "")
                .observeOn(AndroidSchedulers.mainThread())
                .map(new io.reactivex.functions.Function<MyCollectBean, RequestRet>() {
                    @Override
                    public RequestRet apply(MyCollectBean response) throws Exception {
                        // Starts as success code 1 and changes to 2 when the page has no items.
                        RequestRet ret = new RequestRet(1);
                        if (response == null || response.getList() == null || response.getList().size() < 1) {
                            ret.retCode = 2;
                        }
                        appendCollects(response);
                        return ret;
                    }
                })
                .subscribe(observer);
    }

    private void appendCollects(MyCollectBean response) {
        if (page == 1) {
            collects.clear();
        }

        if (response.getList() != null && response.getList().size() > 0) {
            for (MyCollectItemBean itemBean : response.getList()) {
                List<String> icons = itemBean.getIcon();
                // Items with two or more icons become a three-image NewsBeanImage, with an empty
                // right icon when there are only two. Zero or one icon gives a NewsBeanNormal. For
                // example, icons [a, b] give left a, middle b and an empty right.
                if (icons != null && icons.size() > 1) {
                    String iconLeft = icons.get(0);
                    String iconMiddle = icons.get(1);
                    String iconRight = "";
                    if (icons.size() > 2) {
                        iconRight = icons.get(2);
                    }
                    collects.add(new NewsBeanImage(itemBean.getId(), itemBean.getTitle(), itemBean.getTime(), itemBean
                            .getAuthor(),
                            itemBean.getBrowse() + "", iconLeft, iconMiddle, iconRight, "2".equals(itemBean.getType())));
                } else {
                    String icon = "";
                    if (icons != null && icons.size() > 0) {
                        icon = icons.get(0);
                    }
                    // Both bean kinds get the browse count as a string and a flag that is true
                    // only when the item's type is "2".
                    collects.add(new NewsBeanNormal(itemBean.getId(), itemBean.getTitle(), itemBean.getTime(),
                            itemBean.getAuthor(),
                            itemBean.getBrowse() + "", icon, "2".equals(itemBean.getType())));
                }
            }
        }
        notifyPropertyChanged(68);
    }

    public List<NewsBean> getNewsList() {
        return collects;
    }

    public void removeById(String id) {
        // Breaks right after remove so the for-each iterator is not advanced over the changed
        // list, which would throw ConcurrentModificationException. Only the first matching id is
        // removed, and the binding change fires even when nothing matched.
        for (NewsBean newsBean : collects) {
            if (newsBean.getId().equals(id)) {
                collects.remove(newsBean);
                break;
            }
        }
        notifyPropertyChanged(68);
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
        // Raises binding change 66. Changes to the list use 68.
        notifyPropertyChanged(66);
    }

    public void addCollect(String id, String type, Observer<RequestRet> observer) {
        // Unlike loadPage, map comes before observeOn here. The conversion runs on whatever thread
        // the request emits on, and only the observer callbacks move to the main thread. The
        // conversion reads no shared state.
        getService(MyService.class).requestCollect(getUserInfo().getToken(), id, type)
                .map(new io.reactivex.functions.Function<EmptyResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(EmptyResponse response) throws Exception {
                        return new RequestRet();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void checkCollectStatus(String id, Observer<RequestRet> observer) {
        getService(MyService.class).requestGetCollectStatus(getUserInfo().getToken(), id)
                .map(new io.reactivex.functions.Function<CollectStatusBean, RequestRet>() {
                    @Override
                    public RequestRet apply(CollectStatusBean response) throws Exception {
                        // A status of "0" maps to code 2, and any other parsed value maps to code
                        // 1. For example, "1" gives code 1.
                        if (NumberUtils.parseIntSafe(response.getStatus()) == 0) {
                            return new RequestRet(2);
                        }
                        return new RequestRet(1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cancelCollect(String id, Observer<RequestRet> observer) {
        getService(MyService.class).requestCancelCollect(getUserInfo().getToken(), id)
                .map(new io.reactivex.functions.Function<EmptyResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(EmptyResponse response) throws Exception {
                        return new RequestRet();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
