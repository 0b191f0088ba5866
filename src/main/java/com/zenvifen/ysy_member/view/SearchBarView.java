/*
 * Search bar with a text field, a right-hand icon and an underline. Every text change updates the
 * icon and underline and is forwarded to an optional TextChangeListener. Send or Enter hands the
 * trimmed text to an optional OnSearchListener. The right icon clears the field, and the left
 * image reports onClearClick. initView uses the bound fields at once, so they must be set before
 * it runs.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.view.base.BaseLinearLayout;

public class SearchBarView extends BaseLinearLayout {

    @BindView(R.id.edit) protected EditText edit;
    @BindView(R.id.right) protected ImageView right;
    @BindView(R.id.line) protected View line;

    private OnSearchListener searchListener;
    private TextChangeListener textChangedListener;

    public SearchBarView(Context context) {
        super(context);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.pre_ly_searchbar;
    }

    @Override
    protected void initView() {
        super.initView();
        // Clearing goes through setText, so the text watcher below also runs and switches the icon
        // and line back to the empty state.
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check skips setText when the field is already empty, so tapping the plain
                // search icon causes no extra change callbacks.
                if (!TextUtils.isEmpty(edit.getText())) {
                    edit.setText("");
                }
            }
        });

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean hasAction = false;
                // Either the send action or an Enter key event counts as a search. event is null
                // for plain IME actions, hence the null check before reading the key code.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    hasAction = true;
                    if (searchListener != null) {
                        // The listener gets the trimmed text, which can be empty.
                        searchListener.onSearch(edit.getText().toString().trim());
                    }
                }
                // Returning true consumes the action; anything else falls through to the field's
                // default handling.
                return hasAction;
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged2(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every change, including programmatic ones such as the clear
                // button, so the icon and line always match the current text.
                updateSearchState(editable.toString());
            }
        });
  }

    /**
     * Empty text shows the search icon and a 1 dp, 70% white line; any text shows the delete icon
     * and a 2 dp solid white line. The line's layout params must be RelativeLayout.LayoutParams,
     * or the cast throws.
     */
    private void updateSearchState(String text) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) line.getLayoutParams();

        if (TextUtils.isEmpty(text)) {
            right.setImageResource(R.mipmap.pre_icon_search);
            line.setBackgroundColor(getResources().getColor(R.color.white_alpha_70));
            lp.height = DisplayUtil.dp2px(1.0f, context);
        } else {
            right.setImageResource(R.mipmap.pre_icon_search_del);
            line.setBackgroundColor(getResources().getColor(R.color.white));
            lp.height = DisplayUtil.dp2px(2.0f, context);
        }

        // Reassigning the params is what applies the height change and triggers a new layout.
        line.setLayoutParams(lp);
    }

    public EditText getEdit() {
        return edit;
    }

    public void setTextChanged(TextChangeListener textChangeListener) {
        this.textChangedListener = textChangeListener;
    }

    /**
     * Left image taps go only to the text-change listener's onClearClick; without that listener
     * they are ignored.
     */
    @OnClick({R.id.leftImage})
    public void onClick(View view) {
        if (textChangedListener != null) {
            textChangedListener.onClearClick();
        }
    }

    public void setSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    public interface OnSearchListener {
        void onSearch(String searchCode);
    }

    public interface TextChangeListener {
        void onClearClick();
        void onTextChanged2(CharSequence charSequence);
    }
}
