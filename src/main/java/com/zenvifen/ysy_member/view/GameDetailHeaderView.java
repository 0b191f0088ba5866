/*
 * Shows the header of a game detail page: icon, title, download count and a platform label, plus a
 * download button and progress widgets that callers drive through setters. bindData fills the
 * fixed fields from a GameDetailEntity, while the setters change the prompt, progress bar,
 * progress text and download button at any time. A tap on the download button is passed on through
 * the base class's child-click notification.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.view.base.BaseDataFrameLayout;

public class GameDetailHeaderView extends BaseDataFrameLayout<GameDetailEntity> {


	@BindView(R.id.downloadCount)
	TextView downloadCount;
	@BindView(R.id.gameType)
	TextView gameType;
	@BindView(R.id.gameTitle)
	TextView gameTitle;
	@BindView(R.id.gameIcon)
	ImageView gameIcon;
	@BindView(R.id.promptLayout)
	View promptLayout;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.progressText)
	TextView progressText;
	@BindView(R.id.gameDownload)
	View gameDownload;

	public GameDetailHeaderView(Context context) {
		super(context);
	}

	public GameDetailHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.layout_game_detail_header;
	}

	public void bindData(GameDetailEntity data) {
		// The placeholder image shows until the icon loads, and dontAnimate makes the loaded icon
		// appear without a transition.
		Glide.with(context)
				.load(data.getIcon())
				.dontAnimate().placeholder(R.mipmap.default_game_detail).into(gameIcon);
		// For example, an install value of 1200 gives the text "1200次下载".
		downloadCount.setText(String.format("%s次下载", data.getInstall()));
		gameTitle.setText(data.getTitle());
		// When the platform has no short name, the label is removed from the layout with GONE
		// instead of showing an empty tag.
		if (TextUtils.isEmpty(AppUtil.getPlatformShortName(data.getPlatform()))) {
			gameType.setVisibility(View.GONE);
		} else {
			gameType.setVisibility(View.VISIBLE);
			gameType.setText(AppUtil.getPlatformShortName(data.getPlatform()));
		}
	}

	@OnClick(R.id.gameDownload)
	public void onClick(View v) {
		// Passes the tap on with the value 99 through the base class, so an outer listener can act
		// on the download button.
		notifyChildViewClick(v, 99);
	}

	public void setPromptVisible(boolean visible) {
		// The null checks turn this and the other setters into no-ops once the bindings have
		// cleared the fields.
		if (promptLayout != null) {
			promptLayout.setVisibility(visible ? VISIBLE : GONE);
		}
	}

	public void setProgress(int progress){
		if (progressBar!=null){
			progressBar.setProgress(progress);
		}
	}

	public void setProgressText(String text){
		if(progressText!=null){
			progressText.setText(text);
		}
	}

	public void setDownloadVisible(boolean visible){
		if (gameDownload!=null){
			// INVISIBLE rather than GONE keeps the button's space, so the layout around it does
			// not shift when it hides.
			gameDownload.setVisibility(visible?VISIBLE:INVISIBLE);
		}
	}

	public void setProgressAlpha(float alpha){
		if(progressBar!=null){
			progressBar.setAlpha(alpha);
		}
	}
}
