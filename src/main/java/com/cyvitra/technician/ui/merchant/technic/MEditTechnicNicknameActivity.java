/*
 * Lets the user change one technician's nickname. onCreate fills the field from the technician
 * entry passed in the intent. save() checks the trimmed text and builds a modify request from the
 * entry's id and the new nickname. updateInfo() sends that request. On a 200 response the sent
 * nickname goes back to the caller as the "user_nickname" result extra and the screen closes; a
 * 401 opens the login screen, and any other code shows the server message.
 */
package com.cyvitra.technician.ui.merchant.technic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.merchant.MTechnicianDetailEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.MModifyTechnicianInfoRequest;
import com.cyvitra.technician.ui.activity.LoginActivity;

public class MEditTechnicNicknameActivity extends BaseActivity {

    @BindView(R.id.nickname)
    EditText mNickname;
    private MTechnicianDetailEntity.DataBean technician_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
        ButterKnife.bind(this);
        mNickname.setHint("请设置技师昵称");
        // Absent when the caller passes no "technician_info"; the field then stays null and save()
        // sends nothing.
        technician_info = (MTechnicianDetailEntity.DataBean) getIntent().getSerializableExtra("technician_info");
        if (technician_info != null) mNickname.setText(technician_info.nickName);
    }

    @OnClick(R.id.save)
    void save() {
        // Trimming makes whitespace-only input count as empty: "   " becomes "", so the toast
        // appears and nothing is sent.
        String nickname = mNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            UIUtils.showToast(getApplicationContext(), "请输入昵称");
            return;
        }
        // Checked after the empty-text check, so a blank entry still gets the toast even when no
        // technician entry was passed.
        if (technician_info == null) return;
        MModifyTechnicianInfoRequest request = new MModifyTechnicianInfoRequest();
        // Only id and nickName are set on the request; every other field keeps its default value.
        request.id = technician_info.id;
        request.nickName = nickname;
        updateInfo(request);
    }

    private void updateInfo(MModifyTechnicianInfoRequest request) {
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().updateTechnician(request, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    Intent intent = new Intent();
                    // The result carries the nickname from the request rather than from the field,
                    // so the caller gets exactly the trimmed text that was sent.
                    intent.putExtra("user_nickname", request.nickName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (entity.code == 401) {
                    // On 401 the login screen opens, but this screen stays open and no result is
                    // set.
                    UIUtils.startActivity(MEditTechnicNicknameActivity.this.getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
                // The dismiss comes after the branches, so the wait dialog closes whatever code
                // comes back.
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
