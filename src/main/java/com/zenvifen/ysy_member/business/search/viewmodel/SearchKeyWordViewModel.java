/*
 * Holds the hot keywords fetched from the search service and the locally stored search history,
 * and exposes both as KeyWordBean lists for binding. History lives in the search_history
 * preference as a JSON array of strings, newest first. Saving and clearing rewrite that entry and
 * then reload it into the list, and the reload also recomputes the has-history flag. Hot keywords
 * are replaced only when a response carries a non-empty list.
 */
package com.zenvifen.ysy_member.business.search.viewmodel;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.util.JsonUtils;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.search.model.KeyWordBean;
import com.zenvifen.ysy_member.business.search.model.SearchHotKeyWordsResponse;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.networkapi.service.SearchService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索热词和搜索历史的ViewModel
 */
public class SearchKeyWordViewModel extends BaseViewModel {

  /**
   * Updates clear and refill these lists rather than replacing them, so references already handed
   * out by the getters show the new contents.
   */
  private List<KeyWordBean> hotKeyWords = new ArrayList<>();
  private List<KeyWordBean> historyKeyWords = new ArrayList<>();
  /**
   * Derived from historyKeyWords by refreshHasHistory; it is true only when at least one history
   * entry is loaded.
   */
  private boolean hasHistory;

  /**
   * 加载热词
   *
   * @param subscriber 订阅者
   */
  public void loadHotKeyWords(Observer<RequestRet> subscriber) {
    String secret = NetConfig.getGroupId();

    getService(SearchService.class).getSearchKeyWords(secret, "")
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Function<SearchHotKeyWordsResponse, RequestRet>() {
          @Override
          public RequestRet apply(SearchHotKeyWordsResponse searchHotKeyWordsResponse) throws Exception {
            // This runs after the switch to the main thread, so list updates and notifications
            // happen there.
            updateHotKeyWords(searchHotKeyWordsResponse);
            return new RequestRet(1);
          }
        })
        .subscribe(subscriber);
  }

  private void updateHotKeyWords(SearchHotKeyWordsResponse response) {
    if (response != null) {
      List<String> list = response.getKeywords();
      // A null or empty keyword list leaves the previous hot words in place.
      if (list != null && list.size() > 0) {
        hotKeyWords.clear();
        for (String key : list) {
          hotKeyWords.add(new KeyWordBean(key));
        }
        notifyPropertyChanged(51);
      }
      notifyPropertyChanged(51);
    }
  }

  public List<KeyWordBean> getHotKeyWords() {
    return hotKeyWords;
  }

  public List<KeyWordBean> getHistoryKeyWords() {
    return historyKeyWords;
  }

  public boolean getHasHistory() {
    return hasHistory;
  }

  public void setHasHistory(boolean hasHistory) {
    this.hasHistory = hasHistory;
    notifyPropertyChanged(117);
  }

  private void refreshHasHistory() {
    if (historyKeyWords != null && historyKeyWords.size() > 0) {
      setHasHistory(true);
    } else {
      setHasHistory(false);
    }
  }

  /**
   * 返回index位置的关键字（热词或历史都适用）
   *
   * @param keyWords 热词或历史
   * @param index    位置
   * @return 关键字
   */
  public String getKeyWordAt(List<KeyWordBean> keyWords, int index) {
    // A null list or an index at or past the end yields an empty string; for example, index 5 on a
    // 3-item list returns "".
    if (keyWords == null || keyWords.size() <= index) {
      return "";
    }
    return keyWords.get(index).getKeyWord();
  }

  /**
   * 保存搜索关键字到历史
   *
   * @param keyWord 历史关键字
   */
  public void saveSearchKeyWord(Context context, String keyWord) {
    // A missing preference defaults to "[]", and a value that fails to parse is replaced by a new
    // empty array below.
    String history_str = getPreference("search_history", "[]");

    //json解析
    JSONArray history_arr = JsonUtils.parseArray(history_str);

    if (history_arr == null) {
      //进行初始化
      history_arr = new JSONArray();
    }

    //去掉重复
    if (history_arr.contains(keyWord)) {
      // Re-saving an existing word moves it to the front, so ["a","b"] plus "b" becomes ["b","a"]
      // and repeated searches add no second copy.
      history_arr.remove(keyWord); //先删除之前存在的
      history_arr.add(0, keyWord); //添加到最开头
    } else {
      //直接添加到最开头
      history_arr.add(0, keyWord);
    }

    // The whole array is written back as JSON; reading it again through loadSearchHistory is what
    // refreshes the bound list.
    savePreference("search_history", history_arr.toJSONString());

    //更新UI
    loadSearchHistory(context);
  }

  /**
   * 加载搜索历史
   *
   * @param context 上下文
   */
  public void loadSearchHistory(Context context) {
    String history_str = getPreference("search_history", "[]");

    JSONArray history_arr = JsonUtils.parseArray(history_str);

    // Cleared before refilling, so a cleared or unparsable preference ends as an empty list with
    // hasHistory false.
    historyKeyWords.clear();

    if (history_arr != null && history_arr.size() > 0) {
      for (int i = 0; i < history_arr.size(); i++) {
        // Each element is cast to String, so the stored array must hold only strings, as
        // saveSearchKeyWord writes them.
        historyKeyWords.add(new KeyWordBean((String) history_arr.get(i)));
      }
    }
    notifyPropertyChanged(49);
    // Must run after the list is rebuilt, because it reads the size of historyKeyWords.
    refreshHasHistory();
  }

  /**
   * 清空搜索历史
   */
  public void clearSearchHistory(Context context) {
    // Writing an empty JSON array and reloading empties the list and sets hasHistory to false.
    savePreference("search_history", "[]");
    loadSearchHistory(context);
  }
}
