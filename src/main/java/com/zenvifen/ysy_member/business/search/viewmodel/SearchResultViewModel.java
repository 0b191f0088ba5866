/*
 * Builds the summary list shown for a keyword search, where one request returns both games and
 * news. Each non-empty category becomes a section header, at most three items tagged with the
 * keyword, and a more entry when the category holds over three. A single shared instance is
 * created lazily by getInstance and dropped by releaseInstance, so the next getInstance starts
 * with empty lists. After each rebuild, the empty-state flag is recomputed from the list size.
 */
package com.zenvifen.ysy_member.business.search.viewmodel;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.search.model.Game;
import com.zenvifen.ysy_member.business.search.model.News;
import com.zenvifen.ysy_member.business.search.model.SearchBean;
import com.zenvifen.ysy_member.business.search.model.SearchBeanGame;
import com.zenvifen.ysy_member.business.search.model.SearchBeanMore;
import com.zenvifen.ysy_member.business.search.model.SearchBeanNews;
import com.zenvifen.ysy_member.business.search.model.SearchBeanSection;
import com.zenvifen.ysy_member.business.search.model.SearchResultResponse;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.networkapi.service.SearchService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchResultViewModel extends BaseViewModel {
  /**
   * The shared instance; it is null until the first getInstance call and again after
   * releaseInstance.
   */
  private static SearchResultViewModel instance;

  /**
   * Rows for the adapter, rebuilt in place by updateResults.
   */
  private List<SearchBean> searchItems = new ArrayList<>();
  private List<SearchBean> pendingItems = new ArrayList<>();
  /**
   * Hold the full category lists from the last response, including items beyond the three shown;
   * each update reassigns them to the response's lists.
   */
  private List<Game> games = new ArrayList<>();
  private List<News> newsList = new ArrayList<>();

  private String emptyMessage;
  /**
   * Starts true, so the empty view shows before any result arrives.
   */
  private boolean showEmpty = true;

  private SearchResultViewModel() {
  }

  public static SearchResultViewModel getInstance() {
    // The outer check skips locking once the instance exists, and the check inside the lock stops
    // two threads from each creating one.
    if (instance == null) {
      synchronized (SearchResultViewModel.class) {
        if (instance == null) {
          instance = new SearchResultViewModel();
        }
      }
    }
    return instance;
  }

  public static void releaseInstance() {
    if (instance != null) {
      instance = null;
    }
  }

  /**
   * 获取搜索结果
   *
   * @param key        关键字
   * @param subscriber 订阅者
   */
  public void loadSearchResult(final String key, Observer<RequestRet> subscriber) {
    String secret = NetConfig.getGroupId();
    getService(SearchService.class).getSearchResult(
        secret,
        key
    ).observeOn(AndroidSchedulers.mainThread()).map(new Function<SearchResultResponse, RequestRet>() {
      @Override
      public RequestRet apply(SearchResultResponse searchResultResponse) throws Exception {
        // Runs after observeOn, so the update happens on the main thread where the list is read.
        updateResults(key, searchResultResponse);
        return new RequestRet(1);
      }
    }).subscribe(subscriber);
  }

  private void updateResults(String key, SearchResultResponse response) {
    // A null response leaves the previous rows and empty state as they were.
    if (response != null) {
      searchItems.clear();

      List<Game> game = response.getGame();
      if (games != null) {
        games.clear();
      }
      games = game;
      if (game != null && game.size() > 0) {
        searchItems.add(new SearchBeanSection("游戏"));

        int i = 0;
        for (Game gameDetail : game) {
          // Caps the preview at three games; 5 games give a header, 3 game rows and
          // SearchBeanMore(1), 5 rows in all.
          if (i >= 3) {
            break;
          }

          searchItems.add(new SearchBeanGame(
              gameDetail.getIcon(),
              gameDetail.getName(),
              gameDetail.getPlatform(),
              gameDetail.getId(),
              gameDetail.getPlatformName(),
              key));
          i++;
        }

        if (game.size() > 3) {
          searchItems.add(new SearchBeanMore(1));
        }
      }

      List<News> news = response.getNews();
      if (newsList != null) {
        newsList.clear();
      }
      newsList = news;
      if (news != null && news.size() > 0) {
        searchItems.add(new SearchBeanSection("资讯"));

        int i = 0;
        for (News newsDetail : news) {
          if (i >= 3) {
            break;
          }

          searchItems.add(new SearchBeanNews(
              newsDetail.getTitle(),
              newsDetail.getId(),
              newsDetail.getAuthor(),
              newsDetail.getTime(),
              key));
          i++;
        }

        // The more entries carry 1 for games and 2 for news, the same values
        // SearchMoreViewModel.loadSearchResults takes as type.
        if (news.size() > 3) {
          searchItems.add(new SearchBeanMore(2));
        }
      }

      notifyPropertyChanged(68);
      // The empty state follows the rebuilt list: a response with neither games nor news leaves
      // zero rows, so showEmpty becomes true.
      refreshEmptyState();
    }
  }

  public SearchBean getItem(int index) {
    // Returns null instead of throwing when the index is at or past the end.
    if (searchItems.size() <= index) {
      return null;
    }
    return searchItems.get(index);
  }

  public List<SearchBean> getSearchItems() {
    return searchItems;
  }

  public void setShowEmpty(boolean showEmpty) {
    this.showEmpty = showEmpty;
    notifyPropertyChanged(32);
  }

  public void setEmptyMessage(String key) {
    // Builds the text around the keyword; key "abc" gives "未找到与 abc 相关的内容". updateResults does not
    // set it, so callers must.
    this.emptyMessage = "未找到与 " + key + " 相关的内容";
    notifyPropertyChanged(33);
  }

  private void refreshEmptyState() {
    if (searchItems != null && searchItems.size() > 0) {
      setShowEmpty(false);
    } else {
      setShowEmpty(true);
    }
  }
}
