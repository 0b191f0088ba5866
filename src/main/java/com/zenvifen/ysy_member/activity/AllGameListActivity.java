/*
 * Lists all games of the configured group, and the response is handled by the onSuccess and
 * onError methods inherited from BaseGameListActivity. When the activity is opened with source
 * "gift_card_exchange", tapping a game returns that game's id, name, platform and icon to the
 * caller with result code 290 and closes the screen. From any other source, tapping opens the
 * game's detail page.
 */
package com.zenvifen.ysy_member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.GameListAdapter;
import com.zenvifen.ysy_member.business.game.model.JsGameInfo;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.entity.GameEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.IntentNavigator;

@ContentView(R.layout.activity_all_game)
public class AllGameListActivity extends BaseGameListActivity {

	private int gamePlatform = 0;
	private String source = null;

	@Override
	protected void initView() {
		super.initView();
		Bundle arguments = getIntent().getExtras();
		if (arguments != null && arguments.containsKey("game_platform")) {
			gamePlatform = NumberUtils.parseIntSafe(arguments
					.getString("game_platform"));
		}
		if (arguments != null && arguments.containsKey("source")) {
			source = arguments.getString("source");
		}
		// isEmpty guards against a null source before equals is called, and the title is chosen
		// from the same source check the click handler makes.
		if (!TextUtils.isEmpty(source) && source.equals("gift_card_exchange")) {
			setTitleText("选择游戏");
		} else {
			setTitleText("全部游戏");
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		adapter.setOnItemClickListener(new GameListAdapter.OnItemClickListener() {

			@Override
			public void onItemChildClick(View v, int groupPosition,
											int childPosition, Object entity) {
				// The game is looked up by childPosition, and a click whose position has no entity
				// does nothing.
				GameEntity gameEntity = adapter.getEntity(childPosition);
				if (gameEntity != null) {
					if (source != null
							&& source.equals("gift_card_exchange")) {// 如果是礼品卡兑换模块 选择游戏，则回之前界面退出
						Intent intent = new Intent(context,
								BaseWebViewActivity.class);
						Bundle bundle = new Bundle();
						// The platform name is parsed to an int and turned back into a string, so
						// "3" becomes "3" again.
						bundle.putParcelable("game_info", new JsGameInfo(
								gameEntity.getId(), gameEntity.getName(),
								NumberUtils.parseIntSafe(gameEntity
										.getPlatformName())
										+ "", gameEntity.getIcon()));
						intent.putExtras(bundle);
						// The caller receives the chosen game under the key game_info and must
						// check for result code 290.
						setResult(290, intent);
						finish();
					} else {
						IntentNavigator.openGameDetail(context,
								gameEntity.getId());
					}
				}
			}
		});
	}

	@Override
	protected void loadData() {
		super.loadData();
		showLoading();
		// The activity passes itself as the callback, so the inherited onSuccess and onError
		// handle the response.
		AppServiceManage.getInstance().getCommService()
				.getAllGames(NetConfig.getGroupId(), this);
	}
}
