/*
 * Shows income records in a RecyclerView. onCreateViewHolder inflates m_s_k_list_item into a
 * DepositViewHolder. onBindViewHolderItem passes each row to its onHandle, which sets the time and
 * the signed amount. No listener or shared state is involved.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.merchant.MIncomeRecordListEntity;
import com.cyvitra.technician.utils.MoneyConvertUtils;

import java.util.List;

/**
 * 收款记录: each income's time and amount (fen, shown in yuan).
 */
public class MerchantDepositRecordAdapter extends BaseRecyclerAdapter<MIncomeRecordListEntity.RowsBean, MerchantDepositRecordAdapter.DepositViewHolder> {

    public MerchantDepositRecordAdapter(Context context, List<MIncomeRecordListEntity.RowsBean> list) {
        super(context, list);
    }

    @Override
    public DepositViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DepositViewHolder(inflate(R.layout.m_s_k_list_item, parent, false));
    }

    @Override
    public void onBindViewHolderItem(DepositViewHolder holder, MIncomeRecordListEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    /**
     * Static, since it needs nothing from the adapter, unlike the holders that load pictures
     * through the adapter's context.
     */
    static class DepositViewHolder extends BaseRecyclerViewHolder<MIncomeRecordListEntity.RowsBean> {
        TextView mTime, mAmount;

        DepositViewHolder(View itemView) {
            super(itemView);
            mTime = itemView.findViewById(R.id.completeTime);
            mAmount = itemView.findViewById(R.id.amount);
        }

        @Override
        public void onHandle(MIncomeRecordListEntity.RowsBean item, int position) {
            mTime.setText(item.createTime);
            // A null amount shows as 0. The amount is formatted by MoneyConvertUtils.float2String
            // and prefixed with + to mark money coming in.
            mAmount.setText("+" + MoneyConvertUtils.float2String(item.amount == null ? 0 : item.amount));
        }
    }
}
