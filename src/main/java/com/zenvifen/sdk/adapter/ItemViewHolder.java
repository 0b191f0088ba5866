package com.zenvifen.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zenvifen.sdk.adapter.annotation.HolderLayout;
import com.zenvifen.sdk.adapter.annotation.ItemLayout;
import com.zenvifen.sdk.adapter.annotation.ViewHolderLayout;

/**
 * One row of an {@link ItemAdapter}. Subclasses name their layout with {@link ItemLayout},
 * {@link ViewHolderLayout} or {@link HolderLayout}, get their views through ButterKnife and fill
 * them in bindData. They are created by class, so they need a no-argument constructor.
 */
public class ItemViewHolder<T> {

    private View itemView;
    private int itemPosition;

    /**
     * Inflates the annotated layout into parent's context and binds this holder's views to it.
     * A click on the row goes to onViewClick unless a view binding sets its own listener on it.
     */
    View createView(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    /**
     * Entries that are {@link AdapterItem}s go to bindAdapterItem, all others to bindData.
     */
    @SuppressWarnings("unchecked")
    void bindItem(Object item, int position) {
        // Set before binding so that bindData and bindAdapterItem can read getItemPosition. A
        // payload rebind leaves it unchanged.
        itemPosition = position;
        if (item instanceof AdapterItem) {
            bindAdapterItem((AdapterItem) item);
        } else {
            bindData((T) item);
        }
    }

    /**
     * ItemLayout wins over ViewHolderLayout, which wins over HolderLayout. Within one annotation,
     * value wins over layout when nonzero. Returns 0 when none of the three annotations is
     * present.
     */
    private int getLayoutId() {
        Class<?> cls = getClass();
        ItemLayout itemLayout = cls.getAnnotation(ItemLayout.class);
        if (itemLayout != null) {
            return itemLayout.value() != 0 ? itemLayout.value() : itemLayout.layout();
        }
        ViewHolderLayout holderLayout = cls.getAnnotation(ViewHolderLayout.class);
        if (holderLayout != null) {
            return holderLayout.value() != 0 ? holderLayout.value() : holderLayout.layout();
        }
        HolderLayout layout = cls.getAnnotation(HolderLayout.class);
        return layout != null ? layout.layoutId() : 0;
    }

    public void bindData(T data) {
    }

    public void bindAdapterItem(AdapterItem adapterItem) {
    }

    public void bindPayload(Payload payload) {
    }

    /**
     * The adapter passes an ItemPayload; holders may take it as such or as a plain Payload.
     */
    public void bindPayload(ItemPayload payload) {
        // The cast selects the Payload overload. Without it, this method would call itself.
        bindPayload((Payload) payload);
    }

    public void setCallback(ItemCallback callback) {
    }

    protected void onViewClick(View view) {
    }

    /**
     * Valid only after createView has set itemView.
     */
    public Context getContext() {
        return itemView.getContext();
    }

    public int getItemPosition() {
        return itemPosition;
    }
}
