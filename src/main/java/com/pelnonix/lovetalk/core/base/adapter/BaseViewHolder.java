package com.pelnonix.lovetalk.core.base.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Row of a {@link BaseLoadAdapter}. Written in Java so that the Kotlin holders may override
 * bindData with the click callback and params typed as Any or Any?.
 */
public abstract class BaseViewHolder<VB extends ViewBinding, T> extends RecyclerView.ViewHolder {

    public final VB binding;

    public BaseViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bindData(int position, T item, Function2<Integer, Object, Unit> onItemClick, Object... params);
}
