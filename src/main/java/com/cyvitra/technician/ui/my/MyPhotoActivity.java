/*
 * Shows the technician's photo album as a four-column grid and lets the user delete photos or add
 * new ones. Get() loads the list from the server and always ends it with a null entry, which the
 * adapter draws as the add-image tile. Tapping a real photo asks for confirmation and posts a
 * remove request. Tapping the null tile asks for camera permission and opens the image selector,
 * whose result arrives in onActivityResult and is uploaded, then saved. Every successful remove or
 * save calls Get() again, so the grid is always rebuilt from the server's list.
 */
package com.cyvitra.technician.ui.my;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavo.mylibrary.adapter.CommonAdapter;
import com.melsavo.mylibrary.adapter.ViewHolder;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.interfaces.CommonItemClickListener;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.JSPhoto;
import com.cyvitra.technician.utils.DialogUtil;
import com.yho.image.ImageSelectorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的相册
 */
public class MyPhotoActivity extends BaseActivity implements View.OnClickListener, CommonItemClickListener<JSPhoto.DataBean> {
    private ImageView back_iv;
    private TextView title_tv;
    private RecyclerView recyclerView;

    private CommonAdapter<JSPhoto.DataBean> adapter;
    /**
     * This is the same list object handed to the adapter in setAdapter(), so it is refilled in
     * place rather than replaced; a new list would leave the adapter showing stale data.
     */
    private List<JSPhoto.DataBean> list = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_photo;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    /**
     * The order matters: initView() must find recyclerView before setAdapter() uses it, and the
     * adapter must exist before Get()'s callback calls notifyDataSetChanged().
     */
    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        setAdapter();
        back_iv.setOnClickListener(this);

        Get();
    }

    /**
     * Sends an empty parameter map and replaces the whole grid with the response; if parsing fails
     * or the request errors, the list and grid keep their previous contents.
     */
    private void Get() {
        Map map = new HashMap();
        HttpManager.get("/app/mechanic/photo/list", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String id) {
                try {
                    JSPhoto jsPhoto = JsonManager.parseJson(result, JSPhoto.class);
                    // Clearing first makes repeated loads after a remove or save replace the
                    // entries instead of appending duplicates and a second add tile.
                    list.clear();
                    if (jsPhoto.getData() != null) {
                        list.addAll(jsPhoto.getData());
                    }
                    // null entry is the "add photo" cell
                    list.add(null);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException ex, String id) {

            }
        });
    }


    private void setAdapter() {
        adapter = new CommonAdapter<JSPhoto.DataBean>(mContext, R.layout.my_photo_img, list) {
            @Override
            public void convert(ViewHolder holder, JSPhoto.DataBean dataBean) {
                ImageView img = holder.getView(R.id.img);
                if (dataBean != null) {
                    ImageLoadUtils.display(mContext, img, dataBean.getPhotoUrl());
                } else {
                    img.setImageResource(R.drawable.add_img);
                }
            }
        };

        // With four columns, three photos plus the add tile fill exactly one row; with no photos,
        // or a null data field, the grid holds only the add tile.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, JSPhoto.DataBean dataBean, int position) {
        if (dataBean != null) {
            DialogUtil.showDialog(mContext, "是否删除照片？", "取消", "确定", new DialogUtil.OnClick() {
                @Override
                public void onClick() {
                    // Only the tapped photo's id is sent under the "ids" key.
                    Map map = HttpManager.getMap("ids", dataBean.getId());
                    HttpManager.post("/app/mechanic/photo/remove", map, new HttpManager.Responses() {
                        @Override
                        public void onResponse(String result, String id) {
                            // The response body is not inspected; any success reply triggers a
                            // full reload, which drops the removed photo.
                            Get();
                        }

                        @Override
                        public void onErrorResponse(ApiException ex, String id) {

                        }
                    });

                }
            });

        } else {
            // Only CAMERA is requested; when it is denied nothing happens and the selector is not
            // opened.
            Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA)
                            .setDeniedDialogState(false).setDeniedMessage(getString(R.string.external_state)).build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            ImageSelectorUtils.showSimple(mContext);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {

                        }
                    });

        }
    }

    /**
     * Runs in two steps: the file is uploaded first, then the string returned by the upload is
     * saved as the photo's URL, and only then is the grid reloaded.
     */
    private void uploadImg(String path) {
        HttpManager.uploadImg(path, new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String id) {
                try {
                    Map m = new HashMap();
                    // The raw upload response string is stored as photoUrl without parsing.
                    m.put("photoUrl", result);
                    HttpManager.postJson("/app/mechanic/photo/save", m, new HttpManager.Responses() {
                        @Override
                        public void onResponse(String result, String id) {
                            Get();
                        }

                        @Override
                        public void onErrorResponse(ApiException ex, String id) {

                        }
                    });
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException ex, String id) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is uploaded; a null or empty selection is ignored.
        ArrayList<String> selectImg = ImageSelectorUtils.getImageSelectorList(requestCode, resultCode, data);
        if (selectImg != null && selectImg.size() > 0) {
            uploadImg(selectImg.get(0));
        }
    }
}
