/*
 * Shows a received system notice whose text body is a JSON object. Each bind parses it, loads the
 * icon URL into the image view and puts the content string into the text view.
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

public class ReceiveSysMsgItem extends MessageViewHolder {

    private TextView contentView;
    private ImageView iconView;

    public ReceiveSysMsgItem(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        contentView = (TextView) rootView.findViewById(R.id.gameTitle);
        iconView = (ImageView) rootView.findViewById(R.id.gameIcon);
    }


    @Override
    protected void bindData(EMMessage message) {
        super.bindData(message);
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String txt = txtBody.getMessage();
        try {
            // Text that is not JSON throws and is caught below, leaving both views as they were.
            JSONObject object = new JSONObject(txt);
            if (object.has("name")) {
                String name = object.getString("name");
            }
            if (object.has("icon")) {
                String icon = object.getString("icon");
                // Only the URL comes from the JSON; fetching and display are handed to
                // ChatImageLoader.
                ChatImageLoader.load(context, icon, 1, iconView);
            }
            if (object.has("id")) {
                String gameid = object.getString("id");
            }
            if (object.has("platformName")) {
                String plateform = object.getString("platformName");
            }
            // A missing content key leaves the previous message's content in the text view when
            // the holder is reused.
            if (object.has("content")) {
                String content = object.getString("content");
                contentView.setText(content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.chat_item_rece_sysmsg;
    }


}
