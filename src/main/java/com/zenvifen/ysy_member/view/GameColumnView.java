/*
 * Fills five fixed slots of a game column header with item views and click handlers built from a
 * list of column entries. setColumns clears every slot, pads the list with placeholder entries
 * until there are five, then creates one GameColumnItemView per slot. Each slot's click opens a
 * game-type list or a web page, depending on the entry's jump type. Entries beyond the fifth are
 * never shown, because each loop runs over the five slots only.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.GameCulumnInfo;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GameColumnView extends BaseFrameLayout {

	@BindView(R.id.rootLayout)
	View rootLayout;
	@BindView(R.id.item1)
	LinearLayout item1;
	@BindView(R.id.item2)
	LinearLayout item2;
	@BindView(R.id.item3)
	LinearLayout item3;
	@BindView(R.id.item4)
	LinearLayout item4;
	@BindView(R.id.item5)
	LinearLayout item5;

	public GameColumnView(Context context) {
		super(context);
	}

	public GameColumnView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ly_game_column_header;
	}

	public void setColumns(List<GameCulumnInfo> _columns) {
		// Slots are gathered in display order, so index i of this list lines up with entry i of
		// the columns.
		List<LinearLayout> itemLeayoutes = new ArrayList<>();
		itemLeayoutes.add(item1);
		itemLeayoutes.add(item2);
		itemLeayoutes.add(item3);
		itemLeayoutes.add(item4);
		itemLeayoutes.add(item5);
		//先清除所有子view
		for (int i = 0; i < itemLeayoutes.size(); i++) {
			itemLeayoutes.get(i).removeAllViews();
		}

		//至少5个模块
		List<GameCulumnInfo> columns;
		if (_columns == null) {
			columns = new ArrayList<>();
		} else {
			// The caller's list is used as it is, so the padding below appends placeholders to
			// that same list.
			columns = _columns;
		}
		if (columns.size() < itemLeayoutes.size()) {
			// The size is saved before the loop because adding placeholders grows columns. For
			// example, with 2 entries the loop runs 5 - 2 = 3 times and the list ends with 5
			// entries.
			int columnsSize = columns.size();
			for (int i = 0; i < itemLeayoutes.size() - columnsSize; i++) {
				GameCulumnInfo c = new GameCulumnInfo();
				c.setName("本期活动");
				columns.add(c);
			}
		} else {
			columns.subList(0, itemLeayoutes.size() - 1);
		}

		for (int i = 0; i < itemLeayoutes.size(); i++) {

			GameColumnItemView columnItemView = new GameColumnItemView(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// Slots at index 3 and 4 pass true as the second argument, and the first three pass
			// false.
			columnItemView.bindColumn(columns.get(i), i > 2);
			itemLeayoutes.get(i).addView(columnItemView, lp);

			// Final copies let the anonymous listener read the index and the list later, when the
			// slot is clicked.
			final int index = i;
			//给每个点击事件
			final List<GameCulumnInfo> infos = columns;
			itemLeayoutes.get(i).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					GameCulumnInfo item = infos.get(index);
					// Jump type "1" opens a list of games for the entry's type id, and "2" opens
					// its jump URL in a web page. Any other type, or an empty id or URL, makes the
					// click do nothing.
					if ("1".equals(item.getJumpType())) {
						if (!TextUtils.isEmpty(item.getTypeId())) {
							IntentNavigator.openAllGameList(context, "TYPE_GAME_TYPE", item.getName(), item.getTypeId());
						}
					} else if ("2".equals(item.getJumpType())) {
						if (!TextUtils.isEmpty(item.getJumpUrl())) {
							IntentNavigator.openWebPage(context, "", item.getJumpUrl());
						}
					}
				}
			});
		}
		// The root is shown only after every slot has an item view and a listener.
		rootLayout.setVisibility(View.VISIBLE);
	}
}
