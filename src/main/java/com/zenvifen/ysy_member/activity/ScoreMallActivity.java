/*
 * Shows a paged two-column grid of items that can be bought with points, and runs the exchange
 * flow. The refresh controller asks for a page number, loadData fetches that page, and the result
 * goes back to the controller, which fills the SMAdapter. A tap on a row's exchange button opens a
 * confirm dialog. Confirming calls exchangeItem, which re-reads the user's points and coupon count
 * and reloads the list. Each row reads the points cached in DataModule's user info to decide
 * whether its button is enabled, so loadIntegral's update affects rows bound after it completes.
 */
package com.zenvifen.ysy_member.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListDataRecyclerViewAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseRecyclerViewHolder;
import com.zenvifen.ysy_member.base.activity.BaseRefreshRecyclerControllerActivity;
import com.zenvifen.ysy_member.callback.IntCallback;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.common.CustomDialog;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.IntegralEntity;
import com.zenvifen.ysy_member.entity.MsgEntity;
import com.zenvifen.ysy_member.entity.MyCouponSuperEntity;
import com.zenvifen.ysy_member.entity.ScoreMallEntity;
import com.zenvifen.ysy_member.entity.ScoreMallItemEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.GetMallDialog;
import com.zenvifen.ysy_member.view.emptyview.EmptyViewFactory;

@ContentView(R.layout.ac_cube_ptr_recycler)
public class ScoreMallActivity extends BaseRefreshRecyclerControllerActivity<ScoreMallItemEntity> {

    /**
     * Grid adapter for the items. Every position uses the same SMVH holder, whatever the view
     * type.
     */
    class SMAdapter extends BaseListDataRecyclerViewAdapter<ScoreMallItemEntity> {

        public SMAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseRecyclerViewHolder<ScoreMallItemEntity> createViewHolder(int viewType) {
            return new SMVH(context);
        }

        /**
         * Holder for one item row. Its fields are filled by the matching view binding class when
         * the layout is inflated.
         */
        class SMVH extends BaseRecyclerViewHolder<ScoreMallItemEntity> {
            @BindView(R.id.icon)
            ImageView icon;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.price)
            TextView price;
            @BindView(R.id.stock)
            TextView stock;
            @BindView(R.id.confirm)
            TextView confirm;

            public SMVH(Context context) {
                super(context);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_scoremall;
            }

