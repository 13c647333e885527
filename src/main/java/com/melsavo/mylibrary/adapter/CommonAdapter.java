/*
 * Generic RecyclerView adapter: every item is inflated from one layout into a ViewHolder, and
 * convert fills it from the item at that position. Item clicks and long clicks are forwarded with
 * the item and its position. The data list is kept by reference, so changes the caller makes to it
 * show up after a notify call.
 */
package com.melsavo.mylibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melsavo.mylibrary.interfaces.CommonItemClickListener;
import com.melsavo.mylibrary.interfaces.CommonItemLongClickListener;

import java.util.List;

/**
 * 通用列表 Adapter：子类传入 Item 布局并实现 convert(ViewHolder holder, T bean) 设置数据，
 * Item 的点击与长按由外部监听（得到该项数据及位置）
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    private CommonItemClickListener<T> mOnItemClickListener;
    private CommonItemLongClickListener<T> mOnItemLongClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T bean);

    public void setOnItemClickListener(CommonItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(CommonItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        // The position is read at click time, not at bind time, so after inserts or removes the
        // item passed matches the current list. NO_POSITION, returned while the holder has no
        // current place in the data, is ignored.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Returns false when there is no listener, which leaves the long press unconsumed.
            return mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemLongClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition = position;
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }
}
