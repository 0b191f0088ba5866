/*
 * Shows the info block of a game detail screen: a list of facts (name, platform, type, size,
 * installs and listing date), an optional note that collapses, and toggles for the image strip and
 * the news area. setData hides the whole block for a null entity and otherwise fills each line
 * from the entity. initView attaches a one-shot layout listener that stores the note's real line
 * count, which textExpandClick later uses as the expanded maximum. The expanded flag and
 * noteLineCount carry state between these methods.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.util.DateUtils2;
import com.zenvifen.ysy_member.view.base.BaseDataFrameLayout;

import java.text.ParseException;

public class GameNewsHeaderView extends BaseDataFrameLayout<GameDetailEntity> {

    @BindView(R.id.rootLayout)
    protected View rootLayout;
    @BindView(R.id.imageLayout)
    protected ViewGroup imageLayout;
    @BindView(R.id.newsLayout)
    protected View newsLayout;

    @BindView(R.id.hLayout)
    protected View hLayout;

    @BindView(R.id.noteLayout)
    protected View noteLayout;
    @BindView(R.id.noteLine)
    protected View noteLine;

    @BindView(R.id.text_note)
    protected TextView text_note;
    @BindView(R.id.gameName)
    protected TextView gameName;
    @BindView(R.id.gamePlatform)
    protected TextView gamePlatform;
    @BindView(R.id.gameRole)
    protected TextView gameRole;
    @BindView(R.id.gameSize)
    protected TextView gameSize;
    @BindView(R.id.gameDownloadCount)
    protected TextView gameDownloadCount;
    @BindView(R.id.gameUpTime)
    protected TextView gameUpTime;

    @BindView(R.id.btn_show_note)
    protected ImageView btn_show_note;
    /**
     * Tracks whether the note currently shows all of its lines; textExpandClick flips it on each
     * tap.
     */
    private boolean expanded = false;
    /**
     * Filled by the layout listener, and stays 0 until the note has been laid out with text.
     */
    private int noteLineCount = 0;

    public GameNewsHeaderView(Context context) {
        super(context);
    }

    @Override
    public void setData(final GameDetailEntity list) {

        if (list == null) {
            rootLayout.setVisibility(GONE);
        } else {
            rootLayout.setVisibility(VISIBLE);
            // The image strip appears only when the entity has at least one image.
            hLayout.setVisibility(list.getImgs().size()>0?VISIBLE:GONE);

            // A null or empty note hides both the note and its divider line.
            if (TextUtils.isEmpty(list.getNote())) {
                noteLayout.setVisibility(GONE);
                noteLine.setVisibility(GONE);
            } else {
                text_note.setText(list.getNote());
                noteLayout.setVisibility(VISIBLE);
                noteLine.setVisibility(VISIBLE);
            }

            gameName.setText(String.format("游戏名称：%s", list.getTitle()));
            gamePlatform.setText(String.format("平台：%s", AppUtil.getPlatformName(list.getPlatform())));
            gameRole.setText(String.format("类型：%s", list.getType()));
            gameSize.setText(String.format("游戏大小：%s MB", list.getSize()));
            gameDownloadCount.setText(String.format("下载量：%s次下载", list.getInstall()));

            // Example: a time that DateUtils2 can parse shows as yyyy-MM-dd. An empty time leaves
            // the label with no value, and a parse failure shows the raw string instead.
            try {
                if (!TextUtils.isEmpty(list.getTime())) {
                    gameUpTime.setText(String.format("上架时间：%s", DateUtils2.formatDateTime(list.getTime(), "yyyy-MM-dd")));
                } else {
                    gameUpTime.setText("上架时间：");
                }
            } catch (ParseException e) {
                gameUpTime.setText(String.format("上架时间：%s", list.getTime()));
                e.printStackTrace();
            }


            // News needs more than one item to show; one item or none hides the area.
            newsLayout.setVisibility(list.getNews().size() > 1 ? VISIBLE : GONE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_game_news_header;
    }


    /**
     * The layout listener may run several times before the text is laid out; a line count of 0
     * or an empty note means it is not ready, so the listener stays attached until it reads a
     * real count for the note.
     */
    @Override
    protected void initView() {
        super.initView();
        // The expand button is only needed when the note is longer than three lines
        text_note.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                noteLineCount = text_note.getLineCount();
                if (noteLineCount > 0 && text_note.length() > 0) {
                    text_note.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (noteLineCount > 3)
                        btn_show_note.setVisibility(VISIBLE);
                    else
                        btn_show_note.setVisibility(GONE);
                }
            }
        });
    }

    @OnClick(R.id.btn_show_note)
    protected void textExpandClick(View view) {
        // Expanding sets the maximum lines to the count measured in initView, and collapsing
        // restores 3. The arrow turns to 180 degrees or back to 0 almost at once, over 10 ms.
        if (!expanded) {
            expanded = true;
            text_note.setMaxLines(noteLineCount);
            ViewCompat.animate(btn_show_note).rotation(180).setDuration(10).start();
        } else {
            expanded = false;
            text_note.setMaxLines(3);
            ViewCompat.animate(btn_show_note).rotation(0).setDuration(10).start();
        }
    }

    @OnClick(R.id.tv_more_news)
    protected void newsClick(View view) {
        // The more-news tap is passed to the child-click listener with the code 10004.
        performChildViewClick(view, 10004);
    }


}
