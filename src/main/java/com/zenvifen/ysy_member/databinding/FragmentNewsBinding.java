/*
 * Binds a news screen to two observable sources: a list repository whose items fill a RecyclerView
 * and decide an empty placeholder, and user info whose unread count decides a badge. The setters
 * and change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes those bits and updates just the view group they touch. Bits inside mask 0x15 drive the
 * list and empty image, and bits inside mask 0x1a drive the badge. Bit 0x10 lies in both masks, so
 * a full invalidation refreshes everything.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenvifen.sdk.widget.RoundView;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.news.model.NewsBean;
import com.zenvifen.ysy_member.business.news.repository.NewsListRepository;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class FragmentNewsBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Holds views that have no binding expression and are looked up by id; the static block fills it
   * with one entry, swipe_refresh_layout at slot 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // bit set of bindings that still have to be applied
  private long dirtyFlags = -1;
  @NonNull
  public final RecyclerView newsList;
  @NonNull
  public final ImageView emptyImage;
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final RelativeLayout headerLayout;
  @NonNull
  private final RoundView unreadBadge;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * Observed through registration slot 0, so its property changes reach onFieldChange with
   * localFieldId 0.
   */
  @Nullable
  private NewsListRepository newsModel;
  /**
   * Observed through registration slot 1.
   */
  @Nullable
  private UserInfo userInfo;

  public FragmentNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of observable registration slots, matching slots 0 and 1 used by the two
    // setters and onFieldChange.
    super(bindingComponent, root, 2);
    // The array has 6 entries: slots 0 to 4 hold the tagged bound views and slot 5 comes from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.newsList = (RecyclerView) bindings[3];
    this.newsList.setTag(null);
    this.emptyImage = (ImageView) bindings[4];
    this.emptyImage.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.headerLayout = (RelativeLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.unreadBadge = (RoundView) bindings[2];
    this.unreadBadge.setTag(null);
    // No tag is cleared here, since this view is found through the id map rather than a binding
    // tag.
    this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills every bound view.
    invalidateAll();
  }

  /**
   * Replaces any pending bits with 0x10 rather than OR-ing, which is enough because 0x10 falls
   * inside both masks 0x15 and 0x1a and so forces both groups to be recomputed.
   */
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.newsModel and 142 are the variable ids for newsModel and userInfo. Any other id returns false so
    // the caller knows the variable is not part of this layout.
    if (BR.newsModel == variableId) {
      setNewsModel((NewsListRepository) variable);
    }
    else if (142 == variableId) {
      setUserInfo((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * updateRegistration moves observation from any previous model to this one (or drops it on
   * null). Bit 0x1 lies only in mask 0x15, so only the list and empty image are redone.
   */
  public void setNewsModel(@Nullable NewsListRepository newsModel) {
    updateRegistration(0, newsModel);
    this.newsModel = newsModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.newsModel);
    super.requestRebind();
  }
  /**
   * Bit 0x2 lies only in mask 0x1a, so only the unread badge is redone.
   */
  public void setUserInfo(@Nullable UserInfo userInfo) {
    updateRegistration(1, userInfo);
    this.userInfo = userInfo;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNewsModel((NewsListRepository) object, fieldId);
      case 1 :
        return onChangeUserInfo((UserInfo) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 (the whole object) sets 0x1 and field 68 sets 0x4; both bits are in mask 0x15, and any
   * other field id is ignored.
   */
  private boolean onChangeNewsModel(NewsListRepository newsModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 68) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field 0 sets 0x2 and field 140 sets 0x8; both are in mask 0x1a, so a change here never touches
   * the list.
   */
  private boolean onChangeUserInfo(UserInfo userInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 140) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change arriving mid-pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final NewsListRepository newsModel = this.newsModel;
    int newsModelItemsLength = 0;
    java.util.List<NewsBean> newsModelItems = null;
    int emptyImageVisibility = 0;
    int userInfoUnReadCount = 0;
    UserInfo userInfo = this.userInfo;
    boolean userInfoUnReadCountBoolean0 = false;
    int userInfoUnReadCount1 = 0x0;
    int unreadBadgeVisibility = 0;
    boolean userInfoUnReadCountBoolean01 = false;

    if ((dirtyFlags & 0x15L) != 0) {

        if (newsModel != null) {
          // read newsModel.items
          newsModelItems = newsModel.getItems();
        }

        // With no model or a null item list the length is 0, so the placeholder is shown and the
        // list adapter receives null.
        newsModelItemsLength = newsModelItems != null ? newsModelItems.size() : 0;
        userInfoUnReadCountBoolean01 = newsModelItemsLength > 0;
        if((dirtyFlags & 0x15L) != 0) {
          if(userInfoUnReadCountBoolean01) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }

        // the empty placeholder is only shown when there are no news items
        emptyImageVisibility = userInfoUnReadCountBoolean01 ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        if (userInfo != null) {
          // read userInfo.unReadCount
          userInfoUnReadCount = userInfo.getUnReadCount();
        }

        // The compare is against 0, so the badge is shown only for a positive count.
        userInfoUnReadCountBoolean0 = userInfoUnReadCount > userInfoUnReadCount1;
        if((dirtyFlags & 0x1aL) != 0) {
          if(userInfoUnReadCountBoolean0) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }

        // Example: an unReadCount of 3 gives VISIBLE, while 0 or a null userInfo gives GONE.
        unreadBadgeVisibility = userInfoUnReadCountBoolean0 ? View.VISIBLE : View.GONE;
    }

    // Views are written only after all values are computed, and the list and placeholder are
    // always updated together so they cannot disagree.
    if ((dirtyFlags & 0x15L) != 0) {
      ViewBindingAdapters.refreshNewsList(this.newsList, newsModelItems);
      this.emptyImage.setVisibility(emptyImageVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.unreadBadge.setVisibility(unreadBadgeVisibility);
    }
  }
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/fragment_news_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
    return new FragmentNewsBinding(bindingComponent, view);
  }
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
  }
}
