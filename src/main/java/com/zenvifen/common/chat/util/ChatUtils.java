/*
 * Stateless helpers for chat screens. They check connectivity and map between integer chat-type
 * codes and SDK conversation and chat types. They also read the per-message notification-skip
 * flag, hide the keyboard, and copy text to the clipboard with a toast.
 */
package com.zenvifen.common.chat.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class ChatUtils {

    public static boolean isNetworkAvailable(Context context) {
        // Returns false for a null context or when there is no active network. Otherwise the
        // active network must be both available and connected.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return (info.isAvailable() && info.isConnected());
            }
        }
        return false;
    }

    public static EMConversation.EMConversationType getConversationType(int chatType) {
        // 1 maps to Chat and 2 to GroupChat; every other value, including 0 and negatives, maps to
        // ChatRoom.
        return (chatType == 1) ?
                EMConversation.EMConversationType.Chat :
                (chatType == 2) ? EMConversation.EMConversationType.GroupChat :
                        EMConversation.EMConversationType.ChatRoom;
    }

    public static boolean isIgnoreNotification(EMMessage message) {
        // Messages without the attribute count as not ignored.
        return message.getBooleanAttribute("em_ignore_notification", false);
    }

    public static void hideSoftKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft input shown for the field's window; flag 0 adds no extra hide conditions.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean copyToClipboard(Context context, final String text, String toastMsg) {
        try {
            // Empty or null text returns false and shows no toast. A successful copy shows
            // toastMsg and returns true, and any exception is printed and yields false.
            if (TextUtils.isEmpty(text)) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService
                        (Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
                ToastUtil.show(context, toastMsg);
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Inverse of getConversationType: Chat gives 1, GroupChat 2, anything else 3.
     */
    public static int getChatTypeValue(EMMessage emMessage) {
        EMMessage.ChatType chatType = emMessage.getChatType();
        int value = chatType == EMMessage.ChatType.Chat ? 1 :
                (chatType == EMMessage.ChatType.GroupChat ? 2 : 3);
        return value;
    }
}
