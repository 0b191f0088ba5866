/*
 * Dialog fragment with a light 0.1 dim that shows the text passed in the "content" argument and
 * closes when the score layout is tapped.
 */
package com.zenvifen.ysy_member.view;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.zenvifen.ysy_member.R;

public class ScoreDialogFragment extends BaseDialogFragment {

    TextView contentText;

    @Override
    public int getLayoutId() {
        return R.layout.layout_score;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getDialog().getWindow().setDimAmount(0.1f);

        // setContent does nothing until this lookup has run, because of its null check, so text
        // given before initViews must come through the arguments.
        contentText = (TextView) rootView.findViewById(R.id.contentText);

        if (getArguments() != null) {
            setContent(getArguments().getString("content"));
        }
    }

    @OnClick(R.id.scoreLayout)
    public void scoreClick(View view) {
        dismissDialog();
    }

    public void setContent(String content) {
        if (contentText != null) {
            contentText.setText(content);
        }
    }
}
