/*
 * Lets the user change one technician's sex code and send it to the server. onCreate reads the
 * technician passed under "technician_info", checks the matching radio button and seeds an update
 * request, which the radio listener then keeps current. The save click sends that request. A 200
 * reply returns the chosen code to the caller as "user_sex" with RESULT_OK and closes the screen,
 * a 401 opens the login screen, and any other code shows the server message.
 */
package com.cyvitra.technician.ui.merchant.technic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public class MModifyTechnicianSexActivity extends BaseActivity {


    @BindView(R.id.radio_male)
    RadioButton radioMale;
    @BindView(R.id.radio_female)
    RadioButton radioFemale;
    @BindView(R.id.sex_group)
    RadioGroup sexGroup;

    /**
     * Shared by onCreate, the radio listener and the save handler; its sex field always holds the
     * value that save will send.
     */
    private MModifyTechnicianInfoRequest request;
    private MTechnicianDetailEntity.DataBean technicianInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_modify_technician_sex);
        ButterKnife.bind(this);

        // The caller must put a serializable DataBean under "technician_info"; its id and sex seed
        // the request below.
        technicianInfo = (MTechnicianDetailEntity.DataBean) getIntent().getSerializableExtra("technician_info");

        // Sex is coded 0 for male; any other stored value, such as 1, checks the female button.
        if (technicianInfo.sex==0) radioMale.setChecked(true);
        else radioFemale.setChecked(true);

        // The request starts with the id and the stored sex; sex then follows the radio
        // selection.
        request = new MModifyTechnicianInfoRequest();
        request.id=technicianInfo.id;
        request.sex=technicianInfo.sex;
        // Registered after the initial check, so setting the starting button does not pass through
        // the listener; the request already holds the stored value.
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; anything other than the male button,
                // including the female one, maps to 1.
                if (i==R.id.radio_male) request.sex=0;
                else request.sex=1;
            }
        });
    }


    @OnClick(R.id.save)
    public void onClick() {
        // The wait dialog stays up until one of the two callbacks below dismisses it.
        WaitDialog.show(this,"");
        NetWorkClient.get()
                .updateTechnician(request, bindToLifecycle(),new Callback.EmptyCallback<CommonEntity>(){

                    @Override
                    public void onSuccess(CommonEntity entity) {
                        if (entity.code==200){
                            Intent intent=new Intent();
                            // Returns the code that was actually sent, not the one the screen
                            // opened with.
                            intent.putExtra("user_sex",request.sex);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else if (entity.code==401){
                            // A 401 opens the login screen while this screen stays open
                            // underneath.
                            UIUtils.startActivity(getActivity(), LoginActivity.class);
                        }else{
                            UIUtils.showToast(getApplicationContext(), entity.msg);
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(SystemException e) {
                        // A transport failure shows a fixed network-error toast and leaves the
                        // screen open, so save can be tapped again.
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }

                });
    }
}
