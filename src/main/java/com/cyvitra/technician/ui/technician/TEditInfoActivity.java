/*
 * Lists the technician's profile entries, each opening its own edit activity with no extras. The
 * nickname row is kept as a field because onResume redraws its label from the login record every
 * time the screen comes back.
 */
package com.cyvitra.technician.ui.technician;

import android.os.Bundle;
import android.widget.TextView;

import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.ui.technician.edit.THealthRecordActivity;
import com.cyvitra.technician.ui.technician.edit.TEditNicknameActivity;
import com.cyvitra.technician.ui.technician.edit.TRealNameActivity;
import com.cyvitra.technician.ui.technician.edit.TUploadPictureActivity;
import com.cyvitra.technician.ui.technician.edit.TUploadVideoActivity;
import com.cyvitra.technician.ui.technician.edit.ZiZhiRenZhengActivity;

/**
 * 编辑资料: the technician's profile entries, each opening its edit screen.
 */
public class TEditInfoActivity extends BaseActivity {

    /**
     * The only row kept as a field, so onResume can refresh its text.
     */
    private TextView mNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_edit_info);
        setTitle("编辑资料");
        mNickname = findViewById(R.id.t_edit_nickname);
        // Opens the nickname editor; the new value shows up through onResume on return.
        mNickname.setOnClickListener(v -> UIUtils.startActivity(getActivity(), TEditNicknameActivity.class));
        // The remaining rows only navigate, and their labels never change here.
        findViewById(R.id.t_edit_real_name).setOnClickListener(v -> UIUtils.startActivity(getActivity(), TRealNameActivity.class));
        findViewById(R.id.t_edit_pictures).setOnClickListener(v -> UIUtils.startActivity(getActivity(), TUploadPictureActivity.class));
        findViewById(R.id.t_edit_video).setOnClickListener(v -> UIUtils.startActivity(getActivity(), TUploadVideoActivity.class));
        findViewById(R.id.t_edit_health).setOnClickListener(v -> UIUtils.startActivity(getActivity(), THealthRecordActivity.class));
        findViewById(R.id.t_edit_qualification).setOnClickListener(v -> UIUtils.startActivity(getActivity(), ZiZhiRenZhengActivity.class));
    }

    /**
     * Runs on first display and after each return from an editor.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // TEditNicknameActivity stores the new nickname in the login record on success.
        mNickname.setText("昵称  " + (UserLogin.get().getNickName() == null ? "" : UserLogin.get().getNickName()));
    }
}
