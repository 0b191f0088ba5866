/*
 * Drives the balance screen, which has a header value fetched on its own and a paged list of
 * records grouped into month sections. loadBalance stores the current balance and mirrors it into
 * the user's stored data. loadDetails fetches one page at a time; each non-empty page is merged
 * with the records already held, sorted newest first and regrouped so a section entry precedes
 * each month's records. Every section then starts its own request for that month's income and
 * expense totals, which fills the section after the list is already published.
 */
package com.zenvifen.ysy_member.business.balance.viewmodel;

import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.util.DateUtils2;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBean;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBeanItem;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBeanSection;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailResponse;
import com.zenvifen.ysy_member.business.balance.model.BalanceMonthResponse;
import com.zenvifen.ysy_member.business.balance.model.Detail;
import com.zenvifen.ysy_member.business.balance.model.RequestBalanceResponse;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.networkapi.IRequestType;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.networkapi.service.MyService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * header 的数据用户独立获取，list 的数据需要合并 list ，这里独立开来
 */


public class BalanceListViewModel extends BaseViewModel implements IRequestType {
    //余额
    private String balance;

    //余额详情
    private List<BalanceDetailBean> details = new ArrayList<>();
    /**
     * Next page to request; starts at 1, is reset by an UPDATE load and only advances when a page
     * returns records.
     */
    private int page = 1;

    /**
     * Only the balance header is reloaded; the record list is refreshed separately through
     * loadDetails with UPDATE.
     */
    public void refresh() {
        //刷新余额信息
        loadBalance(null);
    }

