package com.zenvifen.ysy_member.business.message.viewmodel;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.message.model.NoticeDetailBean;
import com.zenvifen.ysy_member.business.message.model.NoticeItemBean;
import com.zenvifen.ysy_member.business.message.model.NoticeListBean;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.networkapi.service.NoticeService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Paged notice list and notice details.
 */
public class NoticeRepository extends BaseViewModel {

    /**
     * The same list instance lives as long as this object and is only cleared or filled in place,
     * so what getNotices returned stays current after later loads.
     */
    private final List<NoticeItemBean> notices = new ArrayList<>();

    /**
     * Page 1 replaces the list, later pages are appended. The observer gets retCode 2 when the
     * page brought no notices (the end of the list), else 1. The list is changed on the main
     * thread.
     */
    public void loadNotices(final int page, BaseObserver<RequestRet> observer) {
        getService(NoticeService.class).getNoticeList(String.valueOf(page), getUserInfo().getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<NoticeListBean, RequestRet>() {
                    @Override
                    public RequestRet apply(NoticeListBean response) throws Exception {
                        if (page == 1) {
                            notices.clear();
                        }
                        List<NoticeItemBean> list = response.getNotice();
                        // A null page adds nothing and reports the end with retCode 2, the same as
                        // an empty page.
                        if (list != null) {
                            notices.addAll(list);
                        }
                        // This fires even when nothing was added, so a page 1 that clears the list
                        // and brings no notices shows an empty list.
                        notifyPropertyChanged(BR.items);
                        return new RequestRet(list == null || list.isEmpty() ? 2 : 1);
                    }
                })
                .subscribe(observer);
    }

    public void loadNoticeDetail(String id, ResultCallback<NoticeDetailBean> callback) {
        getService(NoticeService.class).requestNoticeDetail(id, getUserInfo().getToken(), callback);
    }

    public List<NoticeItemBean> getNotices() {
        return notices;
    }

    /**
     * The notice at position, or null when position is outside the list.
     */
    public NoticeItemBean getNotice(int position) {
        return position >= 0 && position < notices.size() ? notices.get(position) : null;
    }
}
