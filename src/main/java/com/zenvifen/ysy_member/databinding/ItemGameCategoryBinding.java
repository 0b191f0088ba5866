/*
 * Binds a game category row to an observable game, loading its icon from the game URL and showing
 * its discount, name and platform. The binding also works in reverse: text watchers on the three
 * TextViews copy edited text back into the same game through its setters. A setter that raises a
 * property change comes back through onChangeGame as a dirty bit, and the next pass rewrites the
 * text. The watchers are attached only on the pass after invalidateAll.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class ItemGameCategoryBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView icon;
  @NonNull
  private final TextView discountText;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView platformText;
  /**
   * Read both by executeBindings and, at text-change time, by the three inverse listeners, so
   * replacing it redirects where later edits are written.
   */
  @Nullable
  private GameBeanNormal game;
  // two-way binding: copies the edited discount text back into the game
  private InverseBindingListener discountListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // The text is read when the change fires, and the game field is read at that same moment,
        // so a null game drops the edit.
        java.lang.String myVar = TextViewBindingAdapter.getTextString(discountText);
        GameBeanNormal gameBean = game;
        boolean gameSetterJavaLangObjectNull = (gameBean) != (null);
        if (gameSetterJavaLangObjectNull) {
            gameBean.setDiscount(myVar);
        }
    }
  };
  // two-way binding: copies the edited name text back into the game
  private InverseBindingListener nameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        java.lang.String myVar = TextViewBindingAdapter.getTextString(nameText);
        GameBeanNormal gameBean = game;
        boolean gameSetterJavaLangObjectNull = (gameBean) != (null);
        if (gameSetterJavaLangObjectNull) {
            gameBean.setName(myVar);
        }
    }
  };
  // two-way binding: copies the edited platform text back into the game
  private InverseBindingListener platformListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        java.lang.String myVar = TextViewBindingAdapter.getTextString(platformText);
        GameBeanNormal gameBean = game;
        boolean gameSetterJavaLangObjectNull = (gameBean) != (null);
        if (gameSetterJavaLangObjectNull) {
            gameBean.setPlatform(myVar);
        }
    }
  };

  public ItemGameCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable registration slot, used by setGame and onFieldChange.
    super(bindingComponent, root, 1);
    // Five slots: the root at 0, then the icon and the three texts at 1 to 4, all found through
    // binding tags since there is no id map.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.discountText = (TextView) bindings[2];
    this.discountText.setTag(null);
    this.nameText = (TextView) bindings[3];
    this.nameText.setTag(null);
    this.platformText = (TextView) bindings[4];
    this.platformText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x20 is the only bit in the watcher mask, and it is also in every value mask, so it
   * refreshes all views and attaches the watchers.
   */
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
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
    if (10 == variableId) {
      setGame((GameBeanNormal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is in every value mask but not in the watcher-only mask 0x20, so a new game rewrites
   * the views without adding the watchers again.
   */
  public void setGame(@Nullable GameBeanNormal game) {
    updateRegistration(0, game);
    this.game = game;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGame((GameBeanNormal) object, fieldId);
    }
    return false;
  }
  /**
   * Field 42 sets 0x2 (icon URL), 28 sets 0x4 (discount), 77 sets 0x8 (name) and 95 sets 0x10
   * (platform), as masks 0x23, 0x25, 0x29 and 0x31 show; field 0 sets 0x1.
   */
  private boolean onChangeGame(GameBeanNormal game, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 42) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 28) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 77) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 95) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String gameUrl = null;
    GameBeanNormal game = this.game;
    java.lang.String gameDiscount = null;
    java.lang.String gamePlatform = null;
    java.lang.String gameName = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x3f covers every bit that can be set, so a pass with none of them set reads no getters.
    if ((dirtyFlags & 0x3fL) != 0) {

        if ((dirtyFlags & 0x23L) != 0) {
            if (game != null) {
              // read game.gameUrl
              gameUrl = game.getGameUrl();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (game != null) {
              // read game.name
              gameName = game.getName();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            if (game != null) {
              // read game.discount
              gameDiscount = game.getDiscount();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (game != null) {
              // read game.platform
              gamePlatform = game.getPlatform();
            }
        }
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // A null game passes a null URL to loadIconImage.
      ViewBindingAdapters.loadIconImage(this.icon, gameUrl);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.discountText, gameDiscount);
    }
    // Only bit 0x20 reaches this block, so the watchers are attached once after invalidateAll and
    // not on every data change.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.discountText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, discountListener);
      TextViewBindingAdapter.setTextWatcher(this.nameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
      TextViewBindingAdapter.setTextWatcher(this.platformText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, platformListener);
    }
    // When an edit flows back through setName and the game reports field 77, this rewrites
    // nameText. TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
    // which stops the round trip.
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, gameName);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.platformText, gamePlatform);
    }
  }
  @NonNull
  public static ItemGameCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/item_game_category_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
    return new ItemGameCategoryBinding(bindingComponent, view);
  }
}
