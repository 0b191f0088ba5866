/*
 * Shows the current user's balance records in a paged, pull-to-refresh list. The list controller
 * asks for a page number through the refresh-page listener. loadPage then requests that page with
 * the user's token and hands the returned list to onPageLoaded, or hands the error to onLoadError.
 * StockDetailAdapter makes one StockDetailViewHolder per row, and that holder formats a single
 * record.
 */
package com.zenvifen.ysy_member.activity;

import android.content.Context;
import android.widget.TextView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.base.activity.BaseRefreshAbsListControllerActivity;
import com.zenvifen.ysy_member.callback.IntCallback;
import com.zenvifen.ysy_member.entity.StockListEntityNew;
import com.zenvifen.ysy_member.entity.StockListItemEntityNew;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.view.emptyview.EmptyViewFactory;

/**
 * Balance ledger: the account's records, a page at a time (all account and trade types).
 */
@ContentView(R.layout.ac_cube_ptr_list)
public class StockDetailActivity extends BaseRefreshAbsListControllerActivity<StockListItemEntityNew> {

    @Override
    protected DataAdapter<StockListItemEntityNew> createAdapter() {
        // The list controller fills this adapter with each loaded page.
        return new StockDetailAdapter(context);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("余额明细");
        // Gives the list controller the empty view to use for this list.
        getListController().setEmptyView(EmptyViewFactory.getInstance().getEntities());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The page number comes from the list controller, and each request it makes for a page
        // runs through this listener.
        getListController().setOnRefreshPageListener(new IntCallback() {
            @Override
            public void onSelected(int page) {
                loadPage(page);
            }
        });
    }

    private void loadPage(int page) {
        // The page number is sent as a decimal string, so page 2 becomes "2".
        AppServiceManage.getInstance().getCommService().getStockDetailList(getCurrentUser().getToken(),
                String.valueOf(page), "", "", new ResultCallback<StockListEntityNew>() {
                    @Override
                    public void onError(Throwable t) {
                        onLoadError(t);
                    }

                    @Override
                    public void onSuccess(StockListEntityNew entity) {
                        // Only the page's list is passed on; per DataAdapter, the controller uses
                        // a first page to replace the rows and later pages to extend them.
                        getListController().onPageLoaded(entity.getList());
                    }
                });
    }

    static class StockDetailAdapter extends BaseListAdapter<StockListItemEntityNew> {

        StockDetailAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder2<StockListItemEntityNew> createViewHolder(int viewType) {
            // viewType is ignored, so every row uses the same holder.
            return new StockDetailViewHolder(context);
        }
    }

    /**
     * One record: title, time and amount, signed "+" for income and "-" for expense.
     */
    static class StockDetailViewHolder extends BaseViewHolder2<StockListItemEntityNew> {
        TextView title;
        TextView time;
        TextView money;

        StockDetailViewHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_stock_detail;
        }

        @Override
        protected void initView() {
            super.initView();
            // These fields are filled by findViewById rather than ButterKnife. initView runs from
            // the BaseViewHolder2 constructor, so they are set before any bindData call.
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            money = (TextView) itemView.findViewById(R.id.money);
        }

        @Override
        protected void bindData(StockListItemEntityNew data) {
            title.setText(data.getTitle());
            time.setText(data.getTime());
            // Only trade type "1" gets "+"; any other value, including null (because
            // "1".equals(null) is false), gets "-". For example, type "1" with money "50.00" shows
            // "+50.00", and type "2" shows "-50.00".
            money.setText(("1".equals(data.getTradeType()) ? "+" : "-") + data.getMoney());
        }
    }
}
