/*
 * Shows withdrawal records in a RecyclerView. onCreateViewHolder inflates m_s_t_list_item into a
 * WithdrawViewHolder. onBindViewHolderItem passes each row to its onHandle, which sets the account
 * line, the amount with a minus sign, the time and a state label looked up in STATUS.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.merchant.MWithDrawRecordEntity;
import com.cyvitra.technician.utils.MoneyConvertUtils;

import java.util.List;

/**
 * 提现记录: each withdrawal to Alipay with its amount (fen, shown in yuan), time and state
 * (withdrawStatus 0 待审核, 1 审核成功, 2 审核失败).
 */
public class MerchantIncomingRecordAdapter extends BaseRecyclerAdapter<MWithDrawRecordEntity.RowsBean, MerchantIncomingRecordAdapter.WithdrawViewHolder> {

    /**
     * Indexed by withdrawStatus, so the entries must stay in code order: 0, 1, 2.
     */
    private static final String[] STATUS = {"待审核", "审核成功", "审核失败"};

    public MerchantIncomingRecordAdapter(Context context, List<MWithDrawRecordEntity.RowsBean> list) {
        super(context, list);
    }

    @Override
    public WithdrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WithdrawViewHolder(inflate(R.layout.m_s_t_list_item, parent, false));
    }

    @Override
    public void onBindViewHolderItem(WithdrawViewHolder holder, MWithDrawRecordEntity.RowsBean item, int position) {
        holder.onHandle(item, position);
    }

    static class WithdrawViewHolder extends BaseRecyclerViewHolder<MWithDrawRecordEntity.RowsBean> {
        TextView mTo, mAmount, mTime, mStatus;

        WithdrawViewHolder(View itemView) {
            super(itemView);
            mTo = itemView.findViewById(R.id.tv1);
            mAmount = itemView.findViewById(R.id.amount);
            mTime = itemView.findViewById(R.id.createTime);
            mStatus = itemView.findViewById(R.id.appraiseStatus);
        }

        @Override
        public void onHandle(MWithDrawRecordEntity.RowsBean item, int position) {
            // The Alipay account goes inside the brackets, so the line reads 提现到支付宝(account).
            mTo.setText("提现到支付宝(" + item.aliAccount + ")");
            // A null amount shows as 0; the minus sign marks money going out.
            mAmount.setText("-" + MoneyConvertUtils.float2String(item.amount == null ? 0 : item.amount));
            mTime.setText(item.createTime);
            // A missing status counts as 0 and so reads 待审核.
            int status = item.withdrawStatus == null ? 0 : item.withdrawStatus;
            // A code outside the table, such as 3 or -1, gives an empty label instead of an index
            // error.
            mStatus.setText(status >= 0 && status < STATUS.length ? STATUS[status] : "");
        }
    }
}
