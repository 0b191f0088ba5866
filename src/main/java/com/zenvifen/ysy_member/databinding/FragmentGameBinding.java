/*
 * Data binding for the games tab layout, in which one observed view model feeds two lists and a
 * click handler serves the all-games link. Setters and property changes only set bits in
 * dirtyFlags and request a rebind. executeBindings then takes all the bits at once and updates
 * just the views whose mask they hit: rvHotGames from the tab games, and rvCategories plus
 * titleCategories from my games. The view model is watched through local field slot 0, so its
 * property changes come back through onFieldChange.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.SlideLayout;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;
import com.zenvifen.ysy_member.business.game.viewmodel.GameViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;
import com.zenvifen.ysy_member.view.SectionTitleView;

import java.util.List;

/**
 * Binding for the games tab: the category grid follows the view model's tab games, the "my games"
 * row and its title follow my games, and the all-games link calls the handler.
 */
public class FragmentGameBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 hold views that have ids but no bindings; slots 0 to 4 are the tagged root
        // and bound views.
        sViewsWithIds.put(R.id.slide_layout, 5);
        sViewsWithIds.put(R.id.title_hot_games, 6);
        sViewsWithIds.put(R.id.vp_games, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvHotGames;
    @NonNull
    public final SectionTitleView titleCategories;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final TextView tvAllGames;
    @NonNull
    public final SlideLayout slideLayout;
    @NonNull
    public final SectionTitleView titleHotGames;
    @NonNull
    public final ViewPager vpGames;
    /**
     * Null is allowed; with no view model the next pass hands null lists to the adapters.
     */
    @Nullable
    private GameViewModel viewModel;
    @Nullable
    private ViewClickListener handler;
    @Nullable
    private ObservableInt pageState;
    /**
     * Built once in the constructor with callback id 1, so every click on tvAllGames comes back
     * through _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener allGamesClickListener;
    /**
     * Bits: 0x1 view model set or wholly changed, 0x2 handler, 0x4 tab games, 0x8 my games, 0x10
     * full rebind. Guarded by this; it holds -1 only until the constructor's invalidateAll sets
     * 0x10.
     */
    private long dirtyFlags = -1;

    public FragmentGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the view model in local field slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvHotGames = (RecyclerView) bindings[1];
        this.rvHotGames.setTag(null);
        this.titleCategories = (SectionTitleView) bindings[2];
        this.titleCategories.setTag(null);
        this.rvCategories = (RecyclerView) bindings[3];
        this.rvCategories.setTag(null);
        this.tvAllGames = (TextView) bindings[4];
        this.tvAllGames.setTag(null);
        this.slideLayout = (SlideLayout) bindings[5];
        this.titleHotGames = (SectionTitleView) bindings[6];
        this.vpGames = (ViewPager) bindings[7];
        // Attaches this binding to the root view so that it can be found from the view later.
        setRootTag(root);
        // listeners
        allGamesClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass then binds both lists and the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; it is in every mask below.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * pageState has no variable id, so it can only be set through setPageState.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            setViewModel((GameViewModel) variable);
        } else if (161 == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GameViewModel viewModel) {
        // Moves the property listener from the old view model to the new one, so later changes
        // arrive in onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setHandler(@Nullable ViewClickListener handler) {
        // The handler gets bit 0x2, which no mask below includes, since the callback reads it at
        // click time.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    /**
     * Kept for the layout; no view reads it.
     */
    public void setPageState(@Nullable ObservableInt pageState) {
        this.pageState = pageState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot; any other id returns false and asks for no
                // rebind.
                return onChangeViewModel((GameViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated property ids
    private boolean onChangeViewModel(GameViewModel viewModel, int fieldId) {
        // 118 is the tab games property and 76 the my games property; 0 means the whole object.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other view model properties touch no view here, so returning false skips the rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so that bits set by a change arriving during this
            // pass stay for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<GameBeanNormal> viewModelTabGames = null;
        List<GameBeanNormal> viewModelMyGames2 = null;
        GameViewModel viewModel = this.viewModel;

        // Mask 0x1d covers every bit except the handler bit 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Worked case: a tab games change sets 0x4, and 0x4 & 0x15 is 0x4, so the list is
            // read, while 0x4 & 0x19 is 0, so my games is left alone. Bits 0x1 and 0x10 hit both
            // masks.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabGames
                    viewModelTabGames = viewModel.getTabGames();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.myGames2
                    viewModelMyGames2 = viewModel.getMyGames2();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingAdapters.refreshGameNormal(this.rvHotGames, viewModelTabGames);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.refreshGameNormal(this.rvCategories, viewModelMyGames2);
            // Visibility is decided from the same list as the grid, so the title and the list
            // change together.
            ViewBindingAdapters.setSectionVisibility(this.titleCategories, viewModelMyGames2);
        }
        // The listener object never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAllGames.setOnClickListener(allGamesClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalId, View view) {
        // localize variables for thread safety
        ViewClickListener handler = this.handler;
        // The handler is read at click time, which is why setting it needs no rebind; with no
        // handler the click is dropped. The callback id is not checked because only one callback
        // exists.
        if (handler != null) {
            handler.onViewClick(view);
        }
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentGameBinding>inflate(inflater, R.layout.fragment_game, root, attachToRoot);
    }

    @NonNull
    public static FragmentGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws.
        if (!"layout/fragment_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGameBinding(bindingComponent, view);
    }
}
