/*
 * Builds the gift section of a game detail page, with one GameDetailNewGiftItemView per gift in a
 * GameDetailEntity, and handles claiming. bindData hides the section when there are no gifts, and
 * otherwise replaces any old item views with new ones. A claim tap sends the user's token and the
 * gift id to the common service. On success the gift is marked claimed, its stock drops by one,
 * the item is redrawn, and a dialog shows the returned gift code.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.AccountBoxActivity;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.common.CustomDialog;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameGiftEntity;
import com.zenvifen.ysy_member.entity.GiftCodeListItemEntity;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.base.BaseDataFrameLayout;

import java.util.List;

public class GameDetailNewGiftView extends BaseDataFrameLayout<GameDetailEntity> {
	@BindView(R.id.rootLayout)
	View rootLayout;
	@BindView(R.id.contentLayout)
	LinearLayout contentLayout;

	public GameDetailNewGiftView(Context context) {
		super(context);
	}

	public GameDetailNewGiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ly_game_detail_new_gift;
	}


	public void bindData(GameDetailEntity data) {
		List<GameGiftEntity> gifts = data.getGift();

		// A null or empty gift list hides the whole section and leaves any old rows in place.
		if (gifts == null || gifts.size() == 0) {
			rootLayout.setVisibility(View.GONE);
			return;
		}
		rootLayout.setVisibility(View.VISIBLE);

		//先清除
		if(contentLayout.getChildCount()>0){
			contentLayout.removeAllViews();
		}

		for (int i = 0; i < gifts.size(); i++) {
			// Declared final so the network callback can rebind this same item after a claim.
			final GameDetailNewGiftItemView itemView = new GameDetailNewGiftItemView(context);
			itemView.bindGift(gifts.get(i));

			itemView.setOnChildViewClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(View view, int position, Object data) {
					//领取
					if (DataModule.getInstance().getUserInfo().isLogin()){
						UmengTracker.getInstance().trackEvent("game_detail_gift_click");
						// The data argument is the gift that the item passed along with its click.
						final GameGiftEntity g = (GameGiftEntity)data;
						AppServiceManage.getInstance().getCommService().receiveFreeGift(DataModule.getInstance().getUserInfo().getToken(),g.getId(),new ResultCallback<GiftCodeListItemEntity>(){
							@Override
							public void onError(Throwable throwable) {
								// On failure only a toast with the error message appears, and the
								// gift and item keep their state.
								ToastUtils.show(throwable.getLocalizedMessage());
							}

							@Override
							public void onSuccess(GiftCodeListItemEntity giftEntity) {
								//改变这个礼包的状态
								g.setIsGet("1");
								// Changing the entity in place and rebinding updates the label,
								// button and progress without a reload. For example, stock "5"
								// becomes "4". Stock must hold an integer string here, or parseInt
								// throws.
								g.setStock(String.valueOf(Integer.parseInt(g.getStock())-1));
								itemView.bindGift(g);
								showGiftDialog(giftEntity.getCode());
							}
						});
					}else{
						IntentNavigator.openLogin(context);
					}
				}
			});
			contentLayout.addView(itemView);
		}
	}

	/**
	 * Shows the claimed code in a centered dialog. The dialog's own tap opens the account box for
	 * a logged-in user and then closes the dialog.
	 */
	private void showGiftDialog(String giftCode) {
		final GiftGetSucDIalogView view = new GiftGetSucDIalogView(context);
		view.setGiftCode(giftCode);
		final CustomDialog dialog = CustomDialog.create(context)
				.setContentView(view)
				.noTitle()
				.setHeight(-3)
				.setStyle(R.style.DialogCenter)
				.setBackgroundRes(R.color.transparent)
				.setGravity(Gravity.CENTER)
				.setWidth((int)(DisplayUtil.getScreenWidth(context)*0.8))
				.setCancelable(true).build().show();
		view.setOnChildViewClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position, Object data) {
				// The dialog is dismissed after the navigation call, whether or not openIfLoggedIn
				// opened the account box.
				IntentNavigator.openIfLoggedIn(context, AccountBoxActivity.class);
				dialog.dismiss();
			}
		});
	}
}