    /**
     * 获取余额
     */
    public void loadBalance(BaseObserver<RequestRet> resultRObserver) {
        // A null observer is replaced with a default BaseObserver so the request is still
        // subscribed and the balance still updates.
        if (null == resultRObserver) {
            resultRObserver = new BaseObserver<>();
        }
        String token = getUser().getToken();

        // Here observeOn precedes map, so setBalance2 and its notification run on the main thread;
        // a null response leaves the balance unchanged but still reports code 1.
        getService(MyService.class)
                .requestBalance(token)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<RequestBalanceResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(RequestBalanceResponse requestBalanceResponse) throws Exception {
                        if (null != requestBalanceResponse) {
                            setBalance2(requestBalanceResponse.getMoney());
                        }
                        return new RequestRet(1);
                    }
                })
                .subscribe(resultRObserver);
    }

    /**
     * 获取详情
     */
    public void loadDetails(final String action, Observer<RequestRet> resultCallback) {
        // Any action other than UPDATE, including null, appends the next page to the current list.
        if ("UPDATE".equals(action)) {
            //刷新则重置page
            page = 1;
        }
        String token = getUser().getToken();
        String groupId = NetConfig.getGroupId();
        String strPage = String.valueOf(page);

        getService(MyService.class)
                .requestBalanceDetails(token, groupId, strPage)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BalanceDetailResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(BalanceDetailResponse balanceDetailResponse) throws Exception {
                        // The list is cleared only when the response arrives, so old records stay
                        // visible while the request is in flight; an UPDATE that returns no
                        // records leaves the list empty.
                        if ("UPDATE".equals(action)) {
                            //刷新则清理 list
                            details.clear();
                        }
                        // retCode 1 means records were added and page advanced; 2 means the
                        // response had no records and page stays where it was.
                        final RequestRet ret = new RequestRet();
                        if (null != balanceDetailResponse
                                && null != balanceDetailResponse.getList()
                                && balanceDetailResponse.getList().size() > 0) {
                            //可以获取数据
                            //转换数据
                            convertDetails(balanceDetailResponse);
                            //page +1
                            page++;
                            ret.retCode = 1;
                        } else {
                            ret.retCode = 2;
                        }
                        // The same list object is passed back, so this call serves to raise the
                        // list notification.
                        setDetails(details);
                        return ret;
                    }
                })
                .subscribe(resultCallback);
    }

    /**
     * 获取 月总收入、月总支出
     */

    private void loadMonthSummary(final BalanceDetailBeanSection section) {
        String token = getUser().getToken();
        String groupId = NetConfig.getGroupId();
        String mouthFlag = String.valueOf(section.getFlag());

        getService(MyService.class)
                .requestBalanceMonth(token, groupId, mouthFlag)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BalanceMonthResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(BalanceMonthResponse balanceMonthResponse) throws Exception {
                        if (null != balanceMonthResponse) {
                            section.setExpense(balanceMonthResponse.getPay());
                            section.setIncome(balanceMonthResponse.getIncome());
                            // Uses the same property id as setDetails so the bound list redraws
                            // with the new totals.
                            notifyPropertyChanged(27);
                        }
                        return new RequestRet(1);
                    }
                })
                .subscribe(new BaseObserver<RequestRet>());
    }


    /**
     * 转换数据原始数据
     */
    private void convertDetails(BalanceDetailResponse balanceDetailResponse) {
        // Wraps each raw record in an item; an empty or null page produces no items but still runs
        // the merge.
        List<BalanceDetailBean> list2 = new ArrayList<>();
        List<Detail> detailList = balanceDetailResponse.getList();
        if (null != detailList && detailList.size() > 0) {
            for (Detail detail : detailList) {
                BalanceDetailBeanItem item = new BalanceDetailBeanItem(detail);
                list2.add(item);
            }
        }
        mergeDetails(details, list2);
    }

    /**
     * 合并数据
     */
    private void mergeDetails(List<BalanceDetailBean> list1, List<BalanceDetailBean> list2) {
        // Only item entries are kept from both lists, so section headers built for earlier pages
        // are dropped and rebuilt from scratch below.
        List<BalanceDetailBean> list = new ArrayList<>();

        //转换数据格式
        for (BalanceDetailBean bean : list1) {
            if (bean instanceof BalanceDetailBeanItem) {
                list.add(bean);
            }
        }

        for (BalanceDetailBean bean : list2) {
            if (bean instanceof BalanceDetailBeanItem) {
                list.add(bean);
            }
        }

        // The arguments are swapped before comparing, giving descending order by time, so the
        // newest record comes first.
        Collections.sort(list, new Comparator<BalanceDetailBean>() {
            @Override
            public int compare(BalanceDetailBean o1, BalanceDetailBean o2) {
                BalanceDetailBeanItem item1 = (BalanceDetailBeanItem) o2;
                BalanceDetailBeanItem item2 = (BalanceDetailBeanItem) o1;
                return item1.getTime().compareTo(item2.getTime());
            }
        });

        groupByMonth(list);
    }

    /**
     * 分组
     */
    private void groupByMonth(List<BalanceDetailBean> list) {
        // Starting from 0, the first record opens a section unless its key is itself 0.
        int lastmonth = 0;
        BalanceDetailBeanSection section = new BalanceDetailBeanSection();
        if (null != list && list.size() > 0) {
            // The rebuilt list replaces everything, so each page load re-requests totals for every
            // month shown.
            this.details.clear();
            for (BalanceDetailBean item : list) {
                BalanceDetailBeanItem detailItem = (BalanceDetailBeanItem) item;
                int newMonth = DateUtils2.toCompactInt(detailItem.getTime());
                // A new section opens whenever the key changes, so records with the same key must
                // be adjacent after sorting or that month gets two sections. Example: keys A, A, B
                // give section A, record, record, section B, record.
                if (newMonth != lastmonth) {
                    section = new BalanceDetailBeanSection(detailItem.getTime(), detailItem.getMoney(), detailItem.getTradeType());
                    section.setFlag(newMonth);
                    //直接加入
                    details.add(section);
                    //加载月收入、月支出
                    loadMonthSummary(section);
                } else {
                    //合并统计,但不添加到列表
                    section.addValue(detailItem.getMoney(), detailItem.getTradeType());
                }
                //添加到列表
                details.add(item);
                //重置
                lastmonth = newMonth;
            }
        }
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Empty or null input is shown as -- and that same placeholder is what gets saved for the
     * user.
     */
    public void setBalance2(String balance) {
        this.balance = TextUtils.isEmpty(balance) ? "--" : balance;
        //更新默认存储
        getUser().setBalance(this.balance);
        notifyPropertyChanged(BR.balance2);
    }


    public List<BalanceDetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<BalanceDetailBean> details) {
        this.details = details;
        notifyPropertyChanged(27);
    }

    /**
     * Returns null when index is at or past the end; a negative index still reaches get and throws
     * IndexOutOfBoundsException.
     */
    public BalanceDetailBean getDetail(int index) {
        if (null != details && details.size() > index) {
            return details.get(index);
        }
        return null;
    }

}
