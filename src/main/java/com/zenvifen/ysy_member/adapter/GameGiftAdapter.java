/*
 * Shows a RecyclerView of game gift packs, one item_game_gift row per GameGiftEntity, with holders
 * made through the base list adapter's createViewHolder. Each holder's bind turns the entity's
 * remaining fraction into a whole percent. That percent drives the progress bar and the "剩余N%"
 * label. bind then picks the button's background, text and enabled state, with separate rules for
 * free and paid gifts. Clicks on the button or on the whole row both report event code 10003
 * through onItemChildClick, so the listener tells them apart by the view it receives.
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

public class GameGiftAdapter extends BaseListDataRecyclerViewAdapter<GameGiftEntity> {
    public GameGiftAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder<GameGiftEntity> createViewHolder(int viewType) {
        return new GameGiftViewHolder(context, parent);
    }


    protected class GameGiftViewHolder extends BaseRecyclerViewHolder<GameGiftEntity> {
        @BindView(R.id.takeText)
        TextView takeText;
        @BindView(R.id.giftName)
        TextView giftName;
        @BindView(R.id.moneyText)
        TextView moneyText;
        @BindView(R.id.giftMark)
        TextView giftMark;
        @BindView(R.id.giftProgress)
        ProgressBar giftProgress;
        @BindView(R.id.giftSurplus)
        TextView giftSurplus;
        @BindView(R.id.giftLayout)
        View giftLayout;

        public GameGiftViewHolder(Context context, ViewGroup parent) {
            super(context, parent);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_game_gift;
        }

        @Override
        protected void bind(GameGiftEntity entity) {
            if (entity != null) {
                giftName.setText(entity.getTitle());
                giftMark.setText(entity.getRemark());
                // The cast truncates, so a surplus of 0.456 gives 45 and a surplus of 0.009 gives
                // 0, which bindTakeButton then treats as used up.
                int percent = (int) (entity.getSurplus() * 100d);
                giftProgress.setProgress(percent);
                giftSurplus.setText("剩余" + percent + "%");
                bindTakeButton(entity, percent);
                // The price label appears only for a positive money value, prefixed with "¥";
                // otherwise it is removed from the layout.
                if (entity.getMoney() > 0) {
                    moneyText.setText("¥" + entity.getMoney());
                    moneyText.setVisibility(View.VISIBLE);
                } else {
                    moneyText.setVisibility(View.GONE);
                }

            }
        }

        /**
         * Both views are re-enabled first because holders are recycled: a row that was disabled
         * for a claimed or sold-out gift would otherwise stay disabled when bound to a new entity.
         */
        private void bindTakeButton(GameGiftEntity entity, int percent) {
            // 普通礼包和购买礼包
            takeText.setEnabled(true);
            giftLayout.setEnabled(true);
            // A money value of exactly 0 means a free gift with a blue button; any other value
            // takes the paid branch with the orange background.
            if (entity.getMoney() == 0) {
                takeText.setBackgroundResource(R.drawable.bg_btn_blue);
                if (percent < 1) {
                    takeText.setText("已领完");
                    takeText.setEnabled(false);
                } else {
                    takeText.setText("领取");
                }
                // This check runs after the percent check, so a gift the user already claimed
                // shows "已领取" even when it is also used up. Only here is the whole row disabled as
                // well as the button.
                if (!TextUtils.isEmpty(entity.getIsGet()) && entity.getIsGet().equals("1")) {
                    // 已领取
                    takeText.setText("已领取");
                    takeText.setEnabled(false);
                    giftLayout.setEnabled(false);
                }
            } else {
                takeText.setBackgroundResource(R.drawable.bg_btn_oringe);
                // Paid gifts have no claimed state: the button only switches between "购买" and
                // "已售完", with the same below-1% cutoff as free gifts.
                if (percent < 1) {
                    takeText.setText("已售完");
                    takeText.setEnabled(false);
                } else {
                    takeText.setText("购买");
                }
            }
        }

        @OnClick({R.id.takeText, R.id.giftLayout})
        protected void onClick(View view) {
            // Both bound views report 10003; the view passed along tells the listener whether the
            // button or the row was tapped.
            onItemChildClick(view, 10003);
        }
    }
}
