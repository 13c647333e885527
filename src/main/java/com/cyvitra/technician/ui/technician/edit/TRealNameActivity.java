/*
 * Shows the logged-in technician's real name and identity card number, fetched once in onCreate
 * through getCurrentTechnician. The fetched record is kept in mTechnicianInfo, and the two text
 * views are filled only when the real name is non-empty; otherwise the layout's own text stays.
 * Unlike the other edit screens, any non-200 code, not just 401, opens LoginActivity and closes
 * this screen.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.technician.TCurrentLoginTechnicianEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;

public class TRealNameActivity extends BaseActivity {

    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.id_card)
    TextView idCard;

    private TCurrentLoginTechnicianEntity.DataBean mTechnicianInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_real_name);
        ButterKnife.bind(this);
        setTitle("实名认证");
        getTechnicianInfo();
    }

    private void getTechnicianInfo() {
        NetWorkClient.get().getCurrentTechnician(bindToLifecycle(), new Callback.EmptyCallback<TCurrentLoginTechnicianEntity>() {
            @Override
            public void onSuccess(TCurrentLoginTechnicianEntity entity) {
                // code is unboxed with intValue() before it is compared with 200.
                if (entity.code.intValue() == 200) {
                    if (entity.data != null) {
                        mTechnicianInfo = entity.data;
                        // The identity card is shown only together with a non-empty real name; a
                        // record that has a card number but no name leaves both views untouched.
                        if (!TextUtils.isEmpty(mTechnicianInfo.realName)) {
                            realName.setText(mTechnicianInfo.realName);
                            idCard.setText(mTechnicianInfo.identityCard);
                        }
                    }
                } else {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                    finish();
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }
}
