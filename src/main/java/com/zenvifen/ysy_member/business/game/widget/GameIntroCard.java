/*
 * Card view for a game's detail page that reacts to two taps: the download button and the note
 * toggle. The download tap is passed to a listener that callers supply, and the note tap expands
 * or collapses the note text. The child views come from R.layout.widget_game_intro_card and are
 * bound by GameIntroCard_ViewBinding, which sends both clicks to onViewClicked.
 */
package com.zenvifen.ysy_member.business.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.game.ui.GameDownloadHelper;
import com.zenvifen.ysy_member.business.game.view.ImageStackView;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.view.base.BaseDataLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class GameIntroCard extends BaseDataLinearLayout<GameDetailEntity> {

    @BindView(R.id.btnDown)
    TextView btnDown;
    @BindView(R.id.iv_game)
    ImageView mIvGame;
    @BindView(R.id.iv_platform)
    TextView mPlatform;
    @BindView(R.id.text_name)
    TextView mName;
    @BindView(R.id.stack_view)
    ImageStackView mStackView;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.iv_game_info)
    ImageView mIvGameInfo;
    @BindView(R.id.text_size)
    TextView mSizeView;
    @BindView(R.id.text_install)
    TextView mInstallView;
    @BindView(R.id.text_type)
    TextView mGmType;
    @BindView(R.id.text_time)
    TextView mGmTime;
    @BindView(R.id.text_note)
    TextView mGmNote;
    @BindView(R.id.btn_show_note)
    TextView showBtn;

    private List<String> names = new ArrayList();

    /**
     * Records whether the note is shown at full length. It starts false, so the first tap on the
     * note button expands it.
     */
    private boolean noteExpanded = false;

    /**
     * Stays null until setOnDownloadClickListener is called, and download taps are ignored while
     * it is null.
     */
    private GameDownloadHelper.OnRefreshListener downloadListener;

    /**
     * The platform's minimum touch movement, in pixels scaled for this device, before a touch
     * counts as a scroll; each constructor reads it once.
     */
    private int touchSlop;


    public GameIntroCard(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public GameIntroCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_game_intro_card;
    }

    @Override
    protected void initView() {

    }


    /**
     * Both buttons reach this method through the binding's debouncing click listeners, so a rapid
     * double tap runs it once; the id of the tapped view picks the branch.
     */
    @OnClick({R.id.btnDown, R.id.btn_show_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDown:
                if (downloadListener != null) {
                    downloadListener.onRefresh();
                }
                break;
            case R.id.btn_show_note:
                // Switches the note between 3 lines and its full length. The flag and the button
                // label change together, so the next tap reverses this one.
                if (!noteExpanded) {
                    mGmNote.setMaxLines(Integer.MAX_VALUE);
                    noteExpanded = true;
                    showBtn.setText("收起");
                } else {
                    mGmNote.setMaxLines(3);
                    noteExpanded = false;
                    showBtn.setText("展开");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null makes download taps do nothing.
     */
    public void setOnDownloadClickListener(GameDownloadHelper.OnRefreshListener refreshListener) {
        this.downloadListener = refreshListener;
    }

    /**
     * A disabled view receives no clicks, so while this is false onViewClicked never sees the
     * download button.
     */
    public void setBtnEnable(boolean enabled) {
        btnDown.setEnabled(enabled);
    }
}
