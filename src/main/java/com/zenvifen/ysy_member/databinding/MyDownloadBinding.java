/*
 * Data-binding class for the download screen. It observes a DownloadController and, on each
 * rebind, sends the controller's download list to the RecyclerView through
 * ViewBindingAdapters.refreshDownloadTasks, and shows the icon view only while that list is empty.
 * Changes are recorded as bits in mDirtyFlags under a lock: 0x1 for a new model or a whole-model
 * change, 0x2 for one observed property, and 0x4 for invalidateAll. executeBindings then takes and
 * clears those bits and applies one update.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.my.viewmodel.DownloadController;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

import java.util.List;

public class MyDownloadBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * The swipe refresh layout has no binding expression but is still captured, through its id, in
	 * slot 3 of the bindings array.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
	}

	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ImageView iconView;
	@Nullable
	private DownloadController model;
	/**
	 * Starts with every bit set, and the constructor's invalidateAll call then replaces this with
	 * 0x4.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	public MyDownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		// The value 1 is the number of observed local fields; the model is the only one, with
		// local id 0.
		super(bindingComponent, view, 1);
		// The layout has 4 views mapped by slot: root 0, RecyclerView 1, icon 2 and refresh layout
		// 3.
		Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes,
				sViewsWithIds);
		this.recyclerView = (RecyclerView) bindings[1];
		// The binding tags that data binding put on these views in the layout are cleared once the
		// views have been captured.
		this.recyclerView.setTag(null);
		this.iconView = (ImageView) bindings[2];
		this.iconView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.refreshLayout = (SwipeRefreshLayout) bindings[3];
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 falls inside the 0x7 mask that executeBindings checks, so the next pass updates
			// every view.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any pending bit, whatever its source, counts as an unapplied change.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// BR.model is the generated id for the model variable; any other id is rejected with false.
		if (BR.model == variableId) {
			setModel((DownloadController) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(@Nullable DownloadController Model) {
		// The binding registers on the new model as local field 0, so the model's property changes
		// reach onFieldChange case 0. If the model is null, no model is observed.
		updateRegistration(0, Model);
		this.model = Model;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
									int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeModel((DownloadController) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModel(DownloadController Model, int fieldId) {
		// A field id of 0 means the whole model changed and sets the same bit as setModel. One
		// other property id sets 0x2, and any other id is ignored and returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 68) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and reset while the lock is held, so a change that arrives
			// during binding is kept for the next pass rather than lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		List<DownloadInfo> javaLangBooleanFalseIconViewAndroidGoneIconViewAndroidVisibleBoolModelGetList = null;
		DownloadController Model = model;
		boolean androidXDatabindingViewDataBindingSafeUnboxJavaLangBooleanModelGetListSizeInt0 = false;
		int AndroidXDatabindingViewDataBindingSafeUnboxJavaLangBooleanModelGetListSizeInt0AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
		int modelGetListSizeInt0 = 0;

		if ((dirtyFlags & 0x7L) != 0) {

			// With a null model the list stays null and its size counts as 0.
			if (Model != null) {
				// read Model.getList()
				javaLangBooleanFalseIconViewAndroidGoneIconViewAndroidVisibleBoolModelGetList = Model
						.getList();
			}

			if ((dirtyFlags & 0x7L) != 0) {
				if (javaLangBooleanFalseIconViewAndroidGoneIconViewAndroidVisibleBoolModelGetList != null) {
					// read Model.getList().size()
					modelGetListSizeInt0 = javaLangBooleanFalseIconViewAndroidGoneIconViewAndroidVisibleBoolModelGetList
							.size();
				}

				// read Model.getList().size() > 0
				androidXDatabindingViewDataBindingSafeUnboxJavaLangBooleanModelGetListSizeInt0 = (modelGetListSizeInt0) > (0);

				if ((dirtyFlags & 0x7L) != 0) {
					if (androidXDatabindingViewDataBindingSafeUnboxJavaLangBooleanModelGetListSizeInt0) {
						dirtyFlags |= 0x10L;
					} else {
						dirtyFlags |= 0x8L;
					}
				}
				// read Model.getList().size() > 0 ? View.GONE : View.VISIBLE
				AndroidXDatabindingViewDataBindingSafeUnboxJavaLangBooleanModelGetListSizeInt0AndroidViewViewGONEAndroidViewViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxJavaLangBooleanModelGetListSizeInt0) ? (8) : (0));
			}
		}

		// With 3 downloads the size is greater than 0, so the icon gets 8 (View.GONE). With an
		// empty or null list it gets 0 (View.VISIBLE).
		if ((dirtyFlags & 0x7L) != 0) {
				// When the model is null, the adapter receives a null list.
				ViewBindingAdapters.refreshDownloadTasks(this.recyclerView,
						javaLangBooleanFalseIconViewAndroidGoneIconViewAndroidVisibleBoolModelGetList);
				this.iconView.setVisibility(AndroidXDatabindingViewDataBindingSafeUnboxJavaLangBooleanModelGetListSizeInt0AndroidViewViewGONEAndroidViewViewVISIBLE);
		}
	}

	@NonNull
	public static MyDownloadBinding bind(@NonNull View view,
										 @Nullable DataBindingComponent bindingComponent) {
		// Only a view carrying the layout's own root tag is accepted, so a view inflated from any
		// other layout is rejected with an exception.
		if (!"layout/activity_my_download_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new MyDownloadBinding(bindingComponent, view);
	}
}
