/*
 * Keeps the in-memory news list and merges pages fetched from NewsService into it. fetchNews
 * chooses a lastTime cursor from the list edges: "UPDATE" uses the first item's time and prepends,
 * while other types use the last item's time and append. An empty list turns "UPDATE" into "ADD"
 * and sends DateUtils2.now(). Each notice first evicts any existing item with the same id and then
 * becomes an image or a normal bean. The observer receives RequestRet(1) when notices arrived and
 * RequestRet(2) when none did.
 */
package com.zenvifen.ysy_member.business.news.repository;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.util.DateUtils2;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.news.model.NewsBean;
import com.zenvifen.ysy_member.business.news.model.NewsBeanImage;
import com.zenvifen.ysy_member.business.news.model.NewsBeanNormal;
import com.zenvifen.ysy_member.business.news.model.NewsBeanRefresh;
import com.zenvifen.ysy_member.business.news.model.NewsResponse;
import com.zenvifen.ysy_member.business.news.model.Notice;
import com.zenvifen.ysy_member.networkapi.IRequestType;
import com.zenvifen.ysy_member.networkapi.service.NewsService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewsListRepository extends BaseViewModel implements IRequestType {

    private List<NewsBean> items = new ArrayList<>();

    public void fetchNews(String requestType, Observer<RequestRet> observer) {
        // On a first load, "UPDATE" is sent as "ADD", so the cursor and the merge both take the
        // append path.
        if ("UPDATE".equals(requestType) && items.size() == 0) {
            requestType = "ADD";
        }
        // The anonymous Function needs a final copy of the possibly rewritten type.
        final String type = requestType;
        // observeOn comes before map, so the mapping, and with it every change to items, runs on
        // the main thread.
        createService(NewsService.class).getNewsList(getUser().getToken(), lastTimeOf(requestType), requestType).observeOn(AndroidSchedulers.mainThread()).map(new Function<NewsResponse, RequestRet>() {
            @Override
            public RequestRet apply(NewsResponse response) throws Exception {
                if (response.getNotice().size() > 0) {
                    appendNotices(response, type);
                    return new RequestRet(1);
                } else {
                    return new RequestRet(2);
                }
            }
        }).subscribe(observer);
    }

    private String lastTimeOf(String requestType) {
        // With no items the cursor is the current time, whatever the type.
        if (items == null || items.size() <= 0) {
            return DateUtils2.now();
        } else if ("UPDATE".equals(requestType)) {
            // For example, with item times [t3, t2, t1], "UPDATE" sends t3 and any other type
            // sends t1.
            return items.get(0).getTime();
        } else {
            return items.get(items.size() - 1).getTime();
        }
    }

    private void removeById(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(id)) {
                items.remove(items.get(i));
            }
        }
    }

    private void appendNotices(NewsResponse response, String requestType) {
        List<Notice> noticeList = response.getNotice();
        if (noticeList != null && noticeList.size() > 0) {
            List<NewsBean> newsBeanList = new ArrayList<>();
            for (Notice notice : noticeList) {
                List<String> images = notice.getIcon();
                // A notice that comes back replaces its older copy rather than appearing twice.
                removeById(notice.getId());
                // Two or more icons produce an image bean. With exactly two, the right URL is ""
                // and that slot is hidden. One icon, no icons or a null list produce a normal
                // bean, whose image is hidden when the URL is "".
                if (images != null && images.size() > 1) {
                    String imageLeft = images.get(0);
                    String imageMiddle = images.get(1);
                    String imageRight = "";
                    if (images.size() > 2) {
                        imageRight = images.get(2);
                    }
                    NewsBeanImage imageNews = new NewsBeanImage(notice.getId(), notice.getTitle(), notice.getTime(), notice.getAuthor(),
                            notice.getBrowse() + "", imageLeft, imageMiddle, imageRight, "2".equals(notice.getType()));
                    newsBeanList.add(imageNews);
                } else {
                    String imageUrl = "";
                    if (images != null && images.size() > 0) {
                        imageUrl = images.get(0);
                    }
                    NewsBeanNormal newsBeanNormal = new NewsBeanNormal(notice.getId(), notice.getTitle(), notice.getTime(),
                            notice.getAuthor(), notice.getBrowse() + "", imageUrl, "2".equals(notice.getType()));
                    newsBeanList.add(newsBeanNormal);
                }
            }
            if (newsBeanList.size() > 0) {
                if ("UPDATE".equals(requestType)) {
                    // Old refresh markers are removed first, so the marker is built from the
                    // newest real item and only one marker exists. Adding the new items at index 0
                    // afterwards gives [new items, marker, older items].
                    removeRefreshItems();
                    items.add(0, new NewsBeanRefresh(firstId(), "上次看到这里 点击刷新", firstTime()));
                    items.addAll(0, newsBeanList);
                } else {
                    items.addAll(newsBeanList);
                }
                // A binding property id is notified only when items actually changed.
                notifyPropertyChanged(68);
            }
        }
    }

    public List<NewsBean> getItems() {
        return items;
    }

    public NewsBean getItem(int index) {
        // An index at or past the end returns null instead of throwing.
        return items.size() > index ? items.get(index) : null;
    }

    private String firstId() {
        return items.size() > 0 ? items.get(0).getId() : "";
    }

    private String firstTime() {
        return items.size() > 0 ? items.get(0).getTime() : "";
    }

    private void removeRefreshItems() {
        // Removal goes through the iterator so that the list can shrink while it is being walked.
        Iterator<NewsBean> iterator = items.iterator();
        while (iterator.hasNext()) {
            NewsBean bean = iterator.next();
            if (bean.getItemViewType() == NewsBean.VIEW_TYPE_REFRESH) {
                iterator.remove();
            }
        }
    }

}
