/*
 * Message settings screen showing a chat partner's details and a do-not-disturb switch. initData
 * copies the intent extras into the shared MessageCenterManager. It then reads the stored switch
 * state, keyed by the lowercased user name from EXTRA_KEY_USER_NAME. Each click flips the switch
 * and saves the new value under that same key.
 */
package com.zenvifen.ysy_member.business.message.ui;

import android.content.Intent;
import android.view.View;

import com.zenvifen.common.chat.util.ChatSettings;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.message.viewmodel.MessageCenterManager;
import com.zenvifen.ysy_member.databinding.ActivityMsgSetBinding;

@ContentView(R.layout.activity_msg_set)
public class MsgSetActivity extends ModuleImpl<ActivityMsgSetBinding> {

    private MessageCenterManager model;
    private String userName;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("消息设置");
        // This is the same singleton the message center uses, so values set here stay on it after
        // this screen closes.
        model = MessageCenterManager.getInstance();
        binding.setViewModel(model);
        binding.setClickHandler(this);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("EXTRA_KEY_AVATAR")) {
                String title = intent.getStringExtra("EXTRA_KEY_AVATAR");
                // The value from EXTRA_KEY_AVATAR is what feeds the chat title.
                model.setChatTitle(title);
            }
            if (intent.hasExtra("EXTRA_KEY_ID")) {
                String subtitle = intent.getStringExtra("EXTRA_KEY_ID");
                model.setSubtitle(subtitle);
            }
            if (intent.hasExtra("EXTRA_KEY_USER_NAME")) {
                userName = intent.getStringExtra("EXTRA_KEY_USER_NAME");
                // Lowercasing lets ids that differ only in case share one stored do-not-disturb
                // setting. If the extra is absent, userName stays null.
                userName = userName.toLowerCase();
            }
            if (intent.hasExtra("EXTRA_KEY_NICK_NAME")) {
                String footer = intent.getStringExtra("EXTRA_KEY_NICK_NAME");
                model.setFooterText(footer);
            }
            if (intent.hasExtra("EXTRA_KEY_INTRODUCE")) {
                String hintText = intent.getStringExtra("EXTRA_KEY_INTRODUCE");
                model.setHintText(hintText);
            }
            if (intent.hasExtra("extra_key_notify")) {
                // Defaults to true if the extra holds no boolean.
                boolean showBadge = intent.getBooleanExtra("extra_key_notify", true);
                model.setShowBadge(showBadge);
            }
        }
        // The stored setting starts false for a user name that has no saved value.
        boolean isOn = ChatSettings.getInstance().getBooleanValueInArray(context, "do_not_disturb", userName, false);
        model.setSwitchOn(isOn);
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Any click routed here toggles the switch; which view was clicked is not checked. The new
        // value is written right after the flip.
        model.setSwitchOn(!model.isSwitchOn());
        ChatSettings.getInstance().addBooleanValueInArray(context, "do_not_disturb", userName, model.isSwitchOn());

    }
}
