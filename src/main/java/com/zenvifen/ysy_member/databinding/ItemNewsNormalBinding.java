/*
 * Binds a single-image news list item to one observable NewsBeanNormal: the title, time, author
 * and read count texts, the image's URL and visibility, and a video mask and icon that share one
 * visibility. setNews and property changes on the registered bean set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits and updates only the views whose mask they hit.
 * Bit 0x1 marks a replaced item, 0x2 to 0x80 one property each, and 0x100 a full refresh.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.news.model.NewsBeanNormal;

public class ItemNewsNormalBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView image;
    @NonNull
    private final View videoMask;
    @NonNull
    private final ImageView videoIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView showTime;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView readCount;
    @Nullable
    private NewsBeanNormal news;
    private long mDirtyFlags = -1L;

    public ItemNewsNormalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: 0 root, 1 image, 2 video mask, 3 video icon, 4 title, 5 time, 6 author, 7
        // read count. No view is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);

        this.videoMask = (View) bindings[2];
        this.videoMask.setTag(null);

        this.videoIcon = (ImageView) bindings[3];
        this.videoIcon.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.author = (TextView) bindings[6];
        this.author.setTag(null);

        this.showTime = (TextView) bindings[5];
        this.showTime.setTag(null);

        this.title = (TextView) bindings[4];
        this.title.setTag(null);

        this.readCount = (TextView) bindings[7];
        this.readCount.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x100 is in every mask below, so the first pass, queued by the constructor,
                // fills every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This class uses BR.news as its news variable id; setVariable with the wrong id
        // returns false and binds nothing.
        if (BR.news == variableId) {
            setNews((NewsBeanNormal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable NewsBeanNormal News) {
        // Local field id 0 is the only registration, matching case 0 in onFieldChange. Bit 0x1
        // refreshes every view, and a null item gives null texts and visibility 0, which is
        // View.VISIBLE.
        updateRegistration(0, News);
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((NewsBeanNormal) object, fieldId);
        }
        return false;
    }

    // Each observed property of the news item marks its own dirty bit.
    private boolean onChangeNews(NewsBeanNormal News, int fieldId) {
        // Field ids map 147 to 0x2 (image visibility), 61 to 0x4 (image URL), 146 to 0x8 (video
        // visibility), 135 to 0x10 (title), 120 to 0x20 (time), 5 to 0x40 (author) and 107 to 0x80
        // (read count). The last four are the ids ItemNewsImageBinding uses for the same getters.
        // Unknown ids return false.
        if (fieldId == com.zenvifen.ysy_member.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so changes arriving during the pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        java.lang.String newsShowTime = null;
        int newsVideoVisibleViewVISIBLEViewGONE = 0;
        java.lang.String newsImageUrl = null;
        java.lang.String newsAuthor = null;
        com.zenvifen.ysy_member.business.news.model.NewsBeanNormal modelNews = this.news;
        int newsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String newsReadCount = null;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is 0x100, the property bit and 0x1. For example, 0x141 re-reads the author
            // only after a full refresh, a new item, or field id 5.
            if ((dirtyFlags & 0x141L) != 0 && (modelNews) != (null)) {
                newsAuthor = modelNews.getAuthor();
            }
            if ((dirtyFlags & 0x121L) != 0 && (modelNews) != (null)) {
                newsShowTime = modelNews.getShowTime();
            }
            if ((dirtyFlags & 0x181L) != 0 && (modelNews) != (null)) {
                newsReadCount = modelNews.getReadCount();
            }
            if ((dirtyFlags & 0x103L) != 0 && (modelNews) != (null)) {
                newsVisibleViewVISIBLEViewGONE = modelNews.getVisible();
            }
            if ((dirtyFlags & 0x105L) != 0 && (modelNews) != (null)) {
                newsImageUrl = modelNews.getImageUrl();
            }
            if ((dirtyFlags & 0x109L) != 0 && (modelNews) != (null)) {
                newsVideoVisibleViewVISIBLEViewGONE = modelNews.getVideoVisible();
            }
            if ((dirtyFlags & 0x111L) != 0 && (modelNews) != (null)) {
                newsTitle = modelNews.getTitle();
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.image.setVisibility(newsVisibleViewVISIBLEViewGONE);
        }
        // The image's visibility and URL sit on bits 0x2 and 0x4, so a new URL loads without
        // touching visibility.
        if ((dirtyFlags & 0x105L) != 0) {
            com.zenvifen.ysy_member.image.ViewBindingAdapters.loadNewsImage(this.image, newsImageUrl);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Mask and icon share one value, so the video overlay shows or hides as a whole.
            this.videoMask.setVisibility(newsVideoVisibleViewVISIBLEViewGONE);
            this.videoIcon.setVisibility(newsVideoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.author, newsAuthor);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showTime, newsShowTime);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.readCount, newsReadCount);
        }
    }

    @NonNull
    public static ItemNewsNormalBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only roots tagged for the item_news_normal layout are accepted; any other tag throws a
        // RuntimeException naming it.
        if (!"layout/item_news_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsNormalBinding(bindingComponent, view);
    }

}
