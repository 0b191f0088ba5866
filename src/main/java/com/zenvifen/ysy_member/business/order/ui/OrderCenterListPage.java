/*
 * Shows one tab's order list: it creates an OrderListViewModel filtered by tabType, binds it to
 * the layout and shows its items through OrderCenterAdapter. A refresh calls loadOrders with 0 and
 * the refresh observer, while load-more calls it with 1 and the load-more observer. Both
 * observers, the adapter and the context are inherited. Tapping a row opens OrderDetailActivity
 * for that row's item id.
 */
package com.zenvifen.ysy_member.business.order.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.sdk.annotation.ContentLayout;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.PageImpl;
import com.zenvifen.ysy_member.business.order.adapter.OrderCenterAdapter;
import com.zenvifen.ysy_member.business.order.viewmodel.OrderListViewModel;
import com.zenvifen.ysy_member.databinding.OrderListBinding;

@ContentLayout(layout = R.layout.page_order_list)
public class OrderCenterListPage extends PageImpl<OrderListBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    // "" for all orders, otherwise the order status
    private String tabType;
    private OrderListViewModel dataSource;

    @Override
    public void initView() {
        super.initView();

        dataSource = new OrderListViewModel();
        // The filter is read only here, so setTabType must run before initView;
        // OrderCenterActivity calls it right after constructing the page.
        dataSource.setFilter(tabType);
        binding.setViewModel(dataSource);

        // The adapter is given the view model's item list, so rows reflect whatever loadOrders
        // puts in that list.
        adapter = new OrderCenterAdapter(dataSource.getItems());
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailActivity.start(dataSource.getItemId(position), context);
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        dataSource.loadOrders(0, refreshObserver);
    }

    @Override
    public void onLoadMoreRequested() {
        dataSource.loadOrders(1, loadMoreObserver);
    }

    /**
     * Takes effect only when called before initView, because initView reads the value once.
     */
    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
