/*
 * Collects a bank name, a cardholder name and a card number and saves them for the shop. post()
 * trims each field and stops at the first empty one with a toast. It then sends the three values
 * to /app/shop/updateBankCard. Code 200 shows a success toast and closes the screen, and any other
 * code shows the server's message.
 */
package com.cyvitra.technician.merchant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;

import java.util.Map;

public class BindBankCardActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView title_tv, post;
    private RelativeLayout title_layout;
    private EditText bank, bankCardName, bankCardNo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        back_iv.setOnClickListener(this);
        post.setOnClickListener(this);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        bank = (EditText) findViewById(R.id.bank);
        bankCardName = (EditText) findViewById(R.id.bankCardName);
        bankCardNo = (EditText) findViewById(R.id.bankCardNo);
        post = (TextView) findViewById(R.id.post);

    }

    /**
     * The checks run bank, holder, then number, so with all three blank only the bank-name prompt
     * appears.
     */
    private void post() {
        String bank_s = bank.getText().toString().trim();
        if (TextUtils.isEmpty(bank_s)) {
            Toast.makeText(this, "请输入银行名称", Toast.LENGTH_SHORT).show();
            return;
        }
        String bankCardName_s = bankCardName.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardName_s)) {
            Toast.makeText(this, "请输入持卡人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String bankCardNo_s = bankCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNo_s)) {
            Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
            return;
        }

        // getMap takes alternating keys and values, so these three pairs become the request's
        // bank, bankCardName and bankCardNo entries.
        Map<String, Object> parms = HttpManager.getMap(
                "bank", bank_s,
                "bankCardName", bankCardName_s,
                "bankCardNo", bankCardNo_s
        );
        HttpManager.post("/app/shop/updateBankCard", parms, new HttpManager.Responses() {
            @Override
            public void onResponse(String s, String msg) {
                // A reply whose code is not 200 keeps the form open with its entries, so the user
                // can correct them and tap post again.
                ParentDoamin parentDoamin = JsonManager.parseJson(s, ParentDoamin.class);
                if (parentDoamin.getCode() == 200) {
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and the post button are wired to this listener in afterCreate.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.post:
                post();
                break;
        }
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

}
