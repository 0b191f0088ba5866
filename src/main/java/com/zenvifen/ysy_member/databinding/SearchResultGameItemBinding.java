/*
 * Binds a SearchBeanGame to a search-result row: an icon loaded from iconUrl, a styled keyword
 * line from convertKeyWord, and a platform name that is also written back to the bean when
 * tvPlatformName's text changes. setGame and property notifications from the observed bean set
 * bits in mDirtyFlags. executeBindings snapshots and clears them, calls only the getters whose
 * masks match, and updates those views. The platform-name watcher is attached on the invalidateAll
 * pass, which the constructor begins.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.business.search.model.SearchBeanGame;

public class SearchResultGameItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 means the game was replaced or wholly changed, 0x2 iconUrl, 0x4 platformName, and 0x8
     * invalidate-all.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvKeyWord;

    @NonNull
    private final TextView tvPlatformName;

    @Nullable
    private SearchBeanGame mGame;

    public SearchResultGameItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // There are four tagged slots: the root at 0, the icon at 1, the keyword text at 2 and the
        // platform name at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKeyWord = (TextView) bindings[2];
        this.tvKeyWord.setTag(null);
        this.tvPlatformName = (TextView) bindings[3];
        this.tvPlatformName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object var) {
        // Only variable id 10 is accepted, and setGame announces that same id; any other id
        // returns false to show it was not consumed.
        if (10 == variableId) {
            setGame((SearchBeanGame) var);
        } else {
            return false;
        }
        return true;
    }

    public void setGame(@Nullable SearchBeanGame Game) {
        // Observes the new game at local field 0 and stops observing the previous one.
        updateRegistration(0, Game);

        this.mGame = Game;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGame((SearchBeanGame) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGame(SearchBeanGame game, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // iconUrl
        else if (fieldId == 54) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // platformName
        else if (fieldId == 96) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets changes that land mid-pass trigger another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String gameIconUrl = null;
        java.lang.String gamePlatformName = null;
        Spanned gameConvertKeyWord = null;
        SearchBeanGame game = mGame;

        if ((dirtyFlags & 0xfL) != 0) {
                // convertKeyWord uses mask 0x9, which has no property bit, so the keyword line is
                // recomputed only when the game is replaced, signalled as wholly changed, or
                // everything is invalidated.
                if ((dirtyFlags & 0x9L) != 0 && game != null) {
                    // read game.convertKeyWord()
                    gameConvertKeyWord = game.convertKeyWord();
                }
                if ((dirtyFlags & 0xdL) != 0 && game != null) {
                    // read game.platformName
                    gamePlatformName = game.getPlatformName();
                }
                // Example: an iconUrl change sets 0x2. Only masks 0xb and 0xf match, so the icon
                // reloads while both text views keep their content. A null game leaves all three
                // values null.
                if ((dirtyFlags & 0xbL) != 0 && game != null) {
                    // read game.iconUrl
                    gameIconUrl = game.getIconUrl();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The URL passed to loadDefaultImage can be null when no game is bound.
            com.zenvifen.ysy_member.image.ViewBindingAdapters.loadDefaultImage(this.ivIcon, gameIconUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvPlatformName, gamePlatformName);
        }
        // The watcher is attached only on the invalidate pass, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvPlatformName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, platformNameListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passing the Spanned keeps its spans in the displayed text.
            TextViewBindingAdapter.setText(this.tvKeyWord, gameConvertKeyWord);
        }
    }
    /**
     * Writes the current tvPlatformName text into game.setPlatformName after each change; without
     * a bound game the edit goes nowhere.
     */
    private android.databinding.InverseBindingListener platformNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of game.platformName
            java.lang.String gamePlatformName = TextViewBindingAdapter.getTextString(tvPlatformName);
            boolean gameJavaLangObjectNull = false;

            SearchBeanGame game = mGame;

            gameJavaLangObjectNull = (game) != (null);
            if (gameJavaLangObjectNull) {
                game.setPlatformName(((java.lang.String) (gamePlatformName)));
            }
        }
    };
    @NonNull
    public static SearchResultGameItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view that is not tagged with this layout's tag causes a RuntimeException.
        if (!"layout/item_search_result_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchResultGameItemBinding(bindingComponent, view);
    }
}
