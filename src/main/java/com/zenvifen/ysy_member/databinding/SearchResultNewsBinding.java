/*
 * Binds a search-result news item to three text views: keyword, time and author. Each text has its
 * own dirty mask, so a property change rewrites only the text tied to it. A new news object or a
 * full invalidation rewrites all three. executeBindings takes and clears the flags under the lock
 * before reading the news object.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.search.model.SearchBeanNews;

/**
 * 搜索结果资讯
 */
public class SearchResultNewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Kept private, unlike timeText and keywordText, so outside code cannot reach the root or
     * author views through this binding.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView authorText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView keywordText;
    @Nullable
    private SearchBeanNews mNews;
    /**
     * Bit 1 means a new news object, bit 2 means property 134, bit 4 means property 5, bit 8 means
     * full invalidation.
     */
    private long mDirtyFlags = -1;

    public SearchResultNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 the keyword, 2 the time, 3 the author.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText = (TextView) bindings[3];
        this.authorText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.keywordText = (TextView) bindings[1];
        this.keywordText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 8 marks a full rebind. Every mask in executeBindings() includes it, so all three texts are rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
        // Any id other than BR.news returns false and stores nothing.
        if (BR.news == variableId) {
            this.setNews((SearchBeanNews) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 1, which is part of every mask in executeBindings(), so a new news object refreshes all three
     * texts.
     */
    public void setNews(@Nullable SearchBeanNews News) {
        // Observes the new object under local field id 0, which onFieldChange routes to
        // onChangeNews.
        this.updateRegistration(0, News);
        this.mNews = News;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeNews((SearchBeanNews) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeNews(SearchBeanNews News, int localFieldId) {
        // field id 0 stands for a change of all properties
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else if (localFieldId == 134) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else if (localFieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String time = null;
        Spanned keyWord = null;
        String author = null;
        SearchBeanNews mNews = this.mNews;
        // Mask 15 matches any bit. A null news object leaves all three values null, and they are
        // still written, which clears the texts.
        if ((dirtyFlags & 15L) != 0) {
            // Example: flags of 2 give 2 & 9 = 0, so the keyword is neither recomputed nor
            // rewritten. Only a new news object or invalidation refreshes it.
            if ((dirtyFlags & 9L) != 0 && mNews != null) {
                keyWord = mNews.convertKeyWord();
            }

            if ((dirtyFlags & 13L) != 0 && mNews != null) {
                author = mNews.getAuthor();
            }

            if ((dirtyFlags & 11L) != 0 && mNews != null) {
                time = mNews.getTime();
            }
        }

        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.authorText, author);
        }

        if ((dirtyFlags & 11L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, time);
        }

        if ((dirtyFlags & 9L) != 0) {
            // The keyword is a Spanned, so its styling spans reach the view along with the text.
            TextViewBindingAdapter.setText(this.keywordText, keyWord);
        }

    }

    @NonNull
    public static SearchResultNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_search_result_news layout tag; otherwise a RuntimeException
        // naming the found tag is thrown.
        if (!"layout/item_search_result_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SearchResultNewsBinding(bindingComponent, view);
        }
    }
}
