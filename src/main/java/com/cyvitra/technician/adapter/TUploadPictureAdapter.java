/*
 * Drives a picture grid where a technician's uploaded pictures are followed by one add tile until
 * selectMax pictures exist. Positions below list.size() are picture rows, and the position equal
 * to list.size() is the add tile. getItemCount, getItemViewType and onBindViewHolder therefore all
 * derive from the list size and selectMax. Pictures load with Glide from a URL or a content Uri
 * and carry an audit state label. Taps on the add tile, the delete icon, the item and a long press
 * each go to a separately registered listener, and of the list-changing methods only delete
 * notifies RecyclerView itself.
 */
package com.cyvitra.technician.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.technician.TPicturesEntity;

import java.util.ArrayList;
import java.util.List;

public class TUploadPictureAdapter extends RecyclerView.Adapter<TUploadPictureAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * View types returned by getItemViewType; both share one layout, and the type only decides how
     * onBindViewHolder fills it.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    /**
     * Starts empty, so getItemCount returns 1 (just the add tile) before any setList call.
     */
    private List<TPicturesEntity.DataBean> list=new ArrayList<>();
    private LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnItemDeleteClickListener mItemDeleteClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * With the default of 9, eight pictures give nine rows (eight plus the add tile), and nine
     * pictures give nine rows with no add tile.
     */
    private int selectMax = 9;//最大可添加的个数

    public TUploadPictureAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Skips NO_POSITION and indexes past the end. After removal it notifies the removed row and
     * then the rows from that position on, so rebound rows pick up their new index.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 更新图片列表
     */
    public void setList(List<TPicturesEntity.DataBean> list) {
        // Keeps the caller's list object itself, so later changes the caller makes show up here;
        // no change notification is sent.
        this.list = list;
    }

    /**
     * 获取图片列表
     */
    public List<TPicturesEntity.DataBean> getData() {
        // Falls back to a new empty list when the field is null, and that fallback is not stored.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 删除
     */
    public void remove(int index) {
        // Unlike delete, this only changes the list and sends no notification to RecyclerView.
        if (list != null && index < list.size()) {
            list.remove(index);
        }
    }

    /**
     * 返回item数量
     */
    @Override
    public int getItemCount() {
        // Example: with selectMax 9, five pictures give 6 rows, the last being the add tile, while
        // nine or more give exactly list.size() rows.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * 返回布局视图类型
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_t_upload_picture_view, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 判断最后一项
     */
    private boolean isShowAddItem(int position) {
        // Only the position just past the last picture is the add tile. When the list is full that
        // position is never requested, so no add tile appears.
        int size = list.size();
        return position == size;
    }

    /**
     * 设置局部值
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The type is recomputed here instead of being read from the holder, since every type
        // shares one layout.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            // The add tile hides the delete icon with INVISIBLE, which keeps its space in the
            // layout.
            viewHolder.mImg.setImageResource(R.drawable.ic_empty_photo);
            viewHolder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(view -> {
                // The position is read at click time, not captured at bind, so earlier deletions
                // don't change which index is reported.
                int index = viewHolder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界异常
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    if (mItemDeleteClickListener != null) {
                        mItemDeleteClickListener.onItemDeleteClick(viewHolder, index, view);
                    }
                }
            });

            // This branch is a picture row, so position is below list.size() and get() is in
            // range.
            TPicturesEntity.DataBean media = list.get(position);
            // A null entry or an empty URL returns before loading, so none of the image, label or
            // click setup below runs for this row.
            if (media == null || TextUtils.isEmpty(media.infoUrl)) {
                return;
            }
            String path = media.infoUrl;

            RequestBuilder<Drawable> req;
            // Content-scheme paths are loaded as a Uri, and anything else is handed to Glide as a
            // plain string.
            if (PictureMimeType.isContent(path)) {
                req = Glide.with(viewHolder.itemView.getContext())
                        .load(Uri.parse(path));
            } else {
                req = Glide.with(viewHolder.itemView.getContext())
                        .load(path);
            }

            // DiskCacheStrategy.ALL caches both the fetched data and the transformed result, and a
            // plain colour shows while loading.
            req.centerCrop()
                    .placeholder(R.color.color_f1).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg);

            // An auditStatus of 0 shows the pending label. A value of -1 sets the failed text but
            // leaves the label INVISIBLE, and any other value hides it.
            if(media.auditStatus==0){
                viewHolder.mFivState.setVisibility(View.VISIBLE);
                viewHolder.mFivState.setText("审核中");
            }else if(media.auditStatus==-1){
                viewHolder.mFivState.setVisibility(View.INVISIBLE);
                viewHolder.mFivState.setText("审核失败");
            }else {
                viewHolder.mFivState.setVisibility(View.INVISIBLE);
            }


            // The item and long-click handlers are attached only if a listener was registered
            // before this bind, and the long press returns true so it consumes the event.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                    return true;
                });
            }
        }
    }

    /**
     * 自定义回调接口
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Looks its views up with findViewById instead of ButterKnife, so the ids fiv, iv_del and
     * fiv_state must exist in item_t_upload_picture_view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView mFivState;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            mFivState = view.findViewById(R.id.fiv_state);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        this.mItemLongClickListener = l;
    }

    public void setItemDeleteClickListener(OnItemDeleteClickListener l) {
        this.mItemDeleteClickListener = l;
    }

    /**
     * Gets the holder, its current adapter position and the tapped delete view. The adapter does
     * not remove the picture itself, so the receiver can call delete.
     */
    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(RecyclerView.ViewHolder holder, int position, View view);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
}
