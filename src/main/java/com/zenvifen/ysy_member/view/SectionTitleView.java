/*
 * Section header row with an icon and a title plus an optional right-hand element, which is either
 * a text, an icon or nothing. Each of the three setters sets the visibility of both right-hand
 * views, so only one mode shows at a time. Taps on either right-hand view go to an
 * OnViewClickListener stored by the overload of setOnClickListener below.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseLinearLayout;

public class SectionTitleView extends BaseLinearLayout {

    @BindView(R.id.iv_icon) ImageView mIvIcon;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_right) TextView mTvRight;
    @BindView(R.id.iv_right) ImageView mIvRight;

    public SectionTitleView(Context context) {
        super(context);
    }

    public SectionTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_section_title;
    }

    /**
     * Text mode: the right text is shown and the right icon is hidden.
     */
    public void setIconTitleText(int resId, String title, String rightText) {
        mIvIcon.setImageResource(resId);
        mTvTitle.setText(title);
        mTvRight.setText(rightText);
        mTvRight.setVisibility(VISIBLE);
        mIvRight.setVisibility(GONE);
    }

    public void setIconTitleIcon(int resId, String title, int rightIconRes) {
        mIvIcon.setImageResource(resId);
        mTvTitle.setText(title);
        mTvRight.setVisibility(GONE);
        mIvRight.setImageResource(rightIconRes);
        mIvRight.setVisibility(VISIBLE);
    }

    public void setIconTitle(int resId, String title) {
        mIvIcon.setImageResource(resId);
        mTvTitle.setText(title);
        mTvRight.setVisibility(GONE);
        mIvRight.setVisibility(GONE);
    }

    /**
     * Both ids share one branch; the listener receives the clicked view and tells the two apart by
     * its id. A view set to GONE gets no taps, so only the visible mode reports.
     */
    @OnClick({ R.id.tv_right, R.id.iv_right })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
            case R.id.iv_right:
                if (listener != null) {
                    listener.onViewClick(view);
                }
                break;
            default:
                break;
        }
    }

    private OnViewClickListener listener;

    /**
     * This overloads View.setOnClickListener with a different parameter type. It only stores the
     * listener for the right-hand views and does not make the row itself clickable.
     */
    public void setOnClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view);
    }
}
