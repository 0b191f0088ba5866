/*
 * Shows the top three entries of a ranking as a header with two tabs, filling each slot's image,
 * title and summary from a RankHeadEntity. bindData picks between the entity's regular and Hot
 * field sets by its current index, and a later icon tap uses that same index to choose which id to
 * open, so the slots and the taps always agree. Tapping a tab only moves the cursor and reports
 * the index through OnTabChangeListener; the slots change only when bindData runs again.
 * updateItemVisibility hides a slot and makes it unclickable when it has no image, title or
 * summary.
 */
package com.zenvifen.ysy_member.view.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.entity.RankHeadEntity;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.base.BaseLinearLayout;

public class RankingHeadView extends BaseLinearLayout {

    /**
     * Cursor under the left tab. After bindData or a tab tap, exactly one of the two cursors is
     * VISIBLE and the other is GONE.
     */
    @BindView(R.id.cursor_left)
    View mCursorLeft;

    @BindView(R.id.cursor_right)
    View mCursorRight;

    @BindView(R.id.iv_no1_icon)
    ImageView mIvNo1Icon;

    @BindView(R.id.tv_no1_title)
    TextView mTvNo1Title;

    @BindView(R.id.tv_no1_summary)
    TextView mTvNo1Bottom;

    /**
     * Decoration for slot one. updateItemVisibility shows and hides it together with the slot's
     * icon.
     */
    @BindView(R.id.iv_no1_hat)
    ImageView mIvNo1Hat;

    @BindView(R.id.iv_no2_icon)
    ImageView mIvNo2Icon;

    @BindView(R.id.tv_no2_title)
    TextView mTvNo2Title;

    @BindView(R.id.tv_no2_summary)
    TextView mTvNo2Bottom;

    @BindView(R.id.iv_no2_hat)
    ImageView mIvNo2Hat;

    @BindView(R.id.iv_no3_icon)
    ImageView mIvNo3Icon;

    @BindView(R.id.tv_no3_title)
    TextView mTvNo3Title;

    @BindView(R.id.tv_no3_summary)
    TextView mTvNo3Bottom;

    @BindView(R.id.iv_no3_hat)
    ImageView mIvNo3Hat;

    /**
     * The last entity passed to bindData. It is null until then, and while it is null an icon tap
     * does nothing.
     */
    private RankHeadEntity headEntity;
    /**
     * Receives tab index 0 or 1. It may be null, in which case a tab tap only moves the cursor.
     */
    private OnTabChangeListener listener;

    public RankingHeadView(Context context) {
        super(context);
    }

