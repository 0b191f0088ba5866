/*
 * Shows a paged, pull-to-refresh list of the user's saved gift codes, and each row has a button
 * that copies its code to the clipboard. The list controller asks for a page through the
 * refresh-page callback. loadGifts then requests that page from the gift-list service with the
 * user's token and hands the gifts, or the error, back to the controller. The copy listener is
 * attached in initListeners to the adapter field that createAdapter sets, so createAdapter must
 * already have run by then.
 */
package com.zenvifen.ysy_member.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.base.activity.BaseRefreshAbsListControllerActivity;
import com.zenvifen.ysy_member.callback.IntCallback;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.entity.GiftCodeListEntity;
import com.zenvifen.ysy_member.entity.GiftCodeListItemEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.view.emptyview.EmptyViewFactory;

@ContentView(R.layout.ac_cube_ptr_list)
public class AccountBoxActivity extends BaseRefreshAbsListControllerActivity<GiftCodeListItemEntity> {

	protected AccountBoxAdapter adapter;

	@Override
	protected DataAdapter createAdapter() {
		// The adapter is kept in a field because initListeners later registers the copy listener
		// on it and uses it to look up the clicked item.
		adapter = new AccountBoxAdapter(this.context);
		return adapter;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitleText("存号箱");
		// Registers the empty view that the list controller displays when there are no entities.
		getListController().setEmptyView(EmptyViewFactory.getInstance().getEntities());
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getListController().setOnRefreshPageListener(new IntCallback() {
			@Override
			public void onSelected(int index) {
				loadGifts(index);
			}
		});
		adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
			@Override
			public void onItemChildEvent(final View v, int groupPosition,
											int childPosition, final Object entity) {
				// The row is taken from the adapter by groupPosition. childPosition and the entity
				// passed in are not used, and the copied text and the confirmation message both
				// come from that row's code.
				final GiftCodeListItemEntity itemEntity = adapter.getItem(groupPosition);
				AppUtil.copyToClipboard(context, itemEntity.getCode(),
						"已复制礼包码【" + itemEntity.getCode() + "】");
			}
		});
	}

	/**
	 * page is the index the list controller passes in, sent as a decimal string, so page 2 becomes
	 * "2".
	 */
	private void loadGifts(int page) {
		AppServiceManage.getInstance().getCommService().getGiftList(
				getUserInfo().getToken(), String.valueOf(page),
				new ResultCallback<GiftCodeListEntity>() {
					@Override
					public void onError(Throwable e) {
						// The error is shown to the user and also reported to the list controller,
						// so both the screen and the list learn about the failure.
						showError(e);
						getListController().onLoadError(e);
					}

					@Override
					public void onSuccess(GiftCodeListEntity giftList) {
						// Only the gift list inside the response is handed to the controller.
						getListController().onLoadSuccess(giftList.getGift());
					}
				});
	}

	class AccountBoxAdapter extends BaseListAdapter<GiftCodeListItemEntity> {
		public AccountBoxAdapter(Context context) {
			super(context);
		}

		@Override
		protected BaseViewHolder2<GiftCodeListItemEntity> createViewHolder(
				int viewType) {
			return new AccountBoxVH(context);
		}

		/**
		 * One row: its views are filled in by the generated binding, and bindData writes the
		 * entity's icon, name and code into them.
		 */
		class AccountBoxVH extends BaseViewHolder2<GiftCodeListItemEntity> {
			@BindView(R.id.icon)
			ImageView icon;
			@BindView(R.id.name)
			TextView name;
			@BindView(R.id.code)
			TextView code;
			@BindView(R.id.copy)
			TextView copy;

			public AccountBoxVH(Context context) {
				super(context);
			}

			@Override
			protected int getLayoutId() {
				return R.layout.item_account_box;
			}

			@Override
			protected void bindListeners() {
				super.bindListeners();
				copy.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The copy click is not handled here. It is forwarded as a child click
						// through dispatchChildClick together with the value 99.
						dispatchChildClick(v, 99);
					}
				});
			}

			@Override
			protected void bindData(GiftCodeListItemEntity entity) {
				// The icon is loaded from the entity's URL through the app's Glide loader, and the
				// name and code are shown as given.
				GlideImageLoader.loadImage(context, entity.getIcon(), 4, icon);
				name.setText(entity.getName());
				code.setText(entity.getCode());
			}
		}
	}
}
