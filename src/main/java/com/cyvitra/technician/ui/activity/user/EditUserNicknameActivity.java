/*
 * Lets the user edit their nickname, prefilled from the stored login data, and hands the trimmed
 * value back to the calling activity. The value goes in the "user_nickname" extra with RESULT_OK,
 * and nothing is saved here.
 */
package com.cyvitra.technician.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.user.UserLogin;

/**
 * 修改昵称
 */

public class EditUserNicknameActivity extends BaseActivity {
    @BindView(R.id.nickname)
    EditText mNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
        ButterKnife.bind(this);
        // The field is prefilled only when a non-empty nickname is stored, so otherwise it keeps
        // the layout's content.
        if (!TextUtils.isEmpty(UserLogin.get().getNickName())) {
            mNickname.setText(UserLogin.get().getNickName());
        }
    }

    @OnClick(R.id.save)
    void save() {
        // After trimming, a blank or whitespace-only entry counts as empty. The screen then stays
        // open and shows a toast instead of returning a result.
        String nickname = mNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            UIUtils.showToast(getApplicationContext(), "请输入昵称");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("user_nickname", nickname);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
