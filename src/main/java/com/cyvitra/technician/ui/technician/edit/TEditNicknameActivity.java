/*
 * Edits the technician's nickname: the field is pre-filled from the cached UserLogin, and on save
 * the trimmed text is sent in a TechnicianInfoRequest through updateTInfo. The local cache is
 * written and persisted only after the server answers 200, so a failed or rejected update leaves
 * the stored nickname unchanged. No wait dialog is shown while the request runs.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.technician.TechnicianInfoRequest;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;

public class TEditNicknameActivity extends BaseActivity {

    @BindView(R.id.nickname)
    EditText nickname;

    /**
     * Rebuilt on every save click and read again in the success callback, which copies its
     * nickName into UserLogin.
     */
    private TechnicianInfoRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(UserLogin.get().getNickName())) {
            nickname.setText(UserLogin.get().getNickName());
        }

    }

    @OnClick(R.id.save)
    public void onClick() {
        request = new TechnicianInfoRequest();
        // Whitespace-only input is rejected with a toast and no request is made; by then the
        // request object has already been replaced.
        if (TextUtils.isEmpty(nickname.getText().toString().trim())) {
            UIUtils.showToast(getApplicationContext(), "请输入昵称");
            return;
        }
        request.nickName = nickname.getText().toString().trim();
        updateUserInfo();
    }

    private void updateUserInfo() {
        NetWorkClient.get().updateTInfo(request, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    // setNickName returns the UserLogin, so saveLoginInfo can be chained to
                    // persist the new name before the screen closes.
                    UserLogin.get().setNickName(request.nickName).saveLoginInfo();
                    finish();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }
}
