/*
 * Withdraws part of the shop's balance, either to the bound bank card or to WeChat. The balance
 * arrives in fen as a float intent extra and is shown in yuan. Get() then loads the shop info to
 * show the masked card and the WeChat nickname, or sends the user off to bind a card when none is
 * on file. The tv_yhk and tv_wx taps set type to 3 or 1 and switch which detail panel is visible.
 * post() turns the typed yuan into whole fen and sends amount, type and realName to
 * /app/order/cashOut behind a loading dialog.
 */
package com.cyvitra.technician.merchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.ShopInfo;

import java.util.HashMap;
import java.util.Map;

public class CashOutActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private RelativeLayout title_layout, bank_layout;
    private TextView amount_tv, all_tv, idCardNo, bankCardName, bank, post, tv_name, tv_yhk, tv_wx;
    private EditText amount_et, ed_name;
    private LinearLayout ll_yhk, ll_wx;
    /**
     * Balance in fen as received from start, used only for display and the whole-balance shortcut;
     * post() declares its own local amount instead.
     */
    private float amount;
    private int type;//1 微信 3 银行卡
    /**
     * Right-hand indicator drawables that the two payout tabs swap between.
     */
    private Drawable select_t, select_f;

    /**
     * amount is expected in fen, so 12345 shows as 可用余额123.45元.
     */
    public static void start(Context mContext, float amount) {
        Intent intent = new Intent(mContext, CashOutActivity.class);
        intent.putExtra("amount", amount);
        mContext.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        // A missing extra reads as 0, which displays as 可用余额0.0元.
        amount = getIntent().getFloatExtra("amount", 0);
        amount_tv.setText("可用余额" + (amount / 100) + "元");
        back_iv.setOnClickListener(this);
        all_tv.setOnClickListener(this);
        post.setOnClickListener(this);

        tv_yhk.setOnClickListener(this);
        tv_wx.setOnClickListener(this);
        Get();
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        amount_et = (EditText) findViewById(R.id.amount_et);
        amount_tv = (TextView) findViewById(R.id.amount_tv);
        all_tv = (TextView) findViewById(R.id.all_tv);
        idCardNo = (TextView) findViewById(R.id.idCardNo);
        bank_layout = (RelativeLayout) findViewById(R.id.bank_layout);
        ll_wx = (LinearLayout) findViewById(R.id.ll_wx);
        ll_yhk = (LinearLayout) findViewById(R.id.ll_yhk);
        bankCardName = (TextView) findViewById(R.id.bankCardName);
        bank = (TextView) findViewById(R.id.bank);
        post = (TextView) findViewById(R.id.post);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_yhk = (TextView) findViewById(R.id.tv_yhk);
        tv_wx = (TextView) findViewById(R.id.tv_wx);
        ed_name = (EditText) findViewById(R.id.ed_name);
        // Bank card is the default payout, so its panel starts visible; the indicator drawables
        // change only once a tab is tapped.
        type = 3;
        ll_yhk.setVisibility(View.VISIBLE);
        select_t = getResources().getDrawable(R.drawable.select_t);
        select_f = getResources().getDrawable(R.drawable.select_f);
    }


    private void Get() {
        HttpManager.post("/app/shop/getShopInfo", new HashMap<String, Object>(), new HttpManager.Responses() {
            @Override
            public void onResponse(String str, String msg) {
                try {
                    ShopInfo parentMap = JsonManager.parseJson(str, ShopInfo.class);
                    ShopInfo.DataBean shopInfo = parentMap.getData();
                    // With no card number on file, the user is sent to MyYingHangKaListActivity
                    // while this screen stays beneath it.
                    if (TextUtils.isEmpty(shopInfo.getBankCardNo())) {
                        Toast.makeText(mContext, "请先绑定银行卡", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(mContext, MyYingHangKaListActivity.class));
                    } else {
                        bankCardName.setText(shopInfo.getBankCardName());
                        // Shows only the last four digits, so the card number 6222021234567890
                        // becomes **** ****7890.
                        idCardNo.setText("**** ****" + shopInfo.getBankCardNo().substring(shopInfo.getBankCardNo().length() - 4));
                        bank.setText(shopInfo.getBank());
                    }
                    // Checked apart from the card, so a shop with no card still gets its WeChat
                    // nickname filled in.
                    String thirdNickName = shopInfo.getThirdNickName();
                    if (!TextUtils.isEmpty(thirdNickName)) {
                        tv_name.setText(thirdNickName);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }

    /**
     * Checks the amount first, then asks for a real name only when WeChat (type 1) is chosen; for
     * a bank card, realName is sent as an empty string.
     */
    private void post() {
        String amount_s = amount_et.getText().toString().trim();
        if (TextUtils.isEmpty(amount_s)) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        String realName = "";
        if (type == 1) {
            realName = ed_name.getText().toString().trim();
            if (TextUtils.isEmpty(realName)) {
                Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Converts yuan to fen, rounded to the nearest fen, since the float multiply can land just
        // under a whole number (2.10 × 100 gives 209.99998). A non-numeric entry is rejected before
        // the loading dialog appears.
        float amount;
        try {
            amount = new Float(amount_s) * 100;
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("---------", "amount：" + amount);
        // Math.round turns 209.99998 into 210 fen, and the result is sent as a string, like type.
        int am = Math.round(amount);
        Log.e("---------", "am：" + am);
        // Dismissed in both callbacks, so a reply or an error each closes the dialog.
        final Dialog dialog = HttpManager.createLoadingDialog(this);
        dialog.show();
        Map<String, Object> map = HttpManager.getMap(
                "amount", String.valueOf(am),
                "type", type + "",
                "realName", realName
        );
        HttpManager.post("/app/order/cashOut", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String s, String msg) {
                dialog.dismiss();
                // Success toasts and closes; any other code shows the server's message and keeps
                // the entered amount for another try.
                ParentDoamin parentDoamin = JsonManager.parseJson(s, ParentDoamin.class);
                if (parentDoamin.getCode() == 200) {
                    Toast.makeText(mContext, "提现成功", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.all_tv:
                // Fills in the whole balance in yuan, so 12345 fen becomes 123.45, which post()
                // turns back into 12345.
                amount_et.setText((amount / 100) + "");
                break;
            case R.id.post:
                post();
                break;
            case R.id.tv_yhk:
                // Each tab sets type, shows its own panel, hides the other and moves the selected
                // indicator onto itself.
                type = 3;
                ll_yhk.setVisibility(View.VISIBLE);
                ll_wx.setVisibility(View.GONE);
                tv_wx.setCompoundDrawablesWithIntrinsicBounds(null, null, select_f, null);
                tv_yhk.setCompoundDrawablesWithIntrinsicBounds(null, null, select_t, null);
                break;
            case R.id.tv_wx:
                type = 1;
                ll_wx.setVisibility(View.VISIBLE);
                ll_yhk.setVisibility(View.GONE);
                tv_wx.setCompoundDrawablesWithIntrinsicBounds(null, null, select_t, null);
                tv_yhk.setCompoundDrawablesWithIntrinsicBounds(null, null, select_f, null);
                break;
        }
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

}