    public RankingHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mem_ly_rank_head;
    }

    /**
     * headEntity must not be null, because getCurrentIndex is called on it at once. Index 0 fills
     * the slots from the No1 to No3 getters, and any other value uses the Hot getters. Each slot
     * is filled the same way: load the image, set the title and summary, then show or hide the
     * slot.
     */
    public void bindData(RankHeadEntity headEntity) {
        this.headEntity = headEntity;
        if (headEntity.getCurrentIndex() == 0) {
            mCursorLeft.setVisibility(VISIBLE);
            mCursorRight.setVisibility(GONE);

            GlideImageLoader.loadImageWithMode(mContext, headEntity.getNo1Image(), 101, 1, mIvNo1Icon);
            // The text is set even for an empty slot, so a title from an earlier bind does not
            // linger after rebinding.
            mTvNo1Title.setText(headEntity.getNo1Title());
            mTvNo1Bottom.setText(headEntity.getNo1Summary());
            // This runs after the views are filled. A slot emptied by this bind is hidden, and a
            // slot that has data again becomes visible and clickable.
            updateItemVisibility(mIvNo1Icon,mIvNo1Hat, headEntity.getNo1Image(), headEntity.getNo1Title(), headEntity.getNo1Summary());


            GlideImageLoader.loadImageWithMode(mContext, headEntity.getNo2Image(), 101, 1, mIvNo2Icon);
            mTvNo2Title.setText(headEntity.getNo2Title());
            mTvNo2Bottom.setText(headEntity.getNo2Summary());
            updateItemVisibility(mIvNo2Icon,mIvNo2Hat, headEntity.getNo2Image(), headEntity.getNo2Title(), headEntity.getNo2Summary());


            GlideImageLoader.loadImageWithMode(mContext, headEntity.getNo3Image(), 101, 1, mIvNo3Icon);
            mTvNo3Title.setText(headEntity.getNo3Title());
            mTvNo3Bottom.setText(headEntity.getNo3Summary());
            updateItemVisibility(mIvNo3Icon,mIvNo3Hat, headEntity.getNo3Image(), headEntity.getNo3Title(), headEntity.getNo3Summary());

        } else {
            // Any non-zero index, not only 1, selects the right tab and the Hot data.
            mCursorLeft.setVisibility(GONE);
            mCursorRight.setVisibility(VISIBLE);

            GlideImageLoader.loadImageWithMode(mContext, headEntity.getNo1HotImage(), 101, 1, mIvNo1Icon);
            mTvNo1Title.setText(headEntity.getNo1HotTitle());
            mTvNo1Bottom.setText(headEntity.getNo1HotSummary());
            updateItemVisibility(mIvNo1Icon,mIvNo1Hat, headEntity.getNo1HotImage(), headEntity.getNo1HotTitle(), headEntity.getNo1HotSummary());


            GlideImageLoader.loadImageWithMode(mContext, headEntity.getNo2HotImage(), 101, 1, mIvNo2Icon);
            mTvNo2Title.setText(headEntity.getNo2HotTitle());
            mTvNo2Bottom.setText(headEntity.getNo2HotSummary());
            updateItemVisibility(mIvNo2Icon,mIvNo2Hat, headEntity.getNo2HotImage(), headEntity.getNo2HotTitle(), headEntity.getNo2HotSummary());


            GlideImageLoader.loadImageWithMode(mContext, headEntity.getNo3HotImage(), 101, 1, mIvNo3Icon);
            mTvNo3Title.setText(headEntity.getNo3HotTitle());
            mTvNo3Bottom.setText(headEntity.getNo3HotSummary());
            updateItemVisibility(mIvNo3Icon,mIvNo3Hat, headEntity.getNo3HotImage(), headEntity.getNo3HotTitle(), headEntity.getNo3HotSummary());

        }
    }


    /**
     * All six click sources share this handler, dispatched by view id.
     */
    @OnClick({R.id.layout_title, R.id.layout_section_left, R.id.layout_section_right, R.id.iv_no1_icon, R.id.iv_no2_icon, R.id.iv_no3_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title:
                IntentNavigator.openAllGames(mContext);
                break;
            // A tab tap changes only the cursors and notifies the listener. The slots keep the
            // last bound data until bindData is called again.
            case R.id.layout_section_left:
                mCursorLeft.setVisibility(VISIBLE);
                mCursorRight.setVisibility(GONE);
                if (listener != null) {
                    listener.onTabChanged(0);
                }
                break;
            case R.id.layout_section_right:
                mCursorLeft.setVisibility(GONE);
                mCursorRight.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onTabChanged(1);
                }
                break;
            // An icon tap reads the id through the entity's own current index, not the visible
            // cursor. After a tab tap without a rebind, the opened detail still matches the slot
            // on screen.
            case R.id.iv_no1_icon:
                if (headEntity == null) {
                    break;
                }
                if (headEntity.getCurrentIndex() == 0) {
                    IntentNavigator.openGameDetail(mContext, headEntity.getNo1Id());
                } else {
                    IntentNavigator.openGameDetail(mContext, headEntity.getNo1HotId());
                }
                break;
            case R.id.iv_no2_icon:
                if (headEntity == null) {
                    break;
                }
                if (headEntity.getCurrentIndex() == 0) {
                    IntentNavigator.openGameDetail(mContext, headEntity.getNo2Id());
                } else {
                    IntentNavigator.openGameDetail(mContext, headEntity.getNo2HotId());
                }
                break;
            case R.id.iv_no3_icon:
                if (headEntity == null) {
                    break;
                }
                if (headEntity.getCurrentIndex() == 0) {
                    IntentNavigator.openGameDetail(mContext, headEntity.getNo3Id());
                } else {
                    IntentNavigator.openGameDetail(mContext, headEntity.getNo3HotId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops tab callbacks.
     */
    public void setListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Called with 0 for the left tab and 1 for the right tab, after the cursors have been
     * switched.
     */
    public interface OnTabChangeListener {
        void onTabChanged(int index);
    }

    // 无数据时隐藏该名次并禁用点击
    private void updateItemVisibility(ImageView iconView,
                                      ImageView hatView,
                                      String image,
                                      String title,
                                      String description) {
        // A slot counts as empty only when image, title and description are all null or empty; any
        // one of them keeps it shown. INVISIBLE, unlike GONE, keeps the slot's space, so the other
        // slots do not shift.
        if (TextUtils.isEmpty(image) && TextUtils.isEmpty(title) && TextUtils.isEmpty(description)) {
            if (iconView != null) {
                iconView.setVisibility(INVISIBLE);
                // An empty slot's icon is made unclickable and disabled as well as hidden, so a
                // tap cannot reach the id lookup in onViewClicked.
                iconView.setClickable(false);
                iconView.setEnabled(false);
            }
            if (hatView != null) {
                hatView.setVisibility(INVISIBLE);
            }
        } else {
            if (iconView != null) {
                iconView.setVisibility(VISIBLE);
                iconView.setClickable(true);
                iconView.setEnabled(true);
            }
            if (hatView != null) {
                hatView.setVisibility(VISIBLE);
            }
        }
    }
}
