/*
 * Renders a chat input bar that switches between a text row and a hold-to-talk button, and reports
 * user actions to its host through dispatchChildViewClick with numeric event codes. initViews
 * looks up the child views and builds the emoji helper. initListeners then registers this view as
 * click, touch and editor-action listener, so initViews must run first. The voiceMode flag decides
 * which row is shown, and touching records whether a press began, shared by both touch handlers.
 * Text is sent with code 40000, the image and acc buttons with 40001 and 40003, and the voice
 * button with codes 30000 to 30003.
 */
package com.zenvifen.common.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvifen.common.chat.R;
import com.zenvifen.common.chat.base.ChatBaseLinearLayout;
import com.zenvifen.common.chat.util.ChatUtils;
import com.zenvifen.common.chat.util.ToastUtil;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

/**
 * Description:输入框
 */

public class ChatInputView extends ChatBaseLinearLayout implements View.OnClickListener,
        View.OnTouchListener, TextView.OnEditorActionListener {
    protected View editLayout;

    protected EmojiconEditText editText;

    protected TextView sendButton;

    protected TextView voiceButton;

    protected ImageView voiceKbToggle;

    protected ImageView emojiButton;

    protected ImageView imgButton;

    protected ImageView accButton;

    protected EmojIconActions emojiHelper;

    /**
     * When true the text row is shown and the voice button hidden, and when false the reverse.
     * Nothing applies it at construction, so the first layout comes from the XML until
     * updateInputMode runs.
     */
    private boolean voiceMode = true;

    private boolean emojiMode = false;

    /**
     * Set on ACTION_DOWN and cleared on up, cancel or outside, so an up event only acts if a down
     * was seen before it.
     */
    private boolean touching = false;

    public ChatInputView(Context context) {
        super(context);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_ly_inputbar;
    }

    @Override
    protected void initViews() {
        super.initViews();

        this.editLayout = rootView.findViewById(R.id.editLayout);
        editText = (EmojiconEditText) rootView.findViewById(R.id.edit);
        this.sendButton = (TextView) rootView.findViewById(R.id.send);
        this.voiceButton = (TextView) rootView.findViewById(R.id.voice);
        this.voiceKbToggle = (ImageView) rootView.findViewById(R.id.voiceAndKb);
        this.emojiButton = (ImageView) rootView.findViewById(R.id.emoji);
        this.imgButton = (ImageView) rootView.findViewById(R.id.img);
        this.accButton = (ImageView) rootView.findViewById(R.id.acc);

        // The helper is given the root view, edit field and emoji button; setIconsIds receives the
        // same drawable id for both of its arguments.
        this.emojiHelper = new EmojIconActions(this.context, this.rootView, this.editText, this.emojiButton);
        this.emojiHelper.setIconsIds(R.mipmap.chat_icon_emoji, R.mipmap.chat_icon_emoji);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        this.editText.setOnEditorActionListener(this);
        this.editText.setOnTouchListener(this);
        this.voiceButton.setOnTouchListener(this);
        // Opening the soft keyboard sets voiceMode to true, so a keyboard that opens while the
        // voice button is showing switches the bar back to the text row; closing it changes
        // nothing.
        this.emojiHelper.setKeyboardListener(new EmojIconActions.KeyboardListener() {
            @Override
            public void onKeyboardOpen() {
                voiceMode = true;
                updateInputMode();
            }

            @Override
            public void onKeyboardClose() {

            }
        });

        this.sendButton.setOnClickListener(this);
        this.voiceKbToggle.setOnClickListener(this);
        this.emojiButton.setOnClickListener(this);
        this.imgButton.setOnClickListener(this);
        this.accButton.setOnClickListener(this);
    }

    /**
     * Clicks are routed by view id: send and the voice/keyboard toggle are handled here, the emoji
     * button opens the panel, and the image and acc buttons are only forwarded to the host with
     * their own codes.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.send) {
            sendMessage();
        } else if (v.getId() == R.id.voiceAndKb) {
            this.voiceMode = !this.voiceMode;
            updateInputMode();
        } else if (v.getId() == R.id.emoji) {
            this.emojiMode = !this.emojiMode;
            showEmojiPanel();
        } else if (v.getId() == R.id.img) {
            dispatchChildViewClick(v, 40001);
        } else if (v.getId() == R.id.acc) {
            dispatchChildViewClick(v, 40003);
        }

    }

    /**
     * actionId 4 is EditorInfo.IME_ACTION_SEND and key code 66 is KeyEvent.KEYCODE_ENTER, so
     * either the keyboard's send action or an Enter key sends the text; returning true marks the
     * action as handled.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == 4) || ((event != null) && (event.getKeyCode() == 66))) {
            sendMessage();
            return true;
        }
        return false;
    }


    /**
     * The edit field and any view other than the voice button go through handleSendTouch, whose
     * false return leaves the touch to the view itself; only the voice button gets
     * handleVoiceTouch.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edit) {
            return handleSendTouch(event);
        }
        if (v.getId() == R.id.voice) {
            return handleVoiceTouch(event);
        }

        return handleSendTouch(event);
    }

    /**
     * An empty field only shows a toast. Otherwise the string is built inside the dispatch call
     * before clear runs, so clearing the field cannot change what the host receives.
     */
    private void sendMessage() {
        if (TextUtils.isEmpty(this.editText.getText())) {
            ToastUtil.show(this.context, "请输入要发送的内容");
        } else {
            dispatchChildViewClick(this.editText, 40000,
                    this.editText.getText().toString());
            this.editText.getText().clear();
        }
    }

    /**
     * The action values here are MotionEvent.ACTION_DOWN 0, ACTION_UP 1, ACTION_CANCEL 3 and
     * ACTION_OUTSIDE 4. A press that goes down and then up closes the emoji panel.
     */
    private boolean handleSendTouch(MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                this.touching = true;
                break;
            case 1:
                if (this.touching) {
                    toggleEmoji(false);
                }
                this.touching = false;
                break;
            case 4:
                this.touching = false;
                break;
            case 3:
                this.touching = false;
                break;
        }


        // Returning false lets the view's own onTouchEvent still run, so the edit field keeps its
        // normal touch handling.
        return false;
    }

    /**
     * Drives a press-and-hold recording gesture. A press sends 30000 and relabels the button. A
     * release sends 30001 or 30002, depending on how far above the button the finger is. Each move
     * sends 30003 with a flag for whether the finger is at least 100 px above it. getY is measured
     * from the button's top, so it turns negative once the finger moves above it. For example, a
     * release at y = -150 is not greater than -100 and sends 30002, while a release at y = -40
     * sends 30001.
     */
    private boolean handleVoiceTouch(MotionEvent event) {

        switch (event.getAction()) {
            case 0:
                this.touching = true;
                this.voiceButton.setText("松开 结束");
                dispatchChildViewClick(this.voiceButton, 30000);
                break;
            case 1:
                if (this.touching) {
                    // releasing more than 100px above the button cancels the recording
                    if (event.getY() > -100) {
                        dispatchChildViewClick(this.voiceButton, 30001);
                    } else {
                        dispatchChildViewClick(this.voiceButton, 30002);
                    }
                }

                this.voiceButton.setText("按住 说话");
                this.touching = false;
                break;

            // ACTION_CANCEL and ACTION_OUTSIDE send 30002 even when no press was recorded, and
            // they do not reset the button label.
            case 3:
                dispatchChildViewClick(this.voiceButton, 30002);
                this.touching = false;
                break;
            case 4:
                dispatchChildViewClick(this.voiceButton, 30002);
                this.touching = false;
                break;
            // ACTION_MOVE reports on every move event. The flag is true at y = -100 or higher, the
            // same region where a release sends 30002.
            case 2:

                dispatchChildViewClick(this.voiceButton, 30003, event.getY() <= -100);
                break;
        }

        // Returning true consumes the whole gesture, including ACTION_DOWN, so the later move and
        // up events keep arriving here.
        return true;
    }

    /**
     * Applies voiceMode to the visibility and the toggle icon: true shows the text row with the
     * voice icon, and false shows the voice button with the keyboard icon. Switching to the voice
     * button also closes the emoji panel and the keyboard.
     */
    private void updateInputMode() {

        this.voiceButton.setVisibility(this.voiceMode ? View.GONE
                : View.VISIBLE);
        this.editLayout.setVisibility(this.voiceMode ? View.VISIBLE
                : View.GONE);
        this.voiceKbToggle
                .setImageResource(this.voiceMode ? R.mipmap.chat_icon_voice
                        : R.mipmap.chat_icon_kb);

        if (!this.voiceMode) {
            toggleEmoji(false);
            hideKeyboard();
        }
    }

    /**
     * Shows the text row, opens the emoji panel and hides the keyboard so the two are not shown
     * together. voiceMode is set to true before updateInputMode, because only a false value makes
     * that call close the panel that was just opened.
     */
    private void showEmojiPanel() {
        this.voiceButton.setVisibility(View.GONE);
        this.editLayout.setVisibility(View.VISIBLE);
        this.voiceKbToggle.setImageResource(R.mipmap.chat_icon_voice);
        toggleEmoji(true);
        hideKeyboard();
        this.voiceMode = true;
        updateInputMode();
    }

    /**
     * Closes both the emoji panel and the soft keyboard, while hideKeyboard alone leaves the panel
     * open.
     */
    public void hideInput() {
        toggleEmoji(false);

        ChatUtils.hideSoftKeyboard(this.editText);
    }

    public void toggleEmoji(boolean show) {
        if (show)
            this.emojiHelper.ShowEmojIcon();
        else
            this.emojiHelper.closeEmojIcon();
    }

    public void hideKeyboard() {
        ChatUtils.hideSoftKeyboard(this.editText);
    }

    /**
     * Both hide methods skip the change if the view was never looked up or was not found.
     */
    public void hideVoiceToggle() {
        if (this.voiceKbToggle != null)
            this.voiceKbToggle.setVisibility(View.GONE);
    }

    public void hideAccButton() {
        if (this.accButton != null)
            this.accButton.setVisibility(View.GONE);
    }
}
