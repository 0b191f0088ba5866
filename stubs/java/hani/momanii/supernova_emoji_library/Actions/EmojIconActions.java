// Stand-in for SuperNova-Emoji (hani.momanii.supernova_emoji_library.Actions.EmojIconActions), which
// no registry serves: keeps an emoji-panel shown/hidden state (there is no emoji panel), shows it on
// the emoji button's icon, and reports the soft keyboard opening and closing.
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class EmojIconActions {

    private final Context context;
    private final View rootView;
    private final ImageView emojiButton;
    private int keyboardIcon;
    private int smileyIcon;
    private boolean emojiShown;
    private boolean keyboardOpen;
    private KeyboardListener keyboardListener;

    /**
     * editText is ignored; the library inserts chosen emoji into it, and this stub has no emoji to
     * insert.
     */
    public EmojIconActions(Context context, View rootView, EmojiconEditText editText, ImageView emojiButton) {
        this.context = context;
        this.rootView = rootView;
        this.emojiButton = emojiButton;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboard();
            }
        });
    }

    public void setIconsIds(int keyboardIcon, int smileyIcon) {
        this.keyboardIcon = keyboardIcon;
        this.smileyIcon = smileyIcon;
        updateIcon();
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    /**
     * Changes only the state and icon; the library's version also makes the button open and close
     * its emoji popup.
     */
    public void ShowEmojIcon() {
        emojiShown = true;
        updateIcon();
    }

    public void closeEmojIcon() {
        emojiShown = false;
        updateIcon();
    }

    private void updateIcon() {
        int icon = emojiShown ? keyboardIcon : smileyIcon;
        if (emojiButton != null && icon != 0) {
            emojiButton.setImageResource(icon);
        }
    }

    /** The keyboard counts as open when it covers more than 100dp of the window. */
    private void checkKeyboard() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int covered = rootView.getRootView().getHeight() - visible.bottom;
        boolean open = covered > 100 * context.getResources().getDisplayMetrics().density;
        if (open == keyboardOpen) {
            return;
        }
        keyboardOpen = open;
        if (keyboardListener != null) {
            if (open) {
                keyboardListener.onKeyboardOpen();
            } else {
                keyboardListener.onKeyboardClose();
            }
        }
    }

    public interface KeyboardListener {
        void onKeyboardOpen();

        void onKeyboardClose();
    }
}
