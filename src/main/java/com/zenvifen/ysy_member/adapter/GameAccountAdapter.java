/*
 * Lists game gift packs in a recycler view, one holder per row. Binding fills in the title, the
 * remark, a remaining-stock bar and label, and an optional price. It then sets the take button's
 * text, colour and enabled state from the price, the remaining percentage and the user's claimed
 * flag. Clicks on the button or on the whole row go to the base holder's click handler with one
 * fixed code.
 */
package com.zenvifen.ysy_member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListDataRecyclerViewAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseRecyclerViewHolder;
import com.zenvifen.ysy_member.entity.GameGiftEntity;

public class GameAccountAdapter extends BaseListDataRecyclerViewAdapter<GameGiftEntity> {

    /**
     * 获取ViewHolder
     */
    @Override
    protected BaseRecyclerViewHolder<GameGiftEntity> createViewHolder(int viewType) {
        return new GameAccountViewHolder(context, parent);
    }

    public GameAccountAdapter(Context context) {
        super(context);
    }

    protected class GameAccountViewHolder extends BaseRecyclerViewHolder<GameGiftEntity> {
        @BindView(R.id.takeText)
        TextView     takeText;
        @BindView(R.id.giftName)
        TextView     giftName;
        @BindView(R.id.moneyText)
        TextView     moneyText;
        @BindView(R.id.giftMark)
        TextView     giftMark;
        @BindView(R.id.giftProgress)
        ProgressBar  giftProgress;
        @BindView(R.id.giftSurplus)
        TextView     giftSurplus;
        @BindView(R.id.accountLayout)
        View         accountLayout;

        public GameAccountViewHolder(Context context, ViewGroup parentView) {
            super(context, parentView);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_game_account;
        }

        @Override
        protected void bind(GameGiftEntity bean) {
            // A null bean leaves every widget showing whatever the reused holder displayed last.
            if (bean != null) {
                giftName.setText(bean.getTitle());
                giftMark.setText(bean.getRemark());
                // The surplus is treated as a fraction: 0.456 gives 45, and any value under 0.01
                // truncates to 0, which the take state treats as nothing left.
                int percent = (int) (bean.getSurplus() * 100.0);
                giftProgress.setProgress(percent);
                giftSurplus.setText("剩余" + percent + "%");
                updateTakeState(bean, percent);
                // Only a positive money value shows the price; zero and negative values hide it.
                if (bean.getMoney() > 0) {
                    moneyText.setText("¥" + bean.getMoney());
                    moneyText.setVisibility(View.VISIBLE);
                } else {
                    moneyText.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Holders are reused, so the enabled state is reset here before the row is rebound to
         * another gift.
         */
        private void updateTakeState(GameGiftEntity bean, int percent) {
            takeText.setEnabled(true);
            accountLayout.setEnabled(true);
            // Zero money is a free gift with the blue button. Any other value, negative included,
            // takes the paid branch with the orange button.
            if (bean.getMoney() == 0) {
                takeText.setBackgroundResource(R.drawable.bg_btn_blue);
                if (percent < 1) {
                    takeText.setText("已领完");
                    takeText.setEnabled(false);
                } else {
                    takeText.setText("领取");
                }
                // A claimed flag of "1" overrides the stock text and also disables the whole row,
                // even for a free gift with stock left. A null or empty flag counts as not
                // claimed.
                if (!TextUtils.isEmpty(bean.getIsGet()) && bean.getIsGet().equals("1")) {
                    takeText.setText("已领取");
                    takeText.setEnabled(false);
                    accountLayout.setEnabled(false);
                }
            } else {
                takeText.setBackgroundResource(R.drawable.bg_btn_oringe);
                if (percent < 1) {
                    takeText.setText("已售完");
                    takeText.setEnabled(false);
                } else {
                    takeText.setText("购买");
                }
            }

        }

        @OnClick({R.id.takeText, R.id.accountLayout})
        protected void onClick(View view) {
            // The button and the row both report this same code; only the view passed along
            // differs.
            onViewClick(view, 10003);
        }
    }
}
