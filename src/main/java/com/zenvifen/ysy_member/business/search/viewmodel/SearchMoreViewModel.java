/*
 * Pages through the full search results for one category, type 1 for games or 2 for news, and
 * keeps an accumulated SearchBean list for binding. A load with method "UPDATE" restarts at page 1
 * and, once a non-empty page arrives, replaces the list; any other method requests the current
 * page and appends to the list. The page counter advances only after items are appended, so an
 * empty response leaves it unchanged and a later call asks for the same page again.
 */
package com.zenvifen.ysy_member.business.search.viewmodel;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.search.model.Game;
import com.zenvifen.ysy_member.business.search.model.News;
import com.zenvifen.ysy_member.business.search.model.SearchBean;
import com.zenvifen.ysy_member.business.search.model.SearchBeanGame;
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

public class SearchMoreViewModel extends BaseViewModel {
  private List<SearchBean> results = new ArrayList<>();
  /**
   * The next page to request, starting at 1; UPDATE loads reset it and appendResults increments
   * it.
   */
  private int page = 1;

  public void loadSearchResults(
      final String key,
      final int type,
      final String method,
      Observer<RequestRet> subscriber
  ) {
    // Resetting here, before the request, makes an UPDATE ask for page 1 even after earlier
    // appends advanced the counter.
    if ("UPDATE".equals(method)) {
      page = 1;
    }

    String secret = NetConfig.getGroupId();
    getService(SearchService.class).searchMore(
        secret,
        key,
        String.valueOf(type),
        String.valueOf(page)
    )
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Function<SearchResultResponse, RequestRet>() {
          @Override
          public RequestRet apply(SearchResultResponse searchResultResponse) throws Exception {
            // A null response, or a page with no items of the requested type, returns
            // RequestRet(2) without touching results or page; a type other than 1 or 2 always
            // counts as zero found.
            if (searchResultResponse == null) {
              return new RequestRet(2);
            }

            int found_size = 0;
            if (type == 1) {
              if (searchResultResponse.getGame() != null) {
                found_size = searchResultResponse.getGame().size();
              }
            } else if (type == 2) {
              if (searchResultResponse.getNews() != null) {
                found_size = searchResultResponse.getNews().size();
              }
            }

            if (found_size < 1) {
              return new RequestRet(2);
            }

            appendResults(searchResultResponse, method, type);
            return new RequestRet(1);
          }
        })
        .subscribe(subscriber);
  }

  private void appendResults(
      SearchResultResponse response,
      String method,
      int type) {
    // Clearing first means the header check below sees an empty list, so a refreshed list starts
    // with its section header again.
    if ("UPDATE".equals(method)) {
      results.clear();
    }

    if (1 == type) {
      List<Game> game = response.getGame();
      if (game != null && game.size() > 0) {
        // A header is added only to an empty list, so appended pages continue under the first
        // page's header: page 1 with 10 games gives 11 rows, and page 2 with 10 more gives 21.
        if (results.size() == 0) {
          results.add(new SearchBeanSection("游戏"));
        }
        for (Game gameDetail : game) {
          results.add(new SearchBeanGame(
              gameDetail.getIcon(),
              gameDetail.getName(),
              gameDetail.getPlatform(),
              gameDetail.getId(),
              gameDetail.getPlatformName()
          ));
        }
        // Advanced only when this page contributed items.
        page++;
      }
    } else if (2 == type) {
      List<News> news = response.getNews();
      if (news != null && news.size() > 0) {
        if (results.size() == 0) {
          results.add(new SearchBeanSection("资讯"));
        }
        for (News newsDetail : news) {
          results.add(new SearchBeanNews(
              newsDetail.getTitle(),
              newsDetail.getId(),
              newsDetail.getAuthor(),
              newsDetail.getTime()
          ));
        }
        page++;
      }
    }

    // Passes the same list back in; what matters is the results property notification, which makes
    // bound views rebind.
    setResults(results);
  }

  public List<SearchBean> getResults() {
    return results;
  }

  public void setResults(List<SearchBean> results) {
    // Replaces the list reference, and appendResults later mutates whichever list was last set
    // here.
    this.results = results;
    notifyPropertyChanged(BR.results);
  }
}
