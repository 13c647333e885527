/*
 * RecyclerView adapter that shows saved addresses, one item_select_address row per
 * AddNewAddressRequest. onCreateViewHolder inflates a row and binds its views with ButterKnife.
 * onBindViewHolderItem hands the item to the holder's onHandle, which fills in the name, phone,
 * address text and the visibility of the default flag. Tapping a row's edit icon sends that row's
 * item to the listener set through setOnEditClickListener; with no listener set, the tap does
 * nothing.
 */
package com.cyvitra.technician.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midavia.ehospital.common.adapter.BaseRecyclerAdapter;
import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.net.requests.AddNewAddressRequest;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class AddressAdapter extends BaseRecyclerAdapter<AddNewAddressRequest, AddressAdapter.AddressViewHolder> {

    private Context mContext;
    /**
     * Null until setOnEditClickListener is called; clicks check it at click time, so it can be set
     * after rows are bound.
     */
    private OnEditClickListener mListener;

    /**
     * Starts with null data and leaves mContext unset, unlike the two-argument constructor.
     */
    public AddressAdapter(Context context) {
        super(context, null);
    }

    public AddressAdapter(Context context, List<AddNewAddressRequest> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflate(R.layout.item_select_address, viewGroup, false);
        AddressViewHolder addressViewHolder = new AddressViewHolder(itemView);
        return addressViewHolder;
    }

    @Override
    public void onBindViewHolderItem(AddressViewHolder addressViewHolder, AddNewAddressRequest addNewAddressRequest, int position) {
        // The base class supplies the item for this position; the holder does all the view work.
        addressViewHolder.onHandle(addNewAddressRequest, position);
    }

    /**
     * Inner (non-static) class, so the click handler can read the adapter's mListener.
     */
    public class AddressViewHolder extends BaseRecyclerViewHolder<AddNewAddressRequest> {

        @BindView(R.id.related_name)
        TextView mRelatedName;
        @BindView(R.id.related_phone)
        TextView mRelatedPhone;
        @BindView(R.id.auto_address_flag)
        RTextView mAutoAddressFlag;
        @BindView(R.id.custom_address)
        TextView mCustomAddress;
        @BindView(R.id.custom_second_address)
        TextView mCustomSecondAddress;
        @BindView(R.id.edit_address)
        ImageView mEditAddress;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onHandle(AddNewAddressRequest item, int position) {
            mRelatedName.setText(item.name);
            mRelatedPhone.setText(item.phone);
            // Both branches are needed: a recycled row that showed the flag must hide it for a
            // non-default address.
            if (item.beDefault)
                mAutoAddressFlag.setVisibility(View.VISIBLE);
            else
                mAutoAddressFlag.setVisibility(View.GONE);
            mCustomAddress.setText(item.address);
            // Both address views get the same item.address text.
            mCustomSecondAddress.setText(item.address);

            // A new listener is set on each bind; it captures this bind's item, so the edit
            // callback gets the address currently shown.
            mEditAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onEdit(item);
                }
            });
        }
    }

    /**
     * Receives the address whose edit icon was tapped.
     */
    public interface OnEditClickListener {
        void onEdit(AddNewAddressRequest item);
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.mListener = listener;
    }

}
