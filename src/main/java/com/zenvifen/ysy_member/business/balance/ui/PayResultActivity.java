/*
 * Shows a payment result whose state comes from the "extra_type" extra, with an optional order
 * number from "extra_order_no". The state lives in the PayResultViewModel bound to the layout. A
 * click queries the recharge result again when the state is 2 and an order number exists, and
 * closes the screen otherwise. A query maps the returned status to a new state the same way
 * BalanceActivity does, and a failed query sets state 1.
 */
package com.zenvifen.ysy_member.business.balance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.databinding.PayResultBinding;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.balance.viewmodel.PayResultViewModel;
import com.zenvifen.ysy_member.business.balance.model.RechargeResultResponse;

@ContentView(R.layout.activity_pay_result)
public class PayResultActivity extends ModuleImpl<PayResultBinding> {
    private PayResultViewModel resultModel;
    private String orderNo;

    @Override
    public void initView() {
        super.initView();
        resultModel = new PayResultViewModel();
        binding.setViewModel(resultModel);
        binding.setClickHandler(this);
        // Must come after resultModel is created, since readIntentExtras writes the state into it.
        readIntentExtras();
        setToolbarTitle("支付结果");
        // Html.fromHtml renders the two font tags as coloured words inside the help tip.
        binding.tipText.setText(Html.fromHtml("点击【<font color='#3285ff'>消息</font>】，选择【<font color='#3285ff'>客服</font>】，对您的问题进行描述，我们会帮您尽快解决！"));
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        //发送查询结果请求
        if (resultModel.getState() == 2) {
            // With state 2 but no order number, the click does nothing and the screen stays open.
            if (!TextUtils.isEmpty(orderNo)){
                queryPayResult();
            }
        } else {
            // Any state other than 2 closes the screen on click.
            finish();
        }
    }

    private void readIntentExtras() {
        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        // Without extras, the state keeps the view model's default and orderNo stays null, so a
        // click can never start a query.
        if (bundle != null) {
            if (bundle.containsKey("extra_type")) {
                int type = bundle.getInt("extra_type");
                resultModel.setState(type);
            }
            if (bundle.containsKey("extra_order_no")) {
                orderNo = bundle.getString("extra_order_no");
            }
        }
    }

    private void queryPayResult() {
        showLoading();
        resultModel.loadRechargeResult(orderNo, new ResultCallback<RechargeResultResponse>() {
            @Override
            public void onError(Throwable error) {
                hideLoading();
                // A failed query sets state 1, so the next click closes the screen instead of
                // querying again.
                resultModel.setState(1);
            }

            @Override
            public void onSuccess(RechargeResultResponse response) {
                hideLoading();
                // Status "2" sets state 0 and anything else gives 1, except "3", which keeps state
                // 2 so that a further click queries again.
                int state = 1;
                if (response.getStatus().equals("2")) {
                    state = 0;
                } else if (response.getStatus().equals("3")) {
                    state = 2;
                }
                resultModel.setState(state);
            }
        });
    }

}
