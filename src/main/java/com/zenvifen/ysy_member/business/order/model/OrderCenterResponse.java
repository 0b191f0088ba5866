package com.zenvifen.ysy_member.business.order.model;

import java.util.List;

/**
 * Page of orders (15 a page); order may be null.
 */
public class OrderCenterResponse {
    /**
     * Null when unset; getOrder returns no default empty list.
     */
    private List<Order> order;

    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }
}
