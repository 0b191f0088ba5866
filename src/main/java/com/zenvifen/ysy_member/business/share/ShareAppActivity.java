/*
 * Sets up the share-app screen with a title and an HTML-formatted notice, and answers the share
 * button with a toast.
 */
package com.zenvifen.ysy_member.business.share;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.util.ToastUtil;

@ContentView(layoutId = R.layout.activity_share_app)
public class ShareAppActivity extends BaseActivity {

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("分享赚钱");

        // Html.fromHtml turns the font tag into a colour span, so only the figure 2 is drawn in
        // that colour.
        mTvNotice.setText(Html.fromHtml("立得充值金额<font color='#ff8400'>2</font>%的现金提成"));
    }

    @OnClick(R.id.btn_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only btn_share is handled; any other id does nothing.
            case R.id.btn_share:
                ToastUtil.show(mContext, "分享应用");
                break;
        }
    }
}
