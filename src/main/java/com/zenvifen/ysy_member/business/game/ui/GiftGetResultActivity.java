/*
 * Shows the result screen for a gift claim or purchase, driven by a GiftGetResult taken from the
 * Intent. initData reads result without a null check and relies on parseIntent having filled it; a
 * missing extra is replaced by an empty result, which shows as a failure. initData first resets
 * the title, button and optional layouts, then picks one of three branches: success, pending
 * purchase or failure. onViewClick closes the screen on the confirm button and copies the value
 * beside a tapped label.
 */
package com.zenvifen.ysy_member.business.game.ui;

import android.text.TextUtils;
import android.view.View;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.game.model.GiftGetResult;
import com.zenvifen.ysy_member.databinding.ActivityGiftGetResultBinding;
import com.zenvifen.ysy_member.util.AppUtil;

/**
 * Result of claiming or buying a gift (giftType 1: a code) or a first-charge account (giftType 2:
 * account and password), handed over by GiftDetailActivity as the "result" parcelable. Status 2 is
 * success; a purchase with an order that is not done yet shows as pending, anything else as a
 * failure with the message. Tapping a value's label copies the value.
 */
@ContentView(R.layout.activity_gift_get_result)
public class GiftGetResultActivity extends ModuleImpl<ActivityGiftGetResultBinding> {
    private GiftGetResult result;

    @Override
    public void initView() {
        super.initView();
        binding.setListener(this);
    }

    @Override
    public void parseIntent() {
        super.parseIntent();
        // The key "result" has to match the key the sending screen uses.
        result = getIntent().getParcelableExtra("result");
        // A missing extra becomes an empty result (status 0, isBuy 0), so the screen shows a
        // failed claim instead of failing on null.
        if (result == null) {
            result = new GiftGetResult();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Any isBuy other than 1 counts as claiming; the chosen word starts the title and the
        // success or failure text.
        String action = result.getIsBuy() == 1 ? "购买" : "领取";
        setTitle(action + "结果");
        binding.confirmButton.setText("确定");
        // Hides the error, pending and password layouts first, so each branch below only shows
        // what it needs.
        binding.errorLayout.setVisibility(View.GONE);
        binding.anomalyLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);

        // Success: the info layout shows either the code or the account and password.
        if (result.getStatus() == 2) {
            binding.resultImage.setImageResource(R.mipmap.img_receive_success);
            binding.resultText.setText(action + "成功");
            binding.infoLayout.setVisibility(View.VISIBLE);
            // giftType 1 shows only the code and hides the second row; any other type, not just 2,
            // takes the account and password branch.
            if (result.getGiftType() == 1) {
                binding.giftTitleLabel.setText("礼包码");
                binding.giftDescribeText.setText(result.getCode());
                binding.giftCodeLabel.setVisibility(View.GONE);
                binding.giftCodeText.setVisibility(View.GONE);
            } else {
                binding.giftTitleLabel.setText("账号");
                binding.giftDescribeText.setText(result.getAccount());
                binding.giftCodeLabel.setText("密码");
                binding.giftCodeText.setText(result.getPwd());
            }
        } else if (result.getIsBuy() == 1 && !TextUtils.isEmpty(result.getOrderNo())) {
            // Paid, but the order has not come back done: the goods may still arrive.
            binding.resultImage.setImageResource(R.mipmap.img_pay_fail);
            binding.resultText.setText("订单处理中");
            binding.infoLayout.setVisibility(View.GONE);
            binding.anomalyLayout.setVisibility(View.VISIBLE);
            // A non-empty server message wins; otherwise the tip is built from the order number
            // and asks the user to look in their gifts later.
            binding.payResultTipText.setText(TextUtils.isEmpty(result.getMsg())
                    ? "订单号：" + result.getOrderNo() + "，请稍后到我的礼包查看" : result.getMsg());
        } else {
            // Failure covers every other case, including a purchase with no order number; the
            // server message is shown as it is, even if empty.
            binding.resultImage.setImageResource(R.mipmap.img_receive_fail);
            binding.resultText.setText(action + "失败");
            binding.infoLayout.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.errorMessageText.setText(result.getMsg());
        }
    }

    @Override
    public void onViewClick(View view) {
        // Views are compared by identity with the binding's fields, so taps on other views do
        // nothing here.
        if (view == binding.confirmButton) {
            finish();
        } else if (view == binding.giftTitleLabel) {
            // Uses the label's current text, set in initData, so the copy message names whichever
            // value was copied.
            copy(binding.giftTitleLabel.getText().toString(), binding.giftDescribeText.getText().toString());
        } else if (view == binding.giftCodeLabel) {
            copy(binding.giftCodeLabel.getText().toString(), binding.giftCodeText.getText().toString());
        }
    }

    private void copy(String label, String value) {
        // The message joins the label and the value in brackets; for label X and value 123 it
        // names X and shows 【123】.
        AppUtil.copyToClipboard(context, value, "已复制" + label + "【" + value + "】");
    }
}
