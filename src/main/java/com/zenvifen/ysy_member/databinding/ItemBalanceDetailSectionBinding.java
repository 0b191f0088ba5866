/*
 * Binds a balance-history section header, showing the section's time, expense and income texts
 * from an observable section object. Each property change sets its own bit in dirtyFlags.
 * executeBindings reads and writes only the text whose mask holds a set bit. Bit 0x10 from
 * invalidateAll and bit 0x1 from replacing the section refresh all three.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBeanSection;

public class ItemBalanceDetailSectionBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * No id-only views: every view in the layout has a binding and is found through its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView timeText;
  @NonNull
  private final TextView expenseText;
  @NonNull
  private final TextView incomeText;
  @Nullable
  private BalanceDetailBeanSection section;

  public ItemBalanceDetailSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable registration slot, used by setSection and onFieldChange.
    super(bindingComponent, root, 1);
    // Four slots: the root layout at 0 and the time, expense and income texts at 1 to 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timeText = (TextView) bindings[1];
    this.timeText.setTag(null);
    this.expenseText = (TextView) bindings[2];
    this.expenseText.setTag(null);
    this.incomeText = (TextView) bindings[3];
    this.incomeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x10 is inside masks 0x13, 0x15 and 0x19, so the next pass rewrites all three texts.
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
    if (115 == variableId) {
      setSection((BalanceDetailBeanSection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * updateRegistration moves observation to the new section so its property changes reach
   * onChangeSection.
   */
  public void setSection(@Nullable BalanceDetailBeanSection section) {
    updateRegistration(0, section);
    this.section = section;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSection((BalanceDetailBeanSection) object, fieldId);
    }
    return false;
  }
  /**
   * Field 134 sets 0x2 (time), 35 sets 0x4 (expense) and 62 sets 0x8 (income), as shown by masks
   * 0x13, 0x15 and 0x19. Field 0 sets 0x1, which is in every mask; unknown ids are ignored.
   */
  private boolean onChangeSection(BalanceDetailBeanSection section, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 134) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 62) {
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
    java.lang.String sectionExpense = null;
    java.lang.String sectionTime = null;
    BalanceDetailBeanSection section = this.section;
    java.lang.String sectionIncome = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x1f covers every bit that can be set, so a pass with none of them set reads no getters.
    if ((dirtyFlags & 0x1fL) != 0) {

        // Example: only field 134 changed, so the flags are 0x2 and only this block and the
        // matching setText run.
        if ((dirtyFlags & 0x13L) != 0) {
            if (section != null) {
              // read section.time
              sectionTime = section.getTime();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (section != null) {
              // read section.expense
              sectionExpense = section.getExpense();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (section != null) {
              // read section.income
              sectionIncome = section.getIncome();
            }
        }
    }
    // A null section leaves the text values null, which blanks the three TextViews.
    if ((dirtyFlags & 0x13L) != 0) {
      TextViewBindingAdapter.setText(this.timeText, sectionTime);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.expenseText, sectionExpense);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.incomeText, sectionIncome);
    }
  }
  @NonNull
  public static ItemBalanceDetailSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/item_balance_detail_section_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
    return new ItemBalanceDetailSectionBinding(bindingComponent, view);
  }
}
