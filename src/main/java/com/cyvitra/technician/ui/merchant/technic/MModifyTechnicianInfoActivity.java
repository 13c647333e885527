/*
 * Shows a merchant one technician's profile and lets them edit it. getDetail() loads the record
 * for the id in the intent, stores it in technicianDetail and fills the photo, avatar-audit badge,
 * nickname, title, sex and the labels of two toggle buttons. The nickname and sex rows open editor
 * screens for a result. The red-card and service buttons call the server and then reload through
 * getDetail(), and delete posts RefreshListEvent and closes. Every call shows a wait dialog,
 * proceeds on code 200, opens login on 401, and otherwise toasts the server message or a network
 * error.
 */
package com.cyvitra.technician.ui.merchant.technic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.cyvitra.technician.ui.merchant.event.RefreshListEvent;
import com.cyvitra.technician.utils.DialogUtil;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class MModifyTechnicianInfoActivity extends BaseActivity {

    @BindView(R.id.technician_photo)
    CircleImageView technicianPhoto;
    @BindView(R.id.check_layout)
    CircleImageView checkLayout;
    @BindView(R.id.check_state)
    TextView checkState;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.zhicheng)
    TextView zhicheng;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.setting_hot)
    RTextView settingHot;
    @BindView(R.id.stop_service)
    RTextView stopService;
    /**
     * Null until the first getDetail() succeeds; until then the click handlers do nothing.
     */
    private MTechnicianDetailEntity.DataBean technicianDetail;
    /**
     * Read once from the "technician_id" extra. The detail, red-card and delete calls use it,
     * while the service toggle uses technicianDetail.id instead.
     */
    private String technician_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_modify_technician_info);
        ButterKnife.bind(this);
        setTitle("修改技师资料");
        technician_id = getIntent().getStringExtra("technician_id");
        // Loading the detail here is what makes the click handlers usable, since they need
        // technicianDetail.
        getDetail();
    }

    @OnClick({R.id.nickName_layout, R.id.zhicheng_layout, R.id.technician_photo, R.id.sex_layout, R.id.stop_service, R.id.setting_hot, R.id.delete_technician})
    public void onClick(View view) {
        if (technicianDetail == null) {
            return;
        }
        switch (view.getId()) {
            // The photo and title rows are bound for clicks, but they only break out of the switch
            // with no action.
            case R.id.technician_photo:
                break;
            case R.id.nickName_layout:
                // The whole detail entity is passed under "technician_info", the key the nickname
                // editor reads. Request code 10118 sends its result to the nickname branch of
                // onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putSerializable("technician_info", technicianDetail);
                UIUtils.startActivityForResult(getActivity(), MEditTechnicNicknameActivity.class, bundle, 10118);
                break;
            case R.id.zhicheng_layout:
                break;
            case R.id.sex_layout:
                Bundle bundle1 = new Bundle();
                // Same pattern as the nickname row, using the sex editor and request code 10119.
                bundle1.putSerializable("technician_info", technicianDetail);
                UIUtils.startActivityForResult(getActivity(), MModifyTechnicianSexActivity.class, bundle1, 10119);
                break;
            case R.id.setting_hot:
                // A redCard of 1 means the red card is set, so a click removes it; any other
                // value, such as 0, sets it. getDetail() picks the button label by the same test.
                if (technicianDetail.redCard == 1) {
                    cancelHot();
                } else {
                    setHotTechnician();
                }
                break;
            case R.id.stop_service:
                // toggle the current service status
                MModifyTechnicianInfoRequest request = new MModifyTechnicianInfoRequest();
                // Only exactly 1 becomes 0; any other status, for example 0 or 2, is sent as 1.
                if (technicianDetail.serviceStatus == 1) {
                    request.serviceStatus = 0;
                } else {
                    request.serviceStatus = 1;
                }
                // The id comes from the loaded record rather than technician_id, so this request
                // needs a successful getDetail() first.
                request.id = technicianDetail.id;
                updateInfo(request);
                break;
            case R.id.delete_technician:
                deleteTechnician();
                break;
        }
    }

    /**
     * Removes the red card by technician_id. On success it reloads the whole record instead of
     * flipping redCard locally, so both the label and the next click's branch follow the server's
     * state.
     */
    private void cancelHot() {
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().unBindHot(technician_id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    getDetail();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(MModifyTechnicianInfoActivity.this.getActivity(), LoginActivity.class);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as pressing back in the editor, leaves the labels
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10118) {
                // Only the label changes; technicianDetail.nickName keeps the old value until the
                // next getDetail(), so the nickname editor opens with that stale value.
                nickName.setText(data.getStringExtra("user_nickname"));
            } else if (requestCode == 10119) {
                // Falls back to 0 if the extra is absent. As in getDetail(), 0 shows one label and
                // any other value shows the other.
                int user_sex = data.getIntExtra("user_sex", 0);
                if (user_sex == 0) sex.setText("男");
                else sex.setText("女");
            }
        }
    }

    /**
     * Shows a confirmation dialog first; the request is built into the confirm callback, so
     * cancelling sends nothing. On success the record is reloaded so stopService's label and
     * serviceStatus refresh together.
     */
    private void updateInfo(MModifyTechnicianInfoRequest request) {
        DialogUtil.showDialog(getActivity(), "确定暂停服务？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                WaitDialog.show(getActivity(), "");
                NetWorkClient.get().updateTechnician(request, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            getDetail();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(MModifyTechnicianInfoActivity.this.getActivity(), LoginActivity.class);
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
        });
    }

    /**
     * After confirmation, unbinds the technician by technician_id. On 200, RefreshListEvent is
     * posted before finish() so any list subscribed to the event can drop the entry.
     */
    private void deleteTechnician() {
        DialogUtil.showDialog(getActivity(), "确定删除技师？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                WaitDialog.show(getActivity(), "");
                NetWorkClient.get().unbindTechnician(technician_id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code == 200) {
                            EventBus.getDefault().post(new RefreshListEvent());
                            finish();
                        } else if (entity.code == 401) {
                            UIUtils.startActivity(MModifyTechnicianInfoActivity.this.getActivity(), LoginActivity.class);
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
        });
    }

    /**
     * Sets the red card with no confirmation step. It reloads the record on success, the same way
     * cancelHot() does.
     */
    private void setHotTechnician() {
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().bindHot(technician_id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    getDetail();
                } else if (entity.code == 401) {
                    UIUtils.startActivity(MModifyTechnicianInfoActivity.this.getActivity(), LoginActivity.class);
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

    /**
     * Runs at startup and after each successful red-card or service change. Replacing
     * technicianDetail as a whole means every label and toggle branch comes from the latest server
     * response.
     */
    private void getDetail() {
        WaitDialog.show(getActivity(), "");
        NetWorkClient.get().getMTechnicianDetail(technician_id, bindToLifecycle(), new Callback.EmptyCallback<MTechnicianDetailEntity>() {
            @Override
            public void onSuccess(MTechnicianDetailEntity entity) {
                if (entity.code == 200) {
                    // Set only on code 200. On any failure the previous record is kept, or null
                    // before the first success.
                    technicianDetail = entity.data;
                    // The placeholder shows until Glide finishes loading the avatar, or stays if
                    // loading fails.
                    Glide.with(MModifyTechnicianInfoActivity.this.getActivity())
                            .load(technicianDetail.avatar)
                            .placeholder(R.drawable.ic_placeholder)
                            .into(technicianPhoto);
                    // A status of 0 hides both badge views, 1 shows them with the in-review text,
                    // and any other value, for example 2, shows the audit-failed text.
                    if (technicianDetail.auditAvatarStatus == 0) {
                        checkLayout.setVisibility(View.GONE);
                        checkState.setVisibility(View.GONE);
                    } else if (technicianDetail.auditAvatarStatus == 1) {
                        checkLayout.setVisibility(View.VISIBLE);
                        checkState.setVisibility(View.VISIBLE);
                        checkState.setText("审核中");
                    } else {
                        checkLayout.setVisibility(View.VISIBLE);
                        checkState.setVisibility(View.VISIBLE);
                        checkState.setText("审核失败");
                    }
                    nickName.setText(technicianDetail.nickName);
                    zhicheng.setText(technicianDetail.professional);
                    // A sex of 0 shows one label and any other value shows the other, matching the
                    // check in onActivityResult.
                    if (technicianDetail.sex == 0) sex.setText("男");
                    else sex.setText("女");
                    if (technicianDetail.redCard == 1) settingHot.setText("取消红牌");
                    else settingHot.setText("设置为红牌");
                    if (technicianDetail.serviceStatus == 1) stopService.setText("暂停技师服务");
                    else stopService.setText("开启技师服务");
                } else if (entity.code == 401) {
                    UIUtils.startActivity(MModifyTechnicianInfoActivity.this.getActivity(), LoginActivity.class);
                } else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
                // Dismissed after every response code, including the 401 and error-message
                // branches.
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                WaitDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back path posts RefreshListEvent so any list subscribed to it refreshes after edits
        // made here; successful delete is the only other place here that posts it.
        super.onBackPressed();
        EventBus.getDefault().post(new RefreshListEvent());
    }
}
