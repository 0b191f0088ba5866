package com.zenvifen.ysy_member.databinding;

import android.databinding.a.c_2;
import android.databinding.d;
import android.databinding.f;
import android.databinding.n;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zenvifen.ysy_member.business.search.model.SearchBeanSection;

/**
 * 搜索结果分区
 */
public class SearchResultSectionBinding extends n {
    @Nullable
    private static final n.b_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView nameText;
    /**
     * Created before the views are looked up, so it exists by the first full rebind that attaches
     * it.
     */
    private f mNameListener;
    @Nullable
    private SearchBeanSection mSection;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows this to bit
     * 4.
     */
    private long mDirtyFlags = -1;

    public SearchResultSectionBinding(@NonNull d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // writes the edited text back into the section
        this.mNameListener = new f() {
            @Override
            public void a() {
                String callbackArg = c_2.a(SearchResultSectionBinding.this.nameText);
                SearchBeanSection section = SearchResultSectionBinding.this.mSection;
                // With no section bound, the edited text is dropped instead of being stored.
                boolean nameSectionJavaLangObjectNull = section != null;
                if (nameSectionJavaLangObjectNull) {
                    section.setName(callbackArg);
                }
            }
        };
        Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        a(root);
        this.invalidateAll();
    }

    /**
     * Bit 4 marks a full rebind. It is the only bit that attaches the text-change listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }

        e();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.setSection((SearchBeanSection) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSection(@Nullable SearchBeanSection Section) {
        this.a(0, Section);
        this.mSection = Section;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(10);
        super.e();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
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

    /**
     * Field 77 sets bit 2. Any other nonzero id returns false and marks nothing dirty.
     */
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
    protected void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SearchBeanSection mSection = this.mSection;
        String name = null;
        // Mask 7 covers a new section (1), a field 77 change (2) and a full rebind (4). A null
        // section clears the text.
        if ((dirtyFlags & 7L) != 0 && mSection != null) {
            name = mSection.getName();
        }

        if ((dirtyFlags & 7L) != 0) {
            c_2.a(this.nameText, name);
        }

        // Only on a full rebind, so the listener is attached once after construction rather than
        // on every name change.
        if ((dirtyFlags & 4L) != 0) {
            c_2.a(this.nameText, (c_2.b_2) null, (c_2.c_3) null, (c_2.a_2) null, this.mNameListener);
        }

    }

    @NonNull
    public static SearchResultSectionBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        if (!"layout/item_search_result_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SearchResultSectionBinding(bindingComponent, view);
        }
    }
}
