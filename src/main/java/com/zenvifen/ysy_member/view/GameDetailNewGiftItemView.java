/*
 * Shows one gift package of a game: title, remark, and a claim button whose label and enabled
 * state follow stock and claim status. A circular progress bar is animated to the share of stock
 * left. bindGift stores the gift and fills the views. A tap on the button reports the stored gift
 * to the outer listener when the user is logged in, and opens the login page otherwise.
 */
package com.zenvifen.ysy_member.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.GameGiftEntity;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;
import com.zenvifen.ysy_member.view.circleprogressbar.CircleProgressBar;

public class GameDetailNewGiftItemView extends BaseFrameLayout {
	@BindView(R.id.progress)
	CircleProgressBar progress;
	@BindView(R.id.getGift)
	TextView getGift;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.content)
	TextView content;

	public GameDetailNewGiftItemView(Context context) {
		super(context);
	}

	public GameDetailNewGiftItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ly_game_detail_new_gift_item;
	}

	@OnClick(R.id.getGift)
	protected void click(View v) {
		switch (v.getId()) {
			case R.id.getGift:
				//领取
				//检查是否登录
				if (DataModule.getInstance().getUserInfo().isLogin()) {
					// The stored gift travels with the click, so the listener knows which package
					// to claim.
					notifyChildViewClick(v, 99, gift);
				} else {
					IntentNavigator.openLogin(context);
				}
				break;
		}
	}


	/**
	 * Set by bindGift; click reads it, so bindGift must run before the button can report a gift.
	 */
	GameGiftEntity gift;

	public void bindGift(GameGiftEntity gift) {
		this.gift = gift;
		title.setText(gift.getTitle());
		content.setText(gift.getRemark());
		//如果现有库存为0，则显示为“已领完”
		getGift.setText("0".equals(gift.getStock()) ? "已领完" : "1".equals(gift.getIsGet()) ? "已领取" : "领取");
		// The button is enabled only in that last case, when stock is not "0" and isGet is not
		// "1".
		getGift.setEnabled("0".equals(gift.getStock()) ? false : !"1".equals(gift.getIsGet()));
		startProgressAnimation();

		//如果现有库存为0，则进度条变灰
		progress.setProgressTextColor("0".equals(gift.getStock()) ? 0xFFBABABA : 0xFFFF8A45);
		progress.setProgressBackgroundColor("0".equals(gift.getStock()) ? 0xFFB2B2B2 : 0xFFFFE8D9);
	}

	private void startProgressAnimation() {
		// The target percent is stock over total times 100, cut to an int. For example, stock "30"
		// of number "120" gives 25. Both strings must parse as numbers or parseDouble throws.
		ValueAnimator an = ValueAnimator.ofInt(0, (int) ((Double.parseDouble(gift.getStock()) / Double.parseDouble(gift.getNumber())) * 100));
		an.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (int) animation.getAnimatedValue();
				progress.setProgress(value);
			}
		});
		// Each bind restarts the bar from 0 and fills it over 1.5 seconds.
		an.setDuration(1500);
		an.start();
	}
}
