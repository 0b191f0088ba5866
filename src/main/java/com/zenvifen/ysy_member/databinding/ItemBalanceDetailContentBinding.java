/*
 * Binds one balance-history row to an observable item, showing its title and time, and its money
 * with a sign taken from the trade type. Setting the item or changing one of its properties only
 * sets a bit in dirtyFlags. executeBindings then reads the getters for each text whose mask holds
 * a set bit and writes only those TextViews. Bit 0x20, set by invalidateAll, is part of every
 * mask, so it refreshes all three texts.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBeanItem;

public class ItemBalanceDetailContentBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1;
  @NonNull
  public final ImageView icon;
  @NonNull
  private final LinearLayout container;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final TextView moneyText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView titleText;
  /**
   * Observed through registration slot 0; a null item clears all three texts on the next pass.
   */
  @Nullable
  private BalanceDetailBeanItem balanceItem;

  public ItemBalanceDetailContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable registration slot, used by setBalanceItem and onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    // icon and contentLayout come from the id map (slots 5 and 4) and carry no binding, so their
    // tags stay untouched.
    this.icon = (ImageView) bindings[5];
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[4];
    this.moneyText = (TextView) bindings[3];
    this.moneyText.setTag(null);
    this.timeText = (TextView) bindings[2];
    this.timeText.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x20 is inside masks 0x25, 0x39 and 0x23, so the next pass rewrites time, money and title.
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
    if (21 == variableId) {
      setBalanceItem((BalanceDetailBeanItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is in all three masks, so replacing the item rewrites every text.
   */
  public void setBalanceItem(@Nullable BalanceDetailBeanItem balanceItem) {
    updateRegistration(0, balanceItem);
    this.balanceItem = balanceItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBalanceItem((BalanceDetailBeanItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBalanceItem(BalanceDetailBeanItem balanceItem, int fieldId) {
    // Field ids map to bits as follows: 135 sets 0x2 (title), 134 sets 0x4 (time), 138 sets 0x8
    // (tradeType) and BR.money sets 0x10 (money). Field id 0 means the whole item changed.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 135) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 134) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 138) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.money) {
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
    boolean balanceItemTradeTypeBoolean = false;
    java.lang.String balanceItemTime = null;
    java.lang.String balanceItemMoneyBalanceItemTradeType = null;
    java.lang.String balanceItemMoney = null;
    java.lang.String balanceItemTradeType = null;
    BalanceDetailBeanItem balanceItem = this.balanceItem;
    java.lang.String balanceItemTitle = null;
    java.lang.String balanceItemMoneyBalanceItemTradeTypePlus = null;
    boolean balanceItemTradeTypeBalanceItemTradeTypeBoolean = false;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x3f covers every bit onChangeBalanceItem and invalidateAll can set, so a pass with no bits
    // in this range reads nothing.
    if ((dirtyFlags & 0x3fL) != 0) {

        // Mask 0x25 holds bits 0x20, 0x4 and 0x1, so field 134 alone refreshes just the time.
        if ((dirtyFlags & 0x25L) != 0) {
            if (balanceItem != null) {
              // read balanceItem.time
              balanceItemTime = balanceItem.getTime();
            }
        }
        // Mask 0x39 holds bits 0x20, 0x10, 0x8 and 0x1, so field 138 and BR.money both rebuild the
        // signed money text.
        if ((dirtyFlags & 0x39L) != 0) {
            if (balanceItem != null) {
              // read balanceItem.money
              balanceItemMoney = balanceItem.getMoney();
              // read balanceItem.tradeType
              balanceItemTradeType = balanceItem.getTradeType();
            }
            // A null trade type, like a null item, skips equals and so falls through to the "-"
            // prefix.
            balanceItemTradeTypeBoolean = (balanceItemTradeType) != (null);
            if (balanceItemTradeTypeBoolean) {
                balanceItemTradeTypeBalanceItemTradeTypeBoolean = balanceItemTradeType.equals("1");
            }
            if((dirtyFlags & 0x39L) != 0) {
              if(balanceItemTradeTypeBalanceItemTradeTypeBoolean) {
                  dirtyFlags |= 0x80L;
              }
              else {
                  dirtyFlags |= 0x40L;
              }
            }

            // trade type "1" is income, everything else is shown as expense
            balanceItemMoneyBalanceItemTradeTypePlus = (balanceItemTradeTypeBalanceItemTradeTypeBoolean) ? "+" : "-";
            // Example: tradeType "1" with money "50.00" gives "+50.00", and tradeType "2" gives
            // "-50.00".
            balanceItemMoneyBalanceItemTradeType = balanceItemMoneyBalanceItemTradeTypePlus + balanceItemMoney;
        }
        // Mask 0x23 holds bits 0x20, 0x2 and 0x1, so field 135 refreshes just the title.
        if ((dirtyFlags & 0x23L) != 0) {
            if (balanceItem != null) {
              // read balanceItem.title
              balanceItemTitle = balanceItem.getTitle();
            }
        }
    }
    if ((dirtyFlags & 0x39L) != 0) {
      TextViewBindingAdapter.setText(this.moneyText, balanceItemMoneyBalanceItemTradeType);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.timeText, balanceItemTime);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, balanceItemTitle);
    }
  }
  @NonNull
  public static ItemBalanceDetailContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/item_balance_detail_content_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
    return new ItemBalanceDetailContentBinding(bindingComponent, view);
  }
  static {
      // Only the container and icon are found by id; the three bound TextViews are found through
      // their binding tags.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rootLayout, 4);
      sViewsWithIds.put(R.id.iv_icon, 5);
  }
}
