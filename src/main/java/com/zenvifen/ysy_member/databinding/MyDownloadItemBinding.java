/*
 * Shows one download row from a DownloadInfo: app icon, size text, progress bar, a status icon and
 * a status label. setItem (or setVariable with BR.item) stores the entry, subscribes to its
 * property notifications and sets the item bit; onChangeItem maps each watched property to its own
 * bit. executeBindings snapshots and clears dirtyFlags, derives values from status, progress and
 * running, and adds local-only branch bits that decide which derived values to compute. While the
 * status is 2 the label shows the progress percent, otherwise DownloadHelper.describeStatus.
 * dirtyFlags is shared state guarded by synchronized(this).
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;
import com.zenvifen.ysy_member.view.RoundImageView;

public class MyDownloadItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views with no binding expressions are found by id into slots 6 to 14.
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.iconLayout, 6);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.titleLayout, 7);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.sale, 8);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.contentLayout, 9);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.size, 10);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.type, 11);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.gift, 12);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.exp, 13);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.gameDownload, 14);
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView expIcon;
    @NonNull
    public final RelativeLayout gameDownloadLayout;
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final RoundImageView icon;
    @Nullable
    private DownloadInfo item;
    /**
     * Stored bits 0x1 to 0x20 follow onChangeItem and 0x40 is full refresh; 0x80 through 0x4000
     * are only set on the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final RelativeLayout iconLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView sale;
    @NonNull
    public final TextView size;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView type;
    @NonNull
    public final LinearLayout titleLayout;

    public MyDownloadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fifteen slots: bound views at 0 to 5, id-only views at 6 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[9];
        this.expIcon = (ImageView) bindings[13];
        this.gameDownloadLayout = (RelativeLayout) bindings[14];
        this.giftIcon = (ImageView) bindings[12];
        this.iconLayout = (RelativeLayout) bindings[6];
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.icon = (RoundImageView) bindings[1];
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);
        this.sale = (TextView) bindings[8];
        this.size = (TextView) bindings[10];
        this.infoText = (TextView) bindings[3];
        this.infoText.setTag(null);
        this.titleLayout = (LinearLayout) bindings[7];
        this.status = (TextView) bindings[5];
        this.status.setTag(null);
        this.type = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask (0x43, 0x45, 0x49, 0x51, 0x61, 0x71), so every view is
            // redrawn.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DownloadInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DownloadInfo item) {
        // Listener slot 0 follows the new entry, so its notifications reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((DownloadInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Property bits: BR.iconPath to 0x2 (icon), 30 to 0x4 (running), BR.sizeText to 0x8 (size text), 101 to 0x10
     * (progress), 123 to 0x20 (status), and 0 to 0x1 for all of them.
     */
    private boolean onChangeItem(DownloadInfo downloadInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.iconPath) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.sizeText) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and clear share one lock, so notifications during this pass leave bits
            // set for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String itemAppIcon = null;
        int statusIconVisibility = 0;
        int itemProgressPercent = 0;
        boolean itemStatus3 = false;
        java.lang.String itemSizeText = null;
        java.lang.String progressPercentageString = null;
        int statusTextColor = 0;
        java.lang.String statusString = null;
        boolean itemStatus2BoolItemStatus20 = false;
        DownloadInfo item = this.item;
        int itemStatus = 0;
        boolean itemRunning = false;


        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x51 is item, progress property and full refresh; it drives the progress bar value.
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.progressPercent
                    itemProgressPercent = item.getProgressPercent();
                }
            }
            // 0x71 covers the status label (status or progress changes); the narrower 0x61 inside
            // covers colour and the two status adapters, which ignore progress-only changes.
            if ((dirtyFlags & 0x71L) != 0) {
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                }
                // read item.status == 2
                itemStatus2BoolItemStatus20 = (itemStatus) == (2);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (itemStatus2BoolItemStatus20) {
                        // 0x400 means status 2; 0x200 means it is not, so status 3 must still be
                        // tested for the colour choice.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x71L) != 0) {
                    if (itemStatus2BoolItemStatus20) {
                        // 0x1000 selects the percent text and 0x800 selects describeStatus, so
                        // only the text that will be shown is built.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x45 is item, running property and full refresh.
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.running
                    itemRunning = item.isRunning();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (itemRunning) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read item.running ? VISIBLE : GONE
                statusIconVisibility = (itemRunning) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (item != null) {
                    // read item.appIcon
                    itemAppIcon = item.getIconPath();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.sizeText
                    itemSizeText = item.getSizeText();
                }
            }
        }
        // Only tested when status is not 2.
        if ((dirtyFlags & 0x200L) != 0) {
            // read item.status == 3
            itemStatus3 = (itemStatus) == (3);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Read again because 0x51 may not have matched: for a status-only change (0x20), 0x71
            // matches but 0x51 does not, and the percent would otherwise stay 0.
            if (item != null) {
                // read item.progressPercent
                itemProgressPercent = item.getProgressPercent();
            }
            // read item.progressPercent + '%'
            progressPercentageString = (java.lang.String.valueOf(itemProgressPercent) + '%');
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read DownloadHelper.describeStatus(item.status)
            statusString = DownloadHelper.describeStatus(itemStatus);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // read item.status == 2 || item.status == 3
            if (itemStatus2BoolItemStatus20) {
                // Status 2 forces the flag true, so after this it holds for status 2 or 3.
                itemStatus3 = true;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (itemStatus3) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // both branches resolve to @color/white
            statusTextColor = (itemStatus3) ? (getColorFromResource(status, R.color.white)) : (getColorFromResource(status, R.color.white));
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // read item.status == 2 ? item.progressPercent + '%' : DownloadHelper.describeStatus(item.status)
            statusString = (itemStatus2BoolItemStatus20) ? (progressPercentageString) : (statusString);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindingAdapters.loadIconImage(this.icon, itemAppIcon);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The bar value follows progressPercent only when 0x51 matched; setDownloadProgress
            // below is also given the bar when status bits match.
            this.progress.setProgress(itemProgressPercent);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapters.setDownloadProgress(this.progress, item, itemStatus);
            this.status.setTextColor(statusTextColor);
            // On a pass where both masks match, the setText for status below runs after this
            // adapter, so statusString is the last text written.
            ViewBindingAdapters.setDownloadButtonText(this.status, item, itemStatus);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, itemSizeText);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            TextViewBindingAdapter.setText(this.status, statusString);
        }
    }

    @NonNull
    public static MyDownloadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a root whose tag is not this layout's, throwing a RuntimeException that quotes
        // the actual tag.
        if (!"layout/item_my_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyDownloadItemBinding(bindingComponent, view);
    }
}
