/*
 * Keeps the binding next to the holder, so adapters can reach the bound views and variables
 * without looking them up again.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A holder over an item's binding (its root is the item view). */
public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BaseViewHolder(B binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getViewDataBinding() {
        return binding;
    }
}
