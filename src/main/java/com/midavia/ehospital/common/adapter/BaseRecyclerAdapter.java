/*
 * Binds each row in three steps: it fetches the row's item, installs click and long-click handlers
 * on the row's root view, then hands over to the subclass. The listener fields are read when a
 * click happens, so listeners set after binding still receive clicks. inflate is a helper for the
 * subclasses' onCreateViewHolder.
 */
package com.midavia.ehospital.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.midavia.ehospital.common.core.IBaseAdapter;

import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses make the rows and fill them in
 * onBindViewHolderItem; a click or long click on a row reaches the listeners with the row's item and
 * position. A null list shows no rows; setList does not refresh, callers call notifyDataSetChanged.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements IBaseAdapter<T> {

    private final LayoutInflater mInflater;
    private List<T> mList;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, List<T> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    protected View inflate(int layoutId, ViewGroup parent, boolean attachToRoot) {
        return mInflater.inflate(layoutId, parent, attachToRoot);
    }

    protected abstract void onBindViewHolderItem(VH holder, T item, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = mList.get(position);
        // Handlers are set again on every bind because holders are recycled. This way a click
        // reports the item and position last bound to this row.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item, v, position);
            }
        });
        // With no listener the long click returns false, so it is left unconsumed.
        holder.itemView.setOnLongClickListener(v ->
                mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(item, v, position));
        // The subclass fills the row after the handlers are set, so any handler it sets on
        // itemView itself replaces these.
        onBindViewHolderItem(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void setList(List<T> list) {
        mList = list;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
    }
}
