package com.zenvifen.sdk.adapterEx;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of the data-binding adapters: the row layout's generated binding is made on first
 * use and takes the item as one variable.
 */
public class DbViewHolder extends BaseViewHolder {

    private ViewDataBinding binding;

    public DbViewHolder(View view) {
        super(view);
    }

    /**
     * Sets the item as the binding variable with the given BR id and applies it at once.
     */
    void bind(int variableId, Object item) {
        // Made once per row view, then reused whenever RecyclerView rebinds the holder to another
        // item.
        if (binding == null) {
            binding = DataBindingUtil.bind(itemView);
        }
        binding.setVariable(variableId, item);
        // Applies now rather than on the next frame, so a recycled row never shows the previous
        // item.
        binding.executePendingBindings();
    }
}
