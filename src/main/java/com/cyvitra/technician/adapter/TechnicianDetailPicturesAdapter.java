/*
 * Shows a technician's pictures in a RecyclerView, one image per row. Each row is inflated from
 * item_technician_picture_list, and ButterKnife binds its ImageView in the holder constructor. The
 * base adapter's bind step then hands each PicturesBean to onHandle, which loads its infoUrl with
 * Glide.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.home.TechnicianDetailInfoEntity;

import java.util.List;

public class TechnicianDetailPicturesAdapter extends BaseRecyclerAdapter<TechnicianDetailInfoEntity.DataBean.PicturesBean, TechnicianDetailPicturesAdapter.TechnicianDetailPicturesViewHolder> {

    private Context mContext;

    public TechnicianDetailPicturesAdapter(Context context) {
        // Delegates with a null list, so both constructors store the context in the same way.
        this(context, null);
    }

    public TechnicianDetailPicturesAdapter(Context context, List<TechnicianDetailInfoEntity.DataBean.PicturesBean> list) {
        super(context, list);
        mContext = context;
    }

    @NonNull
    @Override
    public TechnicianDetailPicturesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_technician_picture_list, parent, false);
        return new TechnicianDetailPicturesViewHolder(view);
    }

    @Override
    public void onBindViewHolderItem(@NonNull TechnicianDetailPicturesViewHolder holder, TechnicianDetailInfoEntity.DataBean.PicturesBean data, int position) {
        holder.onHandle(data, position);
    }

    /**
     * Non-static so onHandle can use the adapter's mContext.
     */
    class TechnicianDetailPicturesViewHolder extends BaseRecyclerViewHolder<TechnicianDetailInfoEntity.DataBean.PicturesBean> {

        @BindView(R.id.technician_picture)
        ImageView imageView;

        public TechnicianDetailPicturesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(TechnicianDetailInfoEntity.DataBean.PicturesBean data, int position) {
            // Shows ic_placeholder while loading and ic_empty_img if the load fails. into() also
            // cancels any earlier request for this reused ImageView, so a recycled row doesn't
            // keep displaying the previous picture.
            Glide.with(mContext).load(data.infoUrl)
                    .error(R.drawable.ic_empty_img)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imageView);
        }
    }

}
