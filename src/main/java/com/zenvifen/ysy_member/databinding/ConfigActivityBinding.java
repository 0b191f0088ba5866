/*
 * Binds a settings screen's four EditTexts and three label TextViews to a SystemConfigModel.
 * setConfig and the model's property-change callbacks each set one bit in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears the bits, calls only the model getters whose bit,
 * or the replace or full bit, is set, and writes each value to one view. Values flow one way, from
 * the model to the views; the EditTexts are not read back here.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.system.setting.SystemConfigModel;

public class ConfigActivityBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means the model was replaced or all its properties changed, 0x2 to 0x80 one model
     * property each, and 0x100 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SystemConfigModel mConfig;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final EditText etFirst;
    @NonNull
    public final EditText etSecond;
    @NonNull
    public final EditText etThird;
    @NonNull
    public final EditText etFourth;
    @NonNull
    private final TextView tvFirstLabel;
    @NonNull
    private final TextView tvSecondLabel;
    @NonNull
    private final TextView tvThirdLabel;

    public ConfigActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observer slot, slot 0, for the model.
        super(bindingComponent, root, 1);
        // With sViewsWithIds null, all eight views are found through binding tags, and each has
        // its tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etFirst = (EditText) bindings[4];
        this.etFirst.setTag(null);
        this.etSecond = (EditText) bindings[2];
        this.etSecond.setTag(null);
        this.etThird = (EditText) bindings[3];
        this.etThird.setTag(null);
        this.etFourth = (EditText) bindings[1];
        this.etFourth.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvFirstLabel = (TextView) bindings[5];
        this.tvFirstLabel.setTag(null);
        this.tvSecondLabel = (TextView) bindings[6];
        this.tvSecondLabel.setTag(null);
        this.tvThirdLabel = (TextView) bindings[7];
        this.tvThirdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every mask executeBindings tests, so this one bit refreshes all
            // seven views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.config is the BR id for config; any other id is rejected
        // with false.
        if (BR.config == variableId) {
            setConfig((SystemConfigModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfig(@Nullable SystemConfigModel Config) {
        // Moves the slot-0 observer to the new model. A null model only unregisters the old one,
        // and the next rebind writes null text to every view.
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfig((SystemConfigModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConfig(SystemConfigModel Config, int fieldId) {
        if (fieldId == com.zenvifen.ysy_member.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown ids return false, meaning no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the writes below land in
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String configThirdValue = null;
        java.lang.String configFourthTitle = null;
        java.lang.String configSecondTitle = null;
        java.lang.String configThirdTitle = null;
        java.lang.String configFirstTitle = null;
        java.lang.String configSecondValue = null;
        java.lang.String configFirstValue = null;
        SystemConfigModel config = mConfig;


        // 0x1ff is every defined bit, so any pending change enters the read phase. A null config
        // leaves every value null.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                if (config != null) {
                    // read Config.thirdValue
                    configThirdValue = config.getPort();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (config != null) {
                    // read Config.fourthTitle
                    configFourthTitle = config.getGroupId();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (config != null) {
                    // read Config.secondTitle
                    configSecondTitle = config.getExtraParamOne();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (config != null) {
                    // read Config.secondValue
                    configSecondValue = config.getIp();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (config != null) {
                    // read Config.thirdTitle
                    configThirdTitle = config.getExtraParamThree();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (config != null) {
                    // read Config.firstValue
                    configFirstValue = config.getProtocol();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (config != null) {
                    // read Config.firstTitle
                    configFirstTitle = config.getExtraParamTwo();
                }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a full
        // rebind leaves an EditText whose text already matches alone.
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, configFourthTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSecond, configSecondValue);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etThird, configThirdValue);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFourth, configFirstValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstLabel, configFirstTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondLabel, configSecondTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdLabel, configThirdTitle);
        }
    }

    @NonNull
    public static ConfigActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check if view is binded
        Object tag = view.getTag();
        // A view not inflated from the matching layout makes bind throw with the tag it found.
        if (!"layout/activity_config_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // create databinding
        return new ConfigActivityBinding(bindingComponent, view);
    }
}
