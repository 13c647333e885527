/*
 * Lets callers swap an adapter's items and register row click and long-click callbacks without
 * knowing its base class. BaseRecyclerAdapter is the implementation here, and it reads the
 * listeners at click time.
 */
package com.midavia.ehospital.common.core;

import android.view.View;

import java.util.List;

/**
 * A list adapter: holds the rows' items and reports clicks on a row with its item and position.
 */
public interface IBaseAdapter<T> {

    void setList(List<T> list);

    void setOnItemClickListener(OnItemClickListener<T> listener);

    void setOnItemLongClickListener(OnItemLongClickListener<T> listener);

    interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int position);
    }

    interface OnItemLongClickListener<T> {
        /**
         * Returns true when the long click is consumed.
         */
        boolean onItemLongClick(T item, View view, int position);
    }
}
