/*
 * Lists the customer's saved addresses from the server and lets the user add, edit or delete them.
 * Each change goes through another screen or a delete request, and each successful result ends by
 * calling getAddressList again. That call replaces the adapter's list and toggles the empty view.
 * The add and edit screens are started for a result with separate request codes, and only a
 * RESULT_OK return reloads the list.
 */
package com.cyvitra.technician.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.core.IBaseAdapter;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.AddressAdapter;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.CustomAddressListEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.AddNewAddressRequest;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.order.AddAddressActivity;
import com.cyvitra.technician.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerAddressActivity extends BaseActivity {

    /**
     * Request code for the add screen. The edit screen uses the literal 10114 instead, and
     * onActivityResult checks both.
     */
    private static final int ADD_ADDRESS_CODE = 1005;

    @BindView(R.id.empty_view_layout)
    RelativeLayout mEmptyView;
    @BindView(R.id.address_recycler)
    RecyclerView mAddressRecycler;
    private AddressAdapter mAddressAdapter;
    /**
     * Starts empty so the adapter has a list before the first reply; each successful load replaces
     * this reference with the server's list.
     */
    private List<AddNewAddressRequest> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        setTitle("选择地址");
        getAddressList();
        mAddressAdapter = new AddressAdapter(this, mList);
        mAddressRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAddressRecycler.setAdapter(mAddressAdapter);
        // Plain item taps get an empty listener, so tapping a row does nothing.
        mAddressAdapter.setOnItemClickListener((item, view, position) -> {});
        mAddressAdapter.setOnItemLongClickListener(new IBaseAdapter.OnItemLongClickListener<AddNewAddressRequest>() {
            @Override
            public boolean onItemLongClick(AddNewAddressRequest item, View view, int position) {
                // An address is deleted only after the user confirms in the dialog; the confirm
                // callback passes the row's id to deleteAddress.
                DialogUtil.showDialog(getActivity(), "确定删除该地址？", "取消", "确定", new DialogUtil.OnClick() {
                    @Override
                    public void onClick() {
                        deleteAddress(item.id);
                    }
                });
                return false;
            }
        });

        mAddressAdapter.setOnEditClickListener(new AddressAdapter.OnEditClickListener() {
            @Override
            public void onEdit(AddNewAddressRequest item) {
                Bundle bundle = new Bundle();
                // The whole address object goes to the edit screen as a serializable extra under
                // edit_address.
                bundle.putSerializable("edit_address", item);
                UIUtils.startActivityForResult(getActivity(), AddAddressActivity.class, bundle, 10114);
            }
        });
    }

    private void getAddressList() {
        NetWorkClient.get().getAddressList(this.bindToLifecycle(), new Callback.EmptyCallback<CustomAddressListEntity>() {

            @Override
            public void onSuccess(CustomAddressListEntity customAddressListEntity) {
                if (customAddressListEntity.code == 200) {
                    // A null or empty data list shows the empty view; the list is still handed to
                    // the adapter, so old rows are replaced.
                    if (customAddressListEntity.data == null || customAddressListEntity.data.size() == 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                    mList = customAddressListEntity.data;
                    mAddressAdapter.setList(mList);
                    mAddressAdapter.notifyDataSetChanged();
                } else if (customAddressListEntity.code == 401) {
                    // On 401 the stored login is cleared before the login screen opens; the delete
                    // path below only opens it.
                    UserLogin.get().clear();
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), "保存失败，请重新提交");
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

    @OnClick(R.id.add_address)
    void addAddress() {
        // Starting the screen for a result is what lets onActivityResult reload the list when the
        // add screen returns RESULT_OK.
        UIUtils.startActivityForResult(this, AddAddressActivity.class, ADD_ADDRESS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return from either screen leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == ADD_ADDRESS_CODE) {
                getAddressList();
            } else if (requestCode == 10114) {
                getAddressList();
            }
        }
    }

    private void deleteAddress(String id) {
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().deleteCustomAddress(id, this.bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity commonEntity) {
                // After a successful delete the list is fetched again instead of the row being
                // removed locally, so the screen shows the server's state.
                if (commonEntity.code == 200) {
                    UIUtils.showToast(getApplicationContext(), "删除成功");
                    getAddressList();
                } else if (commonEntity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), commonEntity.msg);
                }
                // The dialog is dismissed after every response branch, and also in onError.
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                WaitDialog.dismiss();
            }
        });
    }
}
