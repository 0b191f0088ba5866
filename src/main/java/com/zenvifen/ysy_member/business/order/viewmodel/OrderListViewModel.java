/*
 * Pages through the user's orders for data binding. loadOrders with mode 0 restarts at page 1 and
 * replaces the list, and any other mode requests the next page and appends to it. On the main
 * thread each response is mapped into OrderItemBean entries, and the RequestRet passed to the
 * observer has retCode 2 when the page held no orders or fewer than 15. setFilter changes the
 * filter sent with the next request.
 */
package com.zenvifen.ysy_member.business.order.viewmodel;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.order.model.Order;
import com.zenvifen.ysy_member.business.order.model.OrderCenterResponse;
import com.zenvifen.ysy_member.business.order.model.OrderItemBean;
import com.zenvifen.ysy_member.networkapi.service.MyService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class OrderListViewModel extends BaseViewModel {

    private List<OrderItemBean> items = new ArrayList<>();
    /**
     * Pages start at 1; mode 0 resets to it.
     */
    private int page = 1;
    /**
     * Sent as given with every request; empty until setFilter is called.
     */
    private String filter = "";

    public void loadOrders(final int mode, Observer<RequestRet> observer) {
        String token = getUserInfo().getToken();
        // Example: page 3 with mode 1 requests page 4, and if that request fails the page is
        // rolled back to 3.
        if (mode == 0) {
            page = 1;
        } else {
            // The page goes up before the call and is rolled back if the call fails.
            page++;
        }
        createService(MyService.class)
                .getOrderCenter(token, String.valueOf(page), filter)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A refresh needs no rollback, because the next refresh sets page to 1
                        // again.
                        if (mode != 0) {
                            page--;
                        }
                    }
                })
                .map(new Function<OrderCenterResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(OrderCenterResponse orderCenterResponse) throws Exception {
                        return toRequestRet(orderCenterResponse);
                    }

                    public RequestRet toRequestRet(OrderCenterResponse response) throws Exception {
                        RequestRet ret = new RequestRet();
                        // A null order list still goes through applyResponse, so a refresh clears
                        // the old items.
                        if (response.getOrder() == null) {
                            ret.retCode = 2;
                            applyResponse(response, mode);
                        } else {
                            // Example: 15 orders leave retCode as constructed, and 14 orders set
                            // it to 2.
                            if (response.getOrder().size() < 15) {
                                ret.retCode = 2;
                            }
                            applyResponse(response, mode);
                        }
                        return ret;
                    }
                })
                .subscribe(observer);
    }

    private void applyResponse(OrderCenterResponse response, int mode) {
        List<Order> order = response.getOrder();
        // A null or empty page clears the list only on refresh; when appending, the existing items
        // are kept.
        if (order != null && order.size() > 0) {
            if (items != null) {
                if (mode == 0) {
                    items.clear();
                }
                for (Order item : order) {
                    addOrderItem(item, items);
                }
            }
        } else {
            if (items != null && mode == 0) {
                items.clear();
            }
        }
        // Notifies binding even though the list reference is usually unchanged.
        setItems(items);
    }

    private void addOrderItem(Order order, List<OrderItemBean> list) {
        if (order != null && list != null) {
            OrderItemBean bean = new OrderItemBean();
            bean.setTime(order.getTime());
            bean.setOrderId(order.getOrderNo());
            bean.setGameName(order.getGameName());
            bean.setGameUrl(order.getIcon());
            // cost carries the money with a currency sign in front, while totalCost keeps the raw
            // value.
            bean.setCost("￥" + order.getMoney());
            bean.setTotalCost(order.getMoney());
            bean.setStatus(order.getStatus());
            bean.setId(order.getId());
            bean.setStatusName(order.getStatusName());
            bean.setChannel(order.getPlatformName());
            list.add(bean);
        }
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public OrderItemBean getItem(int position) {
        // A position past the end returns null.
        return (items != null && items.size() > position) ? items.get(position) : null;
    }

    public String getItemId(int position) {
        OrderItemBean bean = getItem(position);
        // A missing item gives an empty string instead of null.
        return bean != null ? bean.getId() : "";
    }

    public List<OrderItemBean> getItems() {
        return items;
    }


    public void setItems(List<OrderItemBean> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
    }

}
