/*
 * Shows the outcome of a payment: resultType 0 from the intent means success, and any other value
 * means failure. Success shows the order number from the intent. Failure shows a message whose
 * tail is a red, non-underlined link. That link opens a customer-service chat built from the
 * current user's contact fields. The back button returns through goBack.
 */
package com.zenvifen.ysy_member.activity;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.business.balance.viewmodel.PayResultViewModel;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.util.IntentNavigator;

@ContentView(value = R.layout.ac_pay_res) public class PayResultActivity
    extends BaseControllerActivity {
  @BindView(R.id.icon) ImageView icon;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.content) TextView content;
  private String orderNo;
  private PayResultViewModel balanceHelper;
  private int resultType;

  @Override protected void parseIntent() {
    super.parseIntent();
    // A missing extra defaults to 0, which the view treats as success.
    resultType = getIntent().getIntExtra("extra_type", 0);
    orderNo = getIntent().getStringExtra("extra_order_no");
  }

  @Override public void initView() {
    super.initView();
    balanceHelper = new PayResultViewModel();
    icon.setImageResource(resultType == 0 ? R.mipmap.ic_pay_res_suc : R.mipmap.ic_pay_res_fail);
    title.setText(resultType == 0 ? "\u63d0\u4ea4\u6210\u529f" : "\u63d0\u4ea4\u5931\u8d25");
    // Without LinkMovementMethod the ClickableSpan in the failure text would not receive taps.
    content.setMovementMethod(LinkMovementMethod.getInstance());
    SpannableString s = new SpannableString("\u5982\u652f\u4ed8\u9047\u5230\u95ee\u9898\uff0c\u8bf7\u53ca\u65f6\u8054\u7cfb\u5ba2\u670d");
    // the last four characters link to customer service
    s.setSpan(new ClickableSpan() {

      @Override public void onClick(View widget) {
        contactService();
      }

      @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Replaces the default link colour and drops the underline and shadow, so the link differs
        // from the rest of the text only by colour.
        ds.setColor(getResources().getColor(R.color.defaultRed));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
      }

    }, s.length() - 4, s.length(), 0);
    // The spannable is used only on failure. On success a missing order number is appended by
    // string concatenation as the text "null".
    content.setText(resultType == 0 ? "\u8ba2\u5355\u7f16\u53f7\uff1a" + orderNo : s);
  }

  @OnClick(R.id.back) protected void click(View view) {
    switch (view.getId()) {
      case R.id.back:
        goBack();
        break;
    }
  }

  private void contactService() {
    UserInfo mUserInfo = getCurrentUser();
    // The chat target's name, id, summary and avatar come from getCurrentUser, while the sender
    // nickname comes from DataModule's stored user info.
    IntentNavigator.openChat(this, 1, mUserInfo.getCs_username(), mUserInfo.getCs_nickname(),
        mUserInfo.getCsId(), mUserInfo.getCsSummary(),
        DataModule.getInstance().getUserInfo().getNickName(), true, mUserInfo.getCs_headPic());
  }

}
