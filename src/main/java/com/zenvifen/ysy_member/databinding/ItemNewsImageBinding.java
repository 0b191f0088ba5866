/*
 * Fills a news list item with up to three images from one observable NewsBeanImage: title, time,
 * author and read count, each image's URL and visibility, and per image a video mask and icon
 * sharing one visibility. setNews and property changes on the registered bean set bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits and updates only the views whose
 * mask they hit. Bit 0x1 marks a replaced item, 0x2 to 0x2000 one property each, and 0x4000 a full
 * refresh from invalidateAll. Visibility values come from the bean as ints passed straight to
 * setVisibility, not worked out here.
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
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.news.model.NewsBeanImage;

public class ItemNewsImageBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_images, 14);
        sViewsWithIds.put(R.id.bottom_line, 15);
    }

    @NonNull
    public final View bottomLine;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final RelativeLayout layoutImages;
    @NonNull
    private final ImageView rightVideoImage;
    @NonNull
    private final View leftVideoMask;
    @NonNull
    private final ImageView leftVideoImage;
    @NonNull
    private final ImageView middleImage;
    @NonNull
    private final View middleVideoMask;
    @NonNull
    private final ImageView middleVideoImage;
    @NonNull
    private final ImageView rightImage;
    @NonNull
    private final View rightVideoMask;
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
    private NewsBeanImage news;
    private long mDirtyFlags = -1L;

    public ItemNewsImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Sixteen slots: 0 root, 1 title, 2 left image, 3-4 left video mask and icon, 5 middle
        // image, 6-7 middle video mask and icon, 8 right image, 9-10 right video mask and icon, 11
        // time, 12 author, 13 read count, 14-15 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bottomLine = (View) bindings[15];
        this.imageLeft = (ImageView) bindings[2];
        this.imageLeft.setTag(null);

        this.layoutImages = (RelativeLayout) bindings[14];
        this.rightVideoImage = (ImageView) bindings[10];
        this.rightVideoImage.setTag(null);

        this.leftVideoMask = (View) bindings[3];
        this.leftVideoMask.setTag(null);

        this.leftVideoImage = (ImageView) bindings[4];
        this.leftVideoImage.setTag(null);

        this.middleImage = (ImageView) bindings[5];
        this.middleImage.setTag(null);

        this.middleVideoMask = (View) bindings[6];
        this.middleVideoMask.setTag(null);

        this.middleVideoImage = (ImageView) bindings[7];
        this.middleVideoImage.setTag(null);

        this.rightImage = (ImageView) bindings[8];
        this.rightImage.setTag(null);

        this.rightVideoMask = (View) bindings[9];
        this.rightVideoMask.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.author = (TextView) bindings[12];
        this.author.setTag(null);

        this.showTime = (TextView) bindings[11];
        this.showTime.setTag(null);

        this.title = (TextView) bindings[1];
        this.title.setTag(null);

        this.readCount = (TextView) bindings[13];
        this.readCount.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x4000 lies in every mask used by executeBindings, so this refreshes every bound
                // view on the next pass.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a property change whose pass has not yet run, counts as
        // pending.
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
        // BR.news is this binding's id for the news variable; other ids return false.
        if (BR.news == variableId) {
            setNews((NewsBeanImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable NewsBeanImage News) {
        // Registers the bean at local field id 0 so its property changes reach onChangeNews. Bit
        // 0x1 below then refreshes every view; a null item sets every text to null and every
        // visibility to 0, which is View.VISIBLE.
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
                return onChangeNews((NewsBeanImage) object, fieldId);
        }
        return false;
    }

    // Each observed property of the news item marks its own dirty bit.
    private boolean onChangeNews(NewsBeanImage News, int fieldId) {
        // Bits go by field id: 135 to 0x2 (title), 71 to 0x4 (left visibility), 57 to 0x8 (left
        // URL), 70 to 0x10 (left video), 74 to 0x20 (middle visibility), 58 to 0x40 (middle URL),
        // 73 to 0x80 (middle video), 114 to 0x100 (right visibility), 60 to 0x200 (right URL), 113
        // to 0x400 (right video), 120 to 0x800 (time), 5 to 0x1000 (author), 107 to 0x2000 (read
        // count). Other ids return false and schedule nothing.
        if (fieldId == com.zenvifen.ysy_member.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving mid-pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        com.zenvifen.ysy_member.business.news.model.NewsBeanImage modelNews = this.news;
        java.lang.String newsShowTime = null;
        java.lang.String newsAuthor = null;
        java.lang.String newsImageLeftUrl = null;
        int newsMiddleVisibleViewVISIBLEViewGONE = 0;
        java.lang.String newsImageMiddleUrl = null;
        int newsRightVisibleViewVISIBLEViewGONE = 0;
        java.lang.String newsImageRightUrl = null;
        java.lang.String newsReadCount = null;
        int newsLeftVideoVisibleViewVISIBLEViewGONE = 0;
        int newsLeftVisibleViewVISIBLEViewGONE = 0;
        int newsRightVideoVisibleViewVISIBLEViewGONE = 0;
        int newsMiddleVideoVisibleViewVISIBLEViewGONE = 0;

        // 0x7fff spans bits 0x1 through 0x4000, so the reads are skipped only when no bit at all
        // is set.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each read mask is 0x4000, the property bit and 0x1. For example, a change with field
            // id 60 sets 0x200, which hits only 0x4201. Only the right image URL is re-read and
            // reloaded, while its visibility, read under 0x4101, is left alone.
            if ((dirtyFlags & 0x4401L) != 0 && (modelNews) != (null)) {
                newsRightVideoVisibleViewVISIBLEViewGONE = modelNews.getRightVideoVisible();
            }
            if ((dirtyFlags & 0x4101L) != 0 && (modelNews) != (null)) {
                newsRightVisibleViewVISIBLEViewGONE = modelNews.getRightVisible();
            }
            if ((dirtyFlags & 0x4081L) != 0 && (modelNews) != (null)) {
                newsMiddleVideoVisibleViewVISIBLEViewGONE = modelNews.getMiddleVideoVisible();
            }
            if ((dirtyFlags & 0x4201L) != 0 && (modelNews) != (null)) {
                newsImageRightUrl = modelNews.getImageRightUrl();
            }
            if ((dirtyFlags & 0x6001L) != 0 && (modelNews) != (null)) {
                newsReadCount = modelNews.getReadCount();
            }
            if ((dirtyFlags & 0x4801L) != 0 && (modelNews) != (null)) {
                newsShowTime = modelNews.getShowTime();
            }
            if ((dirtyFlags & 0x4011L) != 0 && (modelNews) != (null)) {
                newsLeftVideoVisibleViewVISIBLEViewGONE = modelNews.getLeftVideoVisible();
            }
            if ((dirtyFlags & 0x4003L) != 0 && (modelNews) != (null)) {
                newsTitle = modelNews.getTitle();
            }
            if ((dirtyFlags & 0x4005L) != 0 && (modelNews) != (null)) {
                newsLeftVisibleViewVISIBLEViewGONE = modelNews.getLeftVisible();
            }
            if ((dirtyFlags & 0x4009L) != 0 && (modelNews) != (null)) {
                newsImageLeftUrl = modelNews.getImageLeftUrl();
            }
            if ((dirtyFlags & 0x4021L) != 0 && (modelNews) != (null)) {
                newsMiddleVisibleViewVISIBLEViewGONE = modelNews.getMiddleVisible();
            }
            if ((dirtyFlags & 0x5001L) != 0 && (modelNews) != (null)) {
                newsAuthor = modelNews.getAuthor();
            }
            if ((dirtyFlags & 0x4041L) != 0 && (modelNews) != (null)) {
                newsImageMiddleUrl = modelNews.getImageMiddleUrl();
            }
        }
        // For each of the three images, the video icon and its mask receive the same visibility
        // value, so the overlay shows or hides as one.
        if ((dirtyFlags & 0x4401L) != 0) {
            this.rightVideoImage.setVisibility(newsRightVideoVisibleViewVISIBLEViewGONE);
            this.rightVideoMask.setVisibility(newsRightVideoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            this.imageLeft.setVisibility(newsLeftVisibleViewVISIBLEViewGONE);
        }
        // Image URLs and visibilities sit on separate bits, so loading a new URL does not reset
        // visibility and hiding an image does not reload it. With a null item, loadNewsImage
        // receives a null URL.
        if ((dirtyFlags & 0x4009L) != 0) {
            com.zenvifen.ysy_member.image.ViewBindingAdapters.loadNewsImage(this.imageLeft, newsImageLeftUrl);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            com.zenvifen.ysy_member.image.ViewBindingAdapters.loadNewsImage(this.rightImage, newsImageRightUrl);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.middleImage.setVisibility(newsMiddleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            com.zenvifen.ysy_member.image.ViewBindingAdapters.loadNewsImage(this.middleImage, newsImageMiddleUrl);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.rightImage.setVisibility(newsRightVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            this.leftVideoMask.setVisibility(newsLeftVideoVisibleViewVISIBLEViewGONE);
            this.leftVideoImage.setVisibility(newsLeftVideoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            this.middleVideoMask.setVisibility(newsMiddleVideoVisibleViewVISIBLEViewGONE);
            this.middleVideoImage.setVisibility(newsMiddleVideoVisibleViewVISIBLEViewGONE);
        }
        // Texts take null when the item is null, otherwise the getter's String as returned.
        if ((dirtyFlags & 0x5001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.author, newsAuthor);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showTime, newsShowTime);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.readCount, newsReadCount);
        }
    }

    @NonNull
    public static ItemNewsImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only roots tagged for the item_news_image layout are accepted; anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_news_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsImageBinding(bindingComponent, view);
    }

}
