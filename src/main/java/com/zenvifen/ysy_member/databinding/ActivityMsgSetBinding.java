/*
 * Binds a message-settings row to a MessageCenterManager. It shows several texts, an icon loaded
 * from chatTitle, an action image whose resource comes from switchIcon, and a bottom strip shown
 * or hidden by isShowBadge. Each observed property has its own dirty bit, so a notification for
 * one property rereads and resets only the views that depend on it, while a new view model or a
 * full invalidation touches all of them. Clicks on the action image go to the ViewClickListener,
 * which is read at click time.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.message.viewmodel.MessageCenterManager;

/**
 * Implements the callback Listener so actionClickListener calls back into
 * _internalCallbackOnClick.
 */
public class ActivityMsgSetBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView actionImage;
    @Nullable
    private final View.OnClickListener actionClickListener;
    @NonNull
    private final RelativeLayout itemLayout;
    @NonNull
    private final LinearLayout leftLayout;
    @Nullable
    private MessageCenterManager viewModel;
    @Nullable
    private ViewClickListener clickHandler;
    /**
     * Bits: 0x1 view model replaced or id 0, 0x2 click handler, 0x4 chatTitle, 0x8 subtitle, 0x10
     * footerText, 0x20 hintText, 0x40 id 119, 0x80 id 130, 0x100 switchIcon, 0x200 full
     * invalidation; 0x400 and 0x800 are only set on the local copy during a pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView bottomTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;

    public ActivityMsgSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // All nine views are tagged, so no id table is needed; the item layout is slot 0 and the
        // action image slot 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.actionImage = (ImageView) bindings[8];
        this.actionImage.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.leftLayout = (LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.bottomTitle = (TextView) bindings[7];
        this.bottomTitle.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only 0x200 is set; every mask below includes it, so a full pass rebinds each view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 148 and 100 are accepted; any other returns false.
        if (148 == variableId) {
            setViewModel((MessageCenterManager) variable);
        } else if (100 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageCenterManager viewModel) {
        // Moves the change listener to the new manager so its notifications reach onFieldChange
        // through slot 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        // No mask in executeBindings contains 0x2, so the bit only keeps hasPendingBindings true
        // until the next pass; the callback reads the new handler on the next click.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MessageCenterManager) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated property ids
    private boolean onChangeViewModel(MessageCenterManager viewModel, int fieldId) {
        // Each branch maps one property id to one bit; returning true schedules a rebind, and
        // unlisted ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.chatTitle) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.subtitle) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.footerText) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.hintText) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.switchIcon) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelFooterText = null;
        String viewModelHintText = null;
        String viewModelSubtitle = null;
        String viewModelChatTitle = null;
        int viewModelSwitchIcon = 0;
        int isShowBadgeViewVISIBLEViewGONE = 0;
        String viewModelSwitchLabel = null;
        boolean viewModelIsShowBadge = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageCenterManager viewModel = this.viewModel;
        ViewClickListener clickHandler = this.clickHandler;

        // 0x3fd is every bit except 0x2, so a change of click handler alone skips all view model
        // reads.
        if ((dirtyFlags & 0x3fdL) != 0) {

                // 0x241 is 0x200 | 0x40 | 0x1: a full pass, a new view model or an id-119
                // notification.
                if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowBadge
                        viewModelIsShowBadge = viewModel.isShowBadge();
                    }
                    if((dirtyFlags & 0x241L) != 0) {
                        if(viewModelIsShowBadge) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read viewModel.isShowBadge ? View.VISIBLE : View.GONE
                    isShowBadgeViewVISIBLEViewGONE = ((viewModelIsShowBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x211 adds the footerText bit 0x10 to the full-pass and view-model bits; the
                // masks below follow the same pattern with 0x20, 0x8 and 0x4.
                if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.footerText
                        viewModelFooterText = viewModel.getFooterText();
                    }
                }

                if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.getHintText();
                    }
                }

                if ((dirtyFlags & 0x209L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                }

                if ((dirtyFlags & 0x205L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chatTitle
                        viewModelChatTitle = viewModel.getChatTitle();
                    }
                }

                // 0x301 adds the switchIcon bit 0x100; with no view model the resource stays 0.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.switchIcon
                        viewModelSwitchIcon = viewModel.getSwitchIcon();
                    }
                }

                if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.switchLabel
                        viewModelSwitchLabel = viewModel.getSwitchLabel();
                    }
                }
        }
        // The status icon is loaded from the chatTitle string through loadAvatarImage.
        if ((dirtyFlags & 0x205L) != 0) {

            com.zenvifen.ysy_member.image.ViewBindingAdapters.loadAvatarImage(this.statusIcon, viewModelChatTitle);
        }
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.actionImage.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.zenvifen.ysy_member.image.ViewBindingAdapters.setImageRes(this.actionImage, viewModelSwitchIcon);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Hides or shows the whole bottom strip, the bottom title included.
            this.bottomLayout.setVisibility(isShowBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // bottomTitle shows switchLabel and follows mask 0x281.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTitle, viewModelSwitchLabel);
        }
        // titleText shows subtitle, timeText shows hintText and contentText shows footerText, each
        // gated by that property's own mask.
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelHintText);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelFooterText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalId, View view) {
        // localize variables for thread safety
        ViewClickListener clickHandler = this.clickHandler;
        // With no handler set the click is dropped.
        if (clickHandler != null) {
            clickHandler.onViewClick(view);
        }
    }

    @NonNull
    public static ActivityMsgSetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag string, null included.
        if (!"layout/activity_msg_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMsgSetBinding(bindingComponent, view);
    }
}
