/*
 * Hosts a single ChoiceGameFragment and re-filters its games each time the search box text
 * changes. parseIntent reads the search type, info and title from the intent. initFragments passes
 * those values to the fragment as arguments, and initView uses the type to choose the screen
 * title. Both therefore depend on parseIntent having filled these fields first.
 */
package com.zenvifen.ysy_member.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.fragment.ChoiceGameFragment;

@ContentView(R.layout.ac_all_game)
public class AllGameActivity extends BaseMultiFragmentActivity {

	@BindView(R.id.searchEdit)
	protected EditText searchEdit;
	private String searchType;
	private String searchInfo;
	private String searchTitle;
	private ChoiceGameFragment choiceFragment;

	@Override
	public int getContainerId() {
		return R.id.fragmentContainer;
	}

	@Override
	public void initFragments() {
		Bundle mBundle = new Bundle();
		mBundle.putString("SEARCH_TYPE", searchType);
		mBundle.putString("SEARCH_INFO", searchInfo);
		mBundle.putString("SEARCH_TITLE", searchTitle);
		choiceFragment = new ChoiceGameFragment();
		choiceFragment.setArguments(mBundle);
		fragments.add(choiceFragment);
		this.showFragment(0);
	}

	@Override
	protected void parseIntent() {
		super.parseIntent();
		searchType = this.getIntent().getStringExtra("SEARCH_TYPE");
		searchInfo = this.getIntent().getStringExtra("SEARCH_INFO");
		searchTitle = this.getIntent().getStringExtra("SEARCH_TITLE");  // 标题
	}

	@Override
	protected void initView() {
		super.initView();
		String title = "";
		// A switch on a null String throws NullPointerException, so the intent must carry
		// SEARCH_TYPE. A type not listed here leaves the title empty.
		switch (searchType) {
			case "TYPE_GAME_TYPE":
			case "TYPE_GAME_TAG":
				// Type and tag searches show the title supplied by the caller, while the other
				// types use fixed titles.
				title = searchTitle;
				break;
			case "TYPE_GAME":
				title = "精选游戏";
				break;
			case "TYPE_GAME_HOT":
				title = "大家都在玩";
				break;
			case "TYPE_PAY":
				title = "充值游戏选择";
				break;
		}
		setTitleText(title);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
											 int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
										 int count) {
				// Passes the whole current text each time, not only the changed part, so deleting
				// characters widens the filter again.
				choiceFragment.filterGames(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}
}
