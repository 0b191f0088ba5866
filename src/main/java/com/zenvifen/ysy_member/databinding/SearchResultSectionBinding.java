/*
 * Binds a search-result section's name to a TextView in both directions. executeBindings writes
 * the name into the view, and a text watcher carrying mNameListener writes edited text back
 * through setName. The watcher is attached only on a full invalidation, which the constructor
 * triggers. A new section or a name property change only rewrites the text.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.search.model.SearchBeanSection;

/**
 * 搜索结果分区
 */
public class SearchResultSectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView nameText;
    /**
     * Created once in the constructor and attached in executeBindings. It reads mSection each time
     * it fires, so edits go into whichever section is bound at that moment.
     */
    private InverseBindingListener mNameListener;
    @Nullable
    private SearchBeanSection mSection;
    /**
     * Bit 1 means a new section, bit 2 means property 77 changed, bit 4 means full invalidation,
     * which also attaches the text watcher.
     */
    private long mDirtyFlags = -1;

    public SearchResultSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // writes the edited text back into the section
        this.mNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg = TextViewBindingAdapter.getTextString(SearchResultSectionBinding.this.nameText);
                SearchBeanSection section = SearchResultSectionBinding.this.mSection;
                // With no section bound, the edited text is dropped and nothing is stored.
                boolean nameSectionJavaLangObjectNull = section != null;
                if (nameSectionJavaLangObjectNull) {
                    section.setName(callbackArg);
                }
            }
        };
        // A single slot: the name TextView, which is the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        // Only BR.section is accepted; other ids return false.
        if (BR.section == variableId) {
            this.setSection((SearchBeanSection) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSection(@Nullable SearchBeanSection Section) {
        // Registers the section under local field id 0, so its property callbacks reach
        // onChangeSection.
        this.updateRegistration(0, Section);
        this.mSection = Section;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeSection((SearchBeanSection) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeSection(SearchBeanSection Section, int localFieldId) {
        // field id 0 stands for a change of all properties
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else if (localFieldId == 77) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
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

        SearchBeanSection mSection = this.mSection;
        String name = null;
        // A null section leaves the name null, and it is still written, which clears the view.
        if ((dirtyFlags & 7L) != 0 && mSection != null) {
            name = mSection.getName();
        }

        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }

        // Example: setSection sets flags to 1; 1 & 7 rewrites the text, while 1 & 4 = 0 keeps the
        // existing watcher. Only bit 4 from invalidateAll attaches it, so the constructor's first
        // pass adds it once.
        if ((dirtyFlags & 4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mNameListener);
        }

    }

    @NonNull
    public static SearchResultSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking the item_search_result_section layout tag makes this throw a
        // RuntimeException that quotes the tag found.
        if (!"layout/item_search_result_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SearchResultSectionBinding(bindingComponent, view);
        }
    }
}
