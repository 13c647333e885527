/*
 * A ViewHolder base that leaves subclasses one job: filling their views from an item and its
 * position in onHandle.
 */
package com.midavia.ehospital.common.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that shows its item: the adapter calls onHandle with the item and its position.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onHandle(T item, int position);
}
