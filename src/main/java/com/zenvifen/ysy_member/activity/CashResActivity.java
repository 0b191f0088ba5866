/*
 * Shows the details of one withdrawal. parseIntent reads the CASH_ID extra, and loadData requests
 * the detail for that id with the user's token. The callback fills the views and picks one of
 * three status styles: codes 0 and 1 show an expected arrival time, 2 shows the payment time, and
 * 3 and 4 show a failure notice saying the amount went back to the balance and hide the amount
 * breakdown. The displayed amount is the applied amount minus the service charge. The right title
 * text closes the screen.
 */
package com.zenvifen.ysy_member.activity;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.entity.CashResInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.MoneyFormatUtil;

@ContentView(R.layout.ac_cashres)
public class CashResActivity extends BaseControllerActivity {
    @BindView(R.id.rootLayout)
    View rootLayout;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.weChatNo)
    TextView weChatNo;
    @BindView(R.id.cash)
    TextView cash;
    @BindView(R.id.status2)
    View status2;
    @BindView(R.id.status2Text)
    TextView status2Text;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.cashBottom)
    TextView cashBottom;
    @BindView(R.id.cashServer)
    TextView cashServer;
    @BindView(R.id.contactLine)
    View contactLine;
    @BindView(R.id.infoLayout)
    View infoLayout;
    @BindView(R.id.tv_title_bar_title_right)
    TextView rightText;

    /**
     * Null when the extra is absent; passed unchanged to the detail request.
     */
    String cashId;

    @Override
    protected void parseIntent() {
        super.parseIntent();
        cashId = getIntent().getStringExtra("CASH_ID");

    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setTitleText("提现详情");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("完成");
        rightText.setTextColor(getResources().getColor(R.color.black));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightText.getPaint().setFakeBoldText(true);
        // Adds 5dp to the top padding and sets the right padding to 16dp, keeping left and bottom
        // unchanged.
        rightText.setPadding(
                rightText.getPaddingLeft(),
                rightText.getPaddingTop() + DisplayUtil.dp2px(5, context),
                DisplayUtil.dp2px(16, context),
                rightText.getPaddingBottom());
    }

    @OnClick(R.id.tv_title_bar_title_right)
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.tv_title_bar_title_right:
                // The right title text only closes the screen; no data is sent back.
                finish();
                break;

            default:
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadDetail();
    }

    private void loadDetail() {
        showLoading();
        // Requires cashId from parseIntent, which runs before loadData.
        AppServiceManage.getInstance().getCommService().getStockDetailDetail(getUserInfo().getToken(), cashId, new ResultCallback<CashResInfo>() {
            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }

            @Override
            public void onSuccess(CashResInfo info) {
                hideLoading();
                createTime.setText(info.getCreateTime());
                weChatNo.setText("微信号：" + info.getNickName());
                double applyAmount = Double.parseDouble(info.getApplyAmount());
                double serviceAmount = Double.parseDouble(info.getServiceCharge());
                // Example: applied "100.00" and charge "2.00" display the formatted value of 98.0.
                double realAmount = applyAmount - serviceAmount;
                cash.setText(MoneyFormatUtil.formatMoney(realAmount));
                // Status is compared as a string. Any other value leaves the status views as laid
                // out and only reveals the root.
                switch (info.getStatus()) {
                    case "0":
                    case "1":
                        contactLine.setBackgroundResource(R.drawable.bg_cashres_col_1);
                        status2.setBackgroundResource(R.drawable.bg_cashres_1);
                        status2Text.setTextColor(Color.parseColor("#9B9B9B"));
                        status2Text.setText("预计两小时内（" + info.getExpectedAccountTime() + "）前到账");
                        // CashResActivity.this.info is the TextView field; the bare info in this
                        // callback is the detail parameter that shadows it.
                        CashResActivity.this.info.setVisibility(View.GONE);
                        infoLayout.setVisibility(View.VISIBLE);
                        cashBottom.setText(MoneyFormatUtil.formatMoney(Double.parseDouble(info.getApplyAmount())));
                        // The service charge is shown as the server sent it, while the applied
                        // amount goes through MoneyFormatUtil.
                        cashServer.setText(info.getServiceCharge());
                        break;
                    case "2":
                        contactLine.setBackgroundResource(R.drawable.bg_cashres_col_3);
                        status2.setBackgroundResource(R.drawable.bg_cashres_2);
                        status2Text.setTextColor(Color.parseColor("#FF62A5"));
                        status2Text.setText("到账时间");
                        CashResActivity.this.info.setVisibility(View.VISIBLE);
                        CashResActivity.this.info.setText(info.getPaymentTime());
                        infoLayout.setVisibility(View.VISIBLE);
                        cashBottom.setText(MoneyFormatUtil.formatMoney(Double.parseDouble(info.getApplyAmount())));
                        cashServer.setText(info.getServiceCharge());
                        break;
                    case "3":
                    case "4":
                        contactLine.setBackgroundResource(R.drawable.bg_cashres_col_2);
                        status2.setBackgroundResource(R.drawable.bg_cashres_3);
                        status2Text.setTextColor(Color.parseColor("#FC514A"));
                        status2Text.setText("提现失败");
                        CashResActivity.this.info.setVisibility(View.VISIBLE);
                        CashResActivity.this.info.setText("提现金额已返还到余额");
                        // The breakdown is hidden for failures, so cashBottom and cashServer are
                        // left unset in this case.
                        infoLayout.setVisibility(View.GONE);
                        break;
                    default:
                }
                // The root is revealed only after the views are filled, whatever the status.
                rootLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
