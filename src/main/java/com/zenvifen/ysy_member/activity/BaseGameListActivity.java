/*
 * Shows a vertical list of games next to an alphabet side bar. As the ResultCallback for the game
 * request, onSuccess sets each game's index, sorts the list with RecommendSideBarComparator,
 * stores it as allGames and gives it to the adapter. Choosing a letter on the side bar scrolls to
 * the first game in the adapter whose first letter matches. filterByKeyword searches allGames, so
 * it needs onSuccess to have run first.
 */
package com.zenvifen.ysy_member.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.GameListAdapter;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.entity.GameEntity;
import com.zenvifen.ysy_member.entity.GameListEntity;
import com.zenvifen.ysy_member.util.PinyinUtil;
import com.zenvifen.ysy_member.util.RecommendSideBarComparator;
import com.zenvifen.ysy_member.view.WaveSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseGameListActivity extends BaseControllerActivity implements ResultCallback<GameListEntity> {

	@BindView(R.id.recyclerView)
	protected RecyclerView recyclerView;
	@BindView(R.id.sideBar)
	WaveSideBar sideBar;
	protected GameListAdapter adapter;
	protected List<GameEntity> allGames;
	private RecommendSideBarComparator sorter;

	@Override
	protected void initView() {
		super.initView();
		recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
		adapter = new GameListAdapter(context);
		recyclerView.setAdapter(adapter);
		sorter = new RecommendSideBarComparator();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
			@Override
			public void onSelectIndexItem(String index) {
				// Scans from the top, so the first match in sorted order wins. If no game matches,
				// the scroll position is left as it was.
				for (int i = 0; adapter.getEntities() != null && i < adapter.getEntities().size(); i++) {
					String firstLetter = adapter.getEntities().get(i).getFirstLetter();
					if (firstLetter.equals(index)) {
						LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						// An offset of 0 puts the matching row at the very top of the list.
						mLayoutManager.scrollToPositionWithOffset(i, 0);
						break;
					}
				}
			}
		});
	}

	public List<GameEntity> searchGames(String name) {
		List<GameEntity> list = filterByKeyword(name);
		return list;
	}

	public List<GameEntity> filterByKeyword(String name) {
		List<GameEntity> result = new ArrayList<>();
		// An empty keyword returns the allGames list object itself rather than a copy, so changes
		// made to the result also change allGames.
		if (TextUtils.isEmpty(name)) {
			result = allGames;
			return result;
		}
		result.clear();

		for (GameEntity x : allGames) {
			String gameName = x.getName();
			if (TextUtils.isEmpty(gameName)) {
				continue;
			}
			// A game matches if its name contains the keyword anywhere, or if the pinyin form of
			// its name starts with the keyword. Games without a name are skipped.
			if (gameName.contains(name)
					|| PinyinUtil.toPinyin(gameName).startsWith(name)) {
				result.add(x);
			}
		}
		return result;
	}

	@Override
	public void onError(Throwable e) {
		showError(e);
	}

	@Override
	public void onSuccess(GameListEntity entity) {
		hideLoading();
		List<GameEntity> list = entity.getGame();
		// The side bar is shown only when at least one game was loaded.
		if (list.size() > 0) {
			sideBar.setVisibility(View.VISIBLE);
		} else {
			sideBar.setVisibility(View.GONE);
		}
		for (int i = 0; i < list.size(); i++) {
			GameEntity gameEntity = list.get(i);
			gameEntity.setIndex(list.get(i));
		}
		// The sort must come before the list is shown, because a side-bar jump goes to the first
		// matching position in this order.
		Collections.sort(list, sorter);
		allGames = list;
		searchGames("");
		// The adapter and allGames share the same list, and notifyDataSetChanged redraws every
		// row.
		adapter.setEntities(allGames);
		adapter.notifyDataSetChanged();
	}
}
