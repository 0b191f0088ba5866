/*
 * Offers a grid of amount options and tracks which one is selected. Items come in through setData,
 * and getDefaultData builds one per fixed amount. A tap on a cell's title passes through the
 * adapter's child-event listener. That listener flags the matching amount and clears every other,
 * reports the amount string to the MoneySelectListener and refreshes the grid. The flag is stored
 * on the MoneyItem objects, which clearSelection resets by walking the same list.
 */
package com.zenvifen.ysy_member.view.pay_money;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PayMoneyView extends BaseFrameLayout {
    /**
     * Amounts are kept as strings and selection later matches them with equals, so "6" and "06"
     * would count as different amounts.
     */
    private static final String[] moneyOptions={"6","18","36","128","256","648"};
    @BindView(R.id.gridView)
    GridView gridView;
    PayMoneyView.PayMoneyAdatper adapter;
    MoneySelectListener selectedListener;
    public PayMoneyView(Context context) {
        super(context);
    }

    public PayMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_pay_money;
    }

    @Override
    protected void initView() {
        super.initView();
         // initListener uses this adapter, so it must exist before that hook runs.
         adapter = new PayMoneyAdatper(context);
         gridView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View view, int position, int i1, Object o) {
                 MoneyItem item =adapter.getItem(position);
                 for (MoneyItem moneyItem : adapter.getData()) {
                     // Matching is by amount string, so duplicate amounts in the data would all be
                     // flagged and each would fire the listener with the same value.
                     if (item.getMoney().equals(moneyItem.getMoney())){
                         moneyItem.setSelected(true);
                         if (selectedListener!=null){
                             selectedListener.onMoneySelected(item.getMoney());
                         }
                     }else {
                         moneyItem.setSelected(false);
                     }
                 }


                 adapter.notifyDataSetChanged();
            }
        });
    }

    public void setData(List<MoneyItem> data) {
        // The whole list is handed over untrimmed, unlike the four-item cap in
        // PayGameView.setGames.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void clearSelection() {
        for (int i = 0; i <adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    public void setSelectedListener(MoneySelectListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public static List<MoneyItem> getDefaultData() {
        // Each call builds fresh MoneyItem objects in moneyOptions order, so two calls never share
        // item instances.
        List<MoneyItem> data =new ArrayList<>();
        for (String ms : moneyOptions) {
            MoneyItem item = new MoneyItem();
            item.setMoney(ms);
            data.add(item);
        }
        return data;
    }

    class PayMoneyAdatper extends BaseListAdapter<MoneyItem>{

        public PayMoneyAdatper(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder2<MoneyItem> createViewHolder(int i) {
            return new PayMoneyVH(context);
        }

        class PayMoneyVH extends BaseViewHolder2<MoneyItem>{
            @BindView(R.id.title)
            TextView title;

            public PayMoneyVH(Context context) {
                super(context);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_pay_money;
            }

            @Override
            protected void  initView() {
                super.initView();
                // Only the title view is clickable here, whereas PayGameView's cells react
                // anywhere on the row.
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dispatchChildEvent(view,99);
                    }
                });
            }

            @Override
            protected void bindData(MoneyItem item) {
                title.setText(item.getMoney());
                // The selected state carries the highlight, and bindData reapplies it on every
                // refresh.
                title.setSelected(item.isSelected());
            }
        }
    }
}
