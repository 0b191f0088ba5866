/*
 * Lists the user's coupons for one coupon state in a paged pull-to-refresh list. The state string
 * comes from the fragment's "position" argument and is sent with every page request. Each response
 * is handed to the list controller, and the first page also reports the total count to an optional
 * CouponCountListener. Tapping an item's child view opens the detail screen for that coupon's
 * game, when the coupon has one.
 */
package com.zenvifen.ysy_member.fragment;

import android.text.TextUtils;
import android.view.View;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.MyCouponAdapter_1;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.base.fragment.BaseRefreshAbsListControllerFragment;
import com.zenvifen.ysy_member.callback.IntCallback;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.MyCouponEntity;
import com.zenvifen.ysy_member.entity.MyCouponSuperEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.emptyview.EmptyViewFactory;

@ContentView(value = R.layout.cube_ptr_list)
public class MyCouponFragment extends BaseRefreshAbsListControllerFragment<MyCouponEntity> {
    protected MyCouponAdapter_1 adapter;
    /**
     * Read from the "position" argument in initData; getArguments() must be non-null there, or
     * that call throws NullPointerException.
     */
    protected String position;

    public interface CouponCountListener {
        /**
         * 获取到优惠券数目的时候调用此方法
         *
         * @param couponCount
         */
        void onCountLoaded(String couponState, String couponCount);
    }

    private CouponCountListener countListener;

    public void setCountListener(CouponCountListener countListener) {
        this.countListener = countListener;
    }

    @Override
    protected DataAdapter<MyCouponEntity> createAdapter() {
        adapter = new MyCouponAdapter_1(context);
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();
        position = getArguments().getString("position");
    }


    @Override
    protected void initView() {
        super.initView();
        getListController().setEmptyView(EmptyViewFactory.getInstance().getEntities());
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        //refresh
        setOnRefreshPageListener(new IntCallback() {
            @Override
            public void onSelected(int value) {
                final int page = value;
                // DataModule must hold user info, because its token is read on every request. The
                // page number is sent as a string, so page 2 becomes "2".
                AppServiceManage.getInstance().getCommService().getMyCoupons(DataModule.getInstance().getUserInfo().getToken(), String.valueOf(page), position, new ResultCallback<MyCouponSuperEntity>() {
                    // The host context must be a BaseActivity for the cast to succeed. The error
                    // goes to its handleError and then to the list controller.
                    @Override
                    public void onError(Throwable t) {
                        ((BaseActivity) context).handleError(t);
                        getListController().onLoadFailed(t);
                    }

                    @Override
                    public void onSuccess(MyCouponSuperEntity response) {
                        getListController().onLoadSuccess(response.getCoupons());

                        // Only page 1 passes the count on, and only when totalNum is non-empty. A
                        // listener set after the first load therefore gets no count until the next
                        // refresh.
                        if (page == 1) { //返回总数
                            if (countListener != null && !TextUtils.isEmpty(response.getTotalNum())) {
                                countListener.onCountLoaded(position, response.getTotalNum());
                            }
                        }
                    }
                });
            }
        });

        // adapter must already be set by createAdapter when this runs, or this call throws
        // NullPointerException.
        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View v, int p, int type, Object data) {
                // Only the position p is used and type and data are ignored; an item without a
                // game id does nothing.
                MyCouponEntity entity = adapter.getItem(p);
                if (!TextUtils.isEmpty(entity.getGameId()))
                    IntentNavigator.openGameDetail(context, entity.getGameId());
            }
        });
    }
}
