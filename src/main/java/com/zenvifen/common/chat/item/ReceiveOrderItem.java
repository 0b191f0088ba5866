/*
 * Shows a received order notice whose text body holds a JSON object. After the layout is inflated,
 * the seven views are looked up. Each bind parses the text, copies the title, time, account,
 * charge amount, pay amount and order number into their text views, and loads the avatar URL into
 * the image view.
 */
package com.zenvifen.common.chat.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zenvifen.common.chat.R;
import com.zenvifen.common.chat.util.ChatImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveOrderItem extends MessageViewHolder {
    private TextView  titleView;
    private TextView  dateView;
    private TextView  gameAccountView;
    private TextView  chargeAmountView;
    private TextView  payAmountView;
    private TextView  orderNumberView;
    private ImageView avatarView;

    public ReceiveOrderItem(Context context) {
        super(context);
    }

    @Override protected void onViewCreated() {
        super.onViewCreated();
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        dateView = (TextView) rootView.findViewById(R.id.tv_date);
        gameAccountView = (TextView) rootView.findViewById(R.id.tv_game_account);
        chargeAmountView = (TextView) rootView.findViewById(R.id.tv_charge_amount);
        payAmountView = (TextView) rootView.findViewById(R.id.tv_pay_amount);
        orderNumberView = (TextView) rootView.findViewById(R.id.tv_order_number);
        avatarView = (ImageView) rootView.findViewById(R.id.iv_avatar);
    }

    @Override protected void bindData(EMMessage message) {
        super.bindData(message);
        // The body must be a text body; the JSON travels as its plain message string.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String txt = txtBody.getMessage();
        try {
            // Text that is not a JSON object throws here, and the catch below then leaves every
            // view exactly as the previous bind left it.
            JSONObject object = new JSONObject(txt);
            // Each key is optional and checked on its own. A missing key skips only its own view,
            // which then keeps its earlier content when the holder is reused.
            if (object.has("title")) {
                String title = object.getString("title");
                titleView.setText(title);
            }
            if (object.has("time")) {
                String time = object.getString("time");
                dateView.setText(time);
            }
            if (object.has("avatar")) {
                String imgUrl = object.getString("avatar");
                // Loading is handed to ChatImageLoader; only the URL string comes from the JSON.
                ChatImageLoader.load(context, imgUrl, 1, avatarView);
            }
            if (object.has("account")) {
                String account = object.getString("account");
                gameAccountView.setText(account);
            }
            if (object.has("chargeAmount")) {
                String chargeAmount = object.getString("chargeAmount");
                chargeAmountView.setText(chargeAmount);
            }
            if (object.has("payAmount")) {
                String payAmount = object.getString("payAmount");
                payAmountView.setText(payAmount);
            }
            if (object.has("orderNo")) {
                String orderNo = object.getString("orderNo");
                orderNumberView.setText(orderNo);
            }
        } catch (JSONException e) {
            // Parse failures are only printed as a stack trace; bindData still returns normally.
            e.printStackTrace();
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.chat_item_rece_order;
    }
}
