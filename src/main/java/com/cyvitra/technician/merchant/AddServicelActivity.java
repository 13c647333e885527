/*
 * Lets a merchant create or edit a service item with a name, a duration, two prices, a picture,
 * the body parts it covers and an on/off status. The picture goes through a chain of steps. A tap
 * on the image asks for the camera permission, and the selector's clip result comes back through
 * onActivityResult. uploadImg then sends it, and the server's reply string is kept in image_s and
 * shown. Body parts come from a fixed list of AddService labels whose tag flips between 0 and 1 on
 * each tap. post() checks the fields in turn, sends everything with postJson and, on code 200,
 * posts an AddService event on EventBus and closes.
 */
package com.cyvitra.technician.merchant;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AddService;
import com.yho.image.ImageSelectorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddServicelActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv, right, image;
    private TextView title_tv, post;
    private RelativeLayout title_layout;
    private EditText name, serviceTime, offlinePrice, onlinePrice;
    private CheckBox checkbox;
    private RecyclerView recyclerView;
    /**
     * Rows filled once by setAdapter and shared with the adapter, so a tag flipped in a click
     * handler is the same value post() later reads.
     */
    private List<AddService> list = new ArrayList<>();
    /**
     * image_s stays empty until an upload reply arrives, and post() refuses to send without it; id
     * comes from the launching intent and is null when no extra was given.
     */
    private String image_s = "", id = "";

    /**
     * A null or empty id leaves the "id" key out of the saved map, while a non-empty one is sent
     * along with the other fields.
     */
    public static void start(Context mContext, String id) {
        Intent intent = new Intent(mContext, AddServicelActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_servicel;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        // Read before any click handler is registered, so post() always sees the intent's value.
        id = getIntent().getStringExtra("id");
        setAdapter();
        back_iv.setOnClickListener(this);
        image.setOnClickListener(this);
        post.setOnClickListener(this);
    }

    private void setAdapter() {
        // Nine labels in a 5-column grid lay out as one full row of five and a second row of four.
        list.add(new AddService("全身"));
        list.add(new AddService("头部"));
        list.add(new AddService("面部"));
        list.add(new AddService("腰部"));
        list.add(new AddService("肩部"));
        list.add(new AddService("颈部"));
        list.add(new AddService("背部"));
        list.add(new AddService("腿部"));
        list.add(new AddService("足部"));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        CommonAdapter commonAdapter = new CommonAdapter<AddService>(mContext, R.layout.add_servicel_item, list) {
            @Override
            public void convert(ViewHolder holder, final AddService t) {
                TextView text = holder.getView(R.id.text);
                text.setText(t.text);
                // Background and text colour are both set on every bind because the adapter reuses
                // item views.
                switch (t.tag) {
                    case 0:
                        text.setBackgroundResource(R.drawable.add_servicel_item_bg_1);
                        text.setTextColor(Color.parseColor("#666666"));
                        break;
                    case 1:
                        text.setBackgroundResource(R.drawable.add_servicel_item_bg_2);
                        text.setTextColor(Color.parseColor("#ffffff"));
                        break;
                }
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the shared item's tag and rebinds the whole list so the tapped
                        // label swaps between the grey-text and white-text styles; a second tap
                        // undoes the first.
                        t.tag = t.tag == 0 ? 1 : 0;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(commonAdapter);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        post = (TextView) findViewById(R.id.post);
        right = (ImageView) findViewById(R.id.right);
        image = (ImageView) findViewById(R.id.image);
        name = (EditText) findViewById(R.id.name);
        serviceTime = (EditText) findViewById(R.id.serviceTime);
        offlinePrice = (EditText) findViewById(R.id.offlinePrice);
        onlinePrice = (EditText) findViewById(R.id.onlinePrice);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

    }

    /**
     * Stops at the first gap with a toast, checking in order: name, duration, in-store price,
     * selling price, uploaded image, then at least one chosen part.
     */
    private void post() {
        String name_s = name.getText().toString().trim();
        if (TextUtils.isEmpty(name_s)) {
            Toast.makeText(this, "输入项目名称", Toast.LENGTH_SHORT).show();
            return;
        }
        String serviceTime_s = serviceTime.getText().toString().trim();
        if (TextUtils.isEmpty(serviceTime_s)) {
            Toast.makeText(this, "输入服务时长(分钟)", Toast.LENGTH_SHORT).show();
            return;
        }
        String offlinePrice_s = offlinePrice.getText().toString().trim();
        if (TextUtils.isEmpty(offlinePrice_s)) {
            Toast.makeText(this, "输入门店价格(元)", Toast.LENGTH_SHORT).show();
            return;
        }
        String onlinePrice_s = onlinePrice.getText().toString().trim();
        if (TextUtils.isEmpty(onlinePrice_s)) {
            Toast.makeText(this, "输入售卖价格(元)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(image_s)) {
            Toast.makeText(this, "请上传项目图片", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> mList = new ArrayList<>();
        // Keeps the label text of each row with tag 1, in list order; with 全身 and 足部 tapped on,
        // mList holds those two strings before JsonManager encodes them.
        for (AddService sr : list) {
            if (sr.tag == 1) {
                mList.add(sr.text);
            }
        }
        if (mList.size() <= 0) {
            Toast.makeText(this, "请选择按摩部位", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("image", image_s);
        mMap.put("name", name_s);
        // Prices are entered in whole yuan (the price fields take digits only) and sent in fen:
        // "25" becomes 2500.
        mMap.put("offlinePrice", new Integer(offlinePrice_s) * 100);
        mMap.put("onlinePrice", new Integer(onlinePrice_s) * 100);
        mMap.put("part", JsonManager.toJson(mList));
        // Duration goes out as the trimmed text just as typed, unlike the prices, which are parsed
        // and scaled.
        mMap.put("serviceTime", serviceTime_s);
        // A checked box sends status 1 and an unchecked one sends 0.
        mMap.put("status", checkbox.isChecked() ? 1 : 0);
        if (!TextUtils.isEmpty(id)) {
            mMap.put("id", id);
        }
        // The server's message is toasted whatever the code, and only code 200 fires the event and
        // closes the screen.
        HttpManager.postJson("/app/shop/saveServiceItem", mMap, new HttpManager.Responses() {

            @Override
            public void onResponse(String s, String msg) {
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(s, ParentDoamin.class);
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_LONG).show();
                    if (parentDoamin.getCode() == 200) {
                        // Posted before finish() so any subscriber to AddService events hears of
                        // the save; the label is just this event's payload.
                        EventBus.getDefault().post(new AddService("添加新项目"));
                        finish();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.image:
                // The picker opens only once CAMERA is granted, and a denial leaves image_s and
                // the preview unchanged.
                Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA)
                        .setDeniedDialogState(false).setDeniedMessage(getString(R.string.external_state)).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        ImageSelectorUtils.showClip(mContext, 200, 200);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
                break;
            case R.id.post:
                post();
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg(String path) {
        // The reply string itself becomes image_s, which is loaded into the preview and later sent
        // by post() as the image field; an error leaves the previous value in place.
        HttpManager.uploadImg(path, new HttpManager.Responses() {
            @Override
            public void onResponse(String s, String msg) {
                try {
                    image_s = s;
                    ImageLoadUtils.display(mContext,image,image_s);
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }

    /**
     * 返回选取的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result whose clip path is non-empty starts an upload, whatever its requestCode.
        String imageUrl = ImageSelectorUtils.getImageClip(data);
        if (!TextUtils.isEmpty(imageUrl)) {
            uploadImg(imageUrl);
        }

    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
