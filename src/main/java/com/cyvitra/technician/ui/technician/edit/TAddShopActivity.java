/*
 * Lets a technician join a merchant by invite code or end the current merchant binding, both
 * through NetWorkClient calls tied to the activity lifecycle via bindToLifecycle(). The leave path
 * first asks for confirmation in a two-button dialog, and the submit path checks the typed code
 * before any request is made. Both paths handle the response the same way: code 200 shows a
 * success toast and closes the screen, 401 opens LoginActivity, any other code shows the server's
 * msg, and a transport failure shows a generic network toast. A WaitDialog is shown before each
 * request and dismissed in every callback branch.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.ruffian.library.widget.REditText;

public class TAddShopActivity extends BaseActivity {

    @BindView(R.id.inviteCode)
    REditText inviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_add_shop);
        ButterKnife.bind(this);
        setTitle("加入商家");
    }

    /**
     * One handler serves both buttons, and ButterKnife routes clicks by view id, so a new button
     * must be added both to the annotation and to a case here.
     */
    @OnClick({R.id.leaveShop, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leaveShop:
                unBind();
                break;
            case R.id.submit:
                config();
                break;
            default:
                break;
        }
    }

    /**
     * Nothing is sent until the user presses the confirm button of the dialog; cancelling leaves
     * the binding untouched.
     */
    private void unBind() {
        DialogUtil.showDialog(getActivity(), "确定要与商户解约吗？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                WaitDialog.show(TAddShopActivity.this.getActivity(), "");
                NetWorkClient.get().unbindShop(bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            UIUtils.showToast(getApplicationContext(), "已成功解约");
                            finish();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                        // Dismissed after the branch so the spinner goes away on all three
                        // outcomes; on 401 the screen is not finished and stays under the login
                        // page.
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }
                });
            }
        });
    }

    private void config() {
        // Trimmed so that input made only of spaces counts as empty and is rejected before the
        // WaitDialog appears.
        String code = inviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            UIUtils.showToast(getApplicationContext(), "请输入邀请码");
            return;
        }
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().bindShop(code, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    UIUtils.showToast(getApplicationContext(), "加入成功");
                    finish();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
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
