/*
 * Shows a receive result screen: an image, a message and one of three optional sections chosen by
 * resultType in showResult. The views are bound to ButterKnife fields. A refresh shows and starts
 * the inherited loading view.
 */
package com.zenvifen.ysy_member.business.balance.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseRefreshActivity;
import com.zenvifen.ysy_member.callback.VoidCallback;

@ContentView(R.layout.activity_receive_result)
public class ReceiveResultActivity extends BaseRefreshActivity {

    @BindView(R.id.iv_receive_result)
    ImageView mIvReceiveResult;
    @BindView(R.id.tv_receive_result)
    TextView mTvReceiveResult;
    @BindView(R.id.layout_receive_type_gift)
    RelativeLayout mLayoutTypeGift;
    @BindView(R.id.layout_receive_type_game)
    RelativeLayout mLayoutTypeGame;
    @BindView(R.id.tv_receive_fail_notice)
    TextView mTvReceiveFailNotice;

    /**
     * Selects the branch in showResult: 2 shows the game section, 3 shows the failure image, text
     * and notice, and any other value shows the gift section.
     */
    private short resultType = 2;

    @Override
    protected void initView() {
        super.initView();
        setPageTitle("领取结果");
        // All five @BindView fields must already be bound here, since showResult touches each of
        // them.
        showResult();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                // The loading view is made visible before loading starts, so the user sees it
                // during a refresh.
                getLoadingHelper().getLoadingView().setVisibility(View.VISIBLE);
                getLoadingHelper().startLoading();
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    void click(View view) {
    }

    /**
     * Starts from the success image and text with every section hidden; the branch then reveals
     * one section or switches to the failure look.
     */
    private void showResult() {
        mIvReceiveResult.setImageResource(R.mipmap.img_receive_success);
        mTvReceiveResult.setText("领取成功");
        mLayoutTypeGift.setVisibility(View.GONE);
        mLayoutTypeGame.setVisibility(View.GONE);
        mTvReceiveFailNotice.setVisibility(View.GONE);
        if (resultType == 2) {
            mLayoutTypeGame.setVisibility(View.VISIBLE);
        } else if (resultType == 3) {
            mIvReceiveResult.setImageResource(R.mipmap.img_receive_fail);
            mTvReceiveResult.setText("领取失败");
            mTvReceiveFailNotice.setVisibility(View.VISIBLE);
        } else {
            mLayoutTypeGift.setVisibility(View.VISIBLE);
        }
    }
}
