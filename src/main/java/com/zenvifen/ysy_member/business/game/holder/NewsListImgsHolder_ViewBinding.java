/*
 * Connects a NewsListImgsHolder to the views of its row. The constructor looks up each bound id
 * under the root view and stores the view in the holder's matching field, and unbind sets those
 * fields back to null. Calls must come in that order, and unbind may run only once per binding.
 */
package com.zenvifen.ysy_member.business.game.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class NewsListImgsHolder_ViewBinding implements Unbinder {
  private NewsListImgsHolder target;

  @UiThread
  public NewsListImgsHolder_ViewBinding(NewsListImgsHolder dest, View root) {
    this.target = dest;
    // findRequiredViewAsType throws if the id is missing under root or the view has the wrong
    // class, naming the field in the message.
    dest.mTvTitle = Utils.findRequiredViewAsType(root, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    dest.mIvNews1 = Utils.findRequiredViewAsType(root, R.id.iv_news_1, "field 'mIvNews1'", ImageView.class);
    dest.mIvNews2 = Utils.findRequiredViewAsType(root, R.id.iv_news_2, "field 'mIvNews2'", ImageView.class);
    dest.mIvNews3 = Utils.findRequiredViewAsType(root, R.id.iv_news_3, "field 'mIvNews3'", ImageView.class);
    dest.mTvNewsTime = Utils.findRequiredViewAsType(root, R.id.tv_news_time, "field 'mTvNewsTime'", TextView.class);
    dest.mTvNewsFrom = Utils.findRequiredViewAsType(root, R.id.tv_news_from, "field 'mTvNewsFrom'", TextView.class);
    dest.mTvNewsReadCount = Utils.findRequiredViewAsType(root, R.id.tv_news_read_count, "field 'mTvNewsReadCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListImgsHolder dest = this.target;
    if (dest == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any second unbind call hit the exception above.
    this.target = null;
    dest.mTvTitle = null;
    dest.mIvNews1 = null;
    dest.mIvNews2 = null;
    dest.mIvNews3 = null;
    dest.mTvNewsTime = null;
    dest.mTvNewsFrom = null;
    dest.mTvNewsReadCount = null;
  }
}
