/*
 * Generic list adapter that binds each item model into one fixed layout through a single
 * data-binding variable, so simple lists need no custom view holder.
 */
package com.zendatro.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.IdRes;
import android.view.ViewGroup;

public class SimpleBindingRecyclerAdapter<ITEM_MODEL>
        extends BaseRecyclerAdapter<ITEM_MODEL, BindingViewHolder> {

    /**
     * Id of the binding variable that receives each item.
     */
    private final int variableId;

    private final int layoutResId;

    public SimpleBindingRecyclerAdapter(Context context, @IdRes int variableId, int layoutResId) {
        super(context);
        this.variableId = variableId;
        this.layoutResId = layoutResId;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding viewDataBinding = getViewDataBinding(layoutResId, parent);
        final BindingViewHolder holder = new BindingViewHolder(viewDataBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.binding.setVariable(variableId, getItem(position));
        // Applies the new item right away instead of on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        holder.binding.executePendingBindings();
    }
}
