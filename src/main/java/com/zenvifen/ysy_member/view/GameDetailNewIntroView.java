/*
 * Shows a game's description collapsed to three lines, with an arrow that expands it to full
 * length and back. bindData sets the text and, once the text has been laid out, records its line
 * count and shows the arrow only when the text runs past three lines. Each arrow tap flips the
 * expanded flag, sets the line limit and turns the arrow.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.view.base.BaseDataFrameLayout;

public class GameDetailNewIntroView extends BaseDataFrameLayout<GameDetailEntity> {

	@BindView(R.id.rootLayout)
	View rootLayout;
	@BindView(R.id.content)
	TextView text_note;
	@BindView(R.id.more)
	ImageView more;
	/**
	 * Filled after layout in bindData; toggleExpand uses it as the line limit for the expanded
	 * state.
	 */
	private int lineCount = 0;
	private boolean expanded = false;

	public GameDetailNewIntroView(Context context) {
		super(context);
	}

	public GameDetailNewIntroView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ly_game_detail_new_intro;
	}

	@OnClick(R.id.more)
	protected void click(View v) {
		toggleExpand(v);
	}

	protected void toggleExpand(View v) {
		if (!expanded) {
			expanded = true;
			// For example, with 7-line text, expanding allows 7 lines and turns the arrow to 180
			// degrees, and collapsing returns to 3 lines and 0 degrees.
			text_note.setMaxLines(lineCount);
			ViewCompat.animate(more).rotation(180).setDuration(500).start();
		} else {
			expanded = false;
			text_note.setMaxLines(3);
			ViewCompat.animate(more).rotation(0).setDuration(500).start();
		}
	}

	public void bindData(GameDetailEntity data) {
		if (TextUtils.isEmpty(data.getDepict())) {
			rootLayout.setVisibility(GONE);
		} else {
			rootLayout.setVisibility(VISIBLE);
			// The rotation and the flag are reset, so a newly bound description starts in the
			// collapsed state.
			more.setRotation(0);
			expanded = false;
			text_note.setText(data.getDepict());

			// 等文本排版完成后再读取行数
			text_note.post(new Runnable() {
				@Override
				public void run() {
					// The line count is only known after layout, which is why it is read inside
					// the posted runnable rather than straight after setText.
					lineCount = text_note.getLineCount();
					// If the count is still 0, the line limit and the arrow's visibility are left
					// as they were.
					if (lineCount > 0) {
						text_note.setMaxLines(lineCount > 3 ? 3 : lineCount);
						more.setVisibility(lineCount > 3 ? VISIBLE : GONE);
					}
				}
			});
		}
	}
}
