/*
 * Binds one gift row and sends clicks on its root layout to a replaceable click handler. There is
 * no observable data, so the binding's only job is attaching a single click callback. That
 * callback looks up the current handler each time a click arrives. The callback is attached once,
 * on the pass after invalidateAll. Changing the handler later only swaps the field the callback
 * reads.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;

public class HolderGameGiftBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1;
  /**
   * Read at click time by _internalCallbackOnClick, so it may be set or replaced after the
   * callback is attached.
   */
  @Nullable
  private ViewClickListener handler;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView actionButton;
  @NonNull
  public final TextView giftName;
  @NonNull
  public final TextView giftRemark;
  @NonNull
  public final TextView giftSurplus;
  /**
   * Created in the constructor with id 1 and attached to rootLayout during the first binding pass.
   */
  @Nullable
  private final View.OnClickListener callback0;

  public HolderGameGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observable registration slots, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.icon = (ImageView) bindings[1];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[5];
    this.actionButton = (TextView) bindings[2];
    this.giftName = (TextView) bindings[3];
    this.giftRemark = (TextView) bindings[4];
    this.giftSurplus = (TextView) bindings[6];
    setRootTag(root);
    // Must exist before the binding pass that calls setOnClickListener with it.
    callback0 = new OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Bit 0x2 is the only bit executeBindings tests, so only an invalidation re-attaches the click
   * listener.
   */
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    if (BR.handler == variableId) {
      setHandler((ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, which executeBindings never tests; the new handler still takes effect because
   * the click callback reads this.handler when the click arrives.
   */
  public void setHandler(@Nullable ViewClickListener handler) {
    this.handler = handler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ViewClickListener handler = this.handler;
    if ((dirtyFlags & 0x2L) != 0) {
      this.rootLayout.setOnClickListener(callback0);
    }
  }
  // forwards clicks on the root layout to the handler
  @Override
  public final void _internalCallbackOnClick(int callbackArg0, android.view.View callbackArg1) {
      // The handler is copied once so the null check and the call use the same reference; with no
      // handler, the click is dropped. The id 1 given to callback0 arrives as callbackArg0 and is
      // not checked, since this is the only callback.
      final ViewClickListener handler = this.handler;
      final boolean handlerJavaLangObjectNull = (handler) != (null);
      if (handlerJavaLangObjectNull) {

          handler.onViewClick(callbackArg1);
      }
  }
  @NonNull
  public static HolderGameGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/holder_game_gift_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
    return new HolderGameGiftBinding(bindingComponent, view);
  }
  static {
      // Views listed here are looked up by id without binding expressions; their slots 1 to 6 fill
      // the bindings array alongside the root in slot 0.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_game, 1);
      sViewsWithIds.put(R.id.tv_btn, 2);
      sViewsWithIds.put(R.id.txt_gift_name, 3);
      sViewsWithIds.put(R.id.txt_gift_remark, 4);
      sViewsWithIds.put(R.id.progressBar_gift, 5);
      sViewsWithIds.put(R.id.txt_gift_surplus, 6);
  }
}