            @Override
            protected void initView() {
                super.initView();
                // The button reports a child click with code 99. The activity's listener ignores
                // that code and opens the exchange dialog for the row's item.
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchChildClick(v, 99);
                    }
                });
            }

            @Override
            protected void bind(ScoreMallItemEntity scoreMallItemEntity) {
                // The icon URL is loaded into the ImageView through Glide's default mode, with 100
                // passed as the loader's numeric argument.
                GlideImageLoader.loadImageWithDefaultMode(SMAdapter.this.context, scoreMallItemEntity.getIcon(), 100, icon);
                name.setText(scoreMallItemEntity.getName());
                price.setText("价格：" + scoreMallItemEntity.getPrice() + "积分");
                stock.setText("库存：" + scoreMallItemEntity.getStock());

                // Stock is compared as a string, so only the exact text "0" disables the button,
                // and the points check is skipped in that case.
                if("0".equals(scoreMallItemEntity.getStock())){
                    confirm.setEnabled(false);
                }else {
                    confirm.setEnabled(true);
                    // Both values are parsed as floats, so text that is not numeric throws
                    // NumberFormatException. For example, points "150" and price "100" enable the
                    // button, while points "80" and price "100" disable it.
                    if (Float.parseFloat(DataModule.getInstance().getUserInfo().getIntegral()) >= Float.parseFloat(scoreMallItemEntity.getPrice()))
                        confirm.setEnabled(true);
                    else confirm.setEnabled(false);
                }
            }
        }

    }

    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.tv_title_bar_title_right)
    TextView rightText;
    SMAdapter adapter;

    /**
     * The adapter is also kept in a field, because the span lookup in initView and the click
     * listener in initListeners both read it.
     */
    @Override
    protected DataAdapter<ScoreMallItemEntity> createAdapter() {
        adapter = new SMAdapter(mContext);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("积分商城");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("兑换记录");
        rightText.setTextColor(getResources().getColor(R.color.defaultRed));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightText.getPaint().setFakeBoldText(true);
        // Adds 5 dp to the top padding and sets the right padding to 16 dp, converted to pixels
        // for this screen.
        rightText.setPadding(rightText.getPaddingLeft(), rightText.getPaddingTop() + DisplayUtil.dp2px(5.0F, mContext),
                DisplayUtil.dp2px(16.0F, mContext), rightText.getPaddingBottom());

        // Two columns. An item whose view type is -2 spans the full row width (2), and every other
        // item takes one column.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == -2)
                    return layoutManager.getSpanCount();
                return 1;
            }
        });
        contentView.setLayoutManager(layoutManager);
        getRefreshController().setEmptyView(EmptyViewFactory.getInstance().getEntities());
    }

    /**
     * Opens the exchange record screen from the title bar's right text.
     */
    @OnClick(R.id.tv_title_bar_title_right)
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.tv_title_bar_title_right:
                IntentNavigator.openActivity(mContext, MallRecoredActivity.class);
                break;
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The controller passes the page it wants to load, which is forwarded unchanged to
        // loadData.
        getRefreshController().setOnRefreshPageListener(new IntCallback() {
            @Override
            public void onSelected(int i) {
                loadData(i);
            }
        });
        // Any child click in a row opens the dialog for the item at that position. childPosition
        // and the object argument are not used.
        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View childView, int position, int childPosition, Object o) {
                showExchangeDialog(adapter.getItem(position));
            }
        });
    }

    private void loadData(int page) {
        // The page number is sent as a string together with the user's token. On error, the
        // failure is shown and also reported to the controller so it can end its loading state. On
        // success, only the entity's list goes to the controller.
        AppServiceManage.getInstance().getCommService().getScoreMall(getUserInfo().getToken(), String.valueOf(page), new ResultCallback<ScoreMallEntity>() {
            @Override
            public void onError(Throwable t) {
                handleError(t);
                getRefreshController().onLoadError(t);
            }

            @Override
            public void onSuccess(ScoreMallEntity entity) {
                getRefreshController().onLoadSuccess(entity.getList());
            }
        });
    }

    private void showExchangeDialog(final ScoreMallItemEntity item) {
        // GetMallDialog shows the price and name, and CustomDialog hosts it centred at 80% of the
        // screen width. On a 1080 px wide screen that is 864 px. The dialog can be dismissed with
        // back.
        GetMallDialog dialog = new GetMallDialog(mContext);
        dialog.showExchangeInfo(item.getPrice(), item.getName());
        final CustomDialog customDialog = CustomDialog.create(mContext)
                .setContentView(dialog).noTitle().setHeight(-3).setStyle(R.style.DialogCenter)
                .setBackgroundRes(R.color.transparent).setGravity(Gravity.CENTER).setWidth((int) (DisplayUtil.getScreenWidth(mContext) * 0.8))
                .setCancelable(true).build().show();
        // Only position 98 starts the exchange. Every click on the dialog, including 98, then
        // dismisses it.
        dialog.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                switch (position) {
                    case 98:
                        exchangeItem(item);
                        break;
                }
                customDialog.dismiss();
            }
        });

    }

    /**
     * Sends the item id, its price and the token to the exchange endpoint while a loading dialog
     * is shown. On error only handleError runs.
     */
    private void exchangeItem(final ScoreMallItemEntity item) {
        showLoadingDialog("兑换中...");
        AppServiceManage.getInstance().getCommService().getMall(item.getId(), item.getPrice(), getUserInfo().getToken(), new ResultCallback<MsgEntity>() {
            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

            @Override
            public void onSuccess(MsgEntity entity) {
                // After a successful exchange, the points and coupon requests are started without
                // waiting for them. The server message is shown, and the list is reloaded from the
                // first refresh.
                hideLoading();
                // 刷新积分
                loadIntegral();
                //刷新优惠券个数
                loadCouponCount();
                ToastUtils.show(entity.getMsg());
                getRefreshController().refresh();
            }
        });
    }

    /**
     * Does nothing without a token. A failed request is ignored, so the cached points keep their
     * old value.
     */
    private void loadIntegral() {
        String token = getUserInfo().getToken();
        if (TextUtils.isEmpty(token)) return;
        AppServiceManage.getInstance().getCommService().getIntegral(token, new ResultCallback<IntegralEntity>() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onSuccess(IntegralEntity entity) {
                // Updates the cached user info that bind reads when enabling exchange buttons.
                getUserInfo().setIntegral(entity.getIntegral());
            }
        });
    }

    /**
     * Same pattern as loadIntegral. Without a token no request is made, errors are ignored, and on
     * success the total coupon count is stored in the cached user info.
     */
    private void loadCouponCount() {
        String token = getUserInfo().getToken();
        if (TextUtils.isEmpty(token)) return;
        AppServiceManage.getInstance().getCommService().getMyCouponCount("1", token, new ResultCallback<MyCouponSuperEntity>() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onSuccess(MyCouponSuperEntity entity) {
                getUserInfo().setCoupon(entity.getTotalNum());
            }
        });
    }
}
