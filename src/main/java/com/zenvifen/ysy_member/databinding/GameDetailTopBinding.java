/*
 * Gives code typed access to the thirteen views of the game detail top layout and holds a
 * DownloadInfo variable. Views are located through the static id map when the binding is built;
 * only the root is matched by its layout tag. executeBindings writes nothing into the views. The
 * dirty flags therefore only decide what hasPendingBindings reports, and callers reach the views
 * through the public final fields.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.RoundImageView;

/**
 * 游戏介绍
 */
public class GameDetailTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView bannerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout downloadLayout;
    @NonNull
    public final RoundImageView iconView;
    @NonNull
    public final TextView introText;
    @NonNull
    public final ProgressBar downloadProgress;
    @NonNull
    public final TextView saleText;
    @NonNull
    public final LinearLayout saleLayout;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView downloadStatusText;
    @Nullable
    private DownloadInfo gameDetail;
    /**
     * Bit 1 is set by a whole-object change of the game detail and bit 2 by invalidateAll. The
     * starting -1 is overwritten when the constructor invalidates.
     */
    private long mDirtyFlags = -1;

    public GameDetailTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns 13 slots: 0 is the root, and 1 to 12 follow the id map in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bannerView = (ImageView) bindings[1];
        this.contentLayout = (LinearLayout) bindings[11];
        this.downloadLayout = (RelativeLayout) bindings[3];
        this.iconView = (RoundImageView) bindings[2];
        this.introText = (TextView) bindings[12];
        this.downloadProgress = (ProgressBar) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root is matched by tag. The other views are found by id, so their tags are left
        // untouched.
        this.rootLayout.setTag(null);
        this.saleText = (TextView) bindings[9];
        this.saleLayout = (LinearLayout) bindings[8];
        this.sizeText = (TextView) bindings[10];
        this.titleText = (TextView) bindings[7];
        this.titleLayout = (LinearLayout) bindings[6];
        this.downloadStatusText = (TextView) bindings[5];
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 2 is set here, but executeBindings() pushes nothing to the views, so it only makes hasPendingBindings() report pending
     * work.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.gameDetail returns false and leaves the stored value unchanged.
        if (BR.gameDetail == variableId) {
            this.setGameDetail((DownloadInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // only stores the value; no rebind is requested
    public void setGameDetail(@Nullable DownloadInfo GameDetail) {
        this.gameDetail = GameDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeGameDetail((DownloadInfo) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeGameDetail(DownloadInfo GameDetail, int localFieldId) {
        boolean result;
        // Only id 0, a change of the whole object, sets bit 1; named property changes return
        // false.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swapping the flags to 0 is this method's only effect. It is what makes
        // hasPendingBindings return false after a pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GameDetailTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view tag must match this layout's tag; otherwise a RuntimeException naming the found
        // tag is thrown.
        if (!"layout/ly_game_detail_new_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new GameDetailTopBinding(bindingComponent, view);
        }
    }

    static {
        // Maps each view id to its slot in the array that mapBindings returns; for example,
        // R.id.banner goes to slot 1, which is read back as bannerView. The constructor's casts
        // depend on these slot numbers, so changing one needs the matching cast changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.gameDownload, 3);
        sViewsWithIds.put(R.id.pb_download, 4);
        sViewsWithIds.put(R.id.tv_download_status, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.saleLayout, 8);
        sViewsWithIds.put(R.id.sale, 9);
        sViewsWithIds.put(R.id.size, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.intro, 12);
    }
}
