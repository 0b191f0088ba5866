/*
 * Attaches a NewsListTextHolder to its row views. The constructor fills the holder's four fields
 * by looking up each id under the root, and unbind sets them back to null.
 */
package com.zenvifen.ysy_member.business.game.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class NewsListTextHolder_ViewBinding implements Unbinder {
  private NewsListTextHolder target;

  @UiThread
  public NewsListTextHolder_ViewBinding(NewsListTextHolder dest, View root) {
    this.target = dest;
    // Each lookup throws when the id is absent or its view is not of the requested class.
    dest.mTvTitle = Utils.findRequiredViewAsType(root, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    dest.mTvNewsTime = Utils.findRequiredViewAsType(root, R.id.tv_news_time, "field 'mTvNewsTime'", TextView.class);
    dest.mTvNewsFrom = Utils.findRequiredViewAsType(root, R.id.tv_news_from, "field 'mTvNewsFrom'", TextView.class);
    dest.mTvNewsReadCount = Utils.findRequiredViewAsType(root, R.id.tv_news_read_count, "field 'mTvNewsReadCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListTextHolder dest = this.target;
    if (dest == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated unbind throws instead of quietly running
    // again.
    this.target = null;
    dest.mTvTitle = null;
    dest.mTvNewsTime = null;
    dest.mTvNewsFrom = null;
    dest.mTvNewsReadCount = null;
  }
}
