/*
 * Shows the signed-in technician's photos in a three-column grid and lets the user add, delete and
 * preview them. Adding a photo runs in sequence: uploadImage picks one image and uploads it as a
 * multipart file, saveTechnicianPic registers the returned URL with the server, and
 * getTechnicianPictures reloads the whole list into the adapter. Deleting calls the server first
 * and removes the row from the adapter only after a 200 reply. The adapter's data list is the
 * shared state: click, delete and refresh all read or replace it, and positions from adapter
 * callbacks index straight into it.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.TUploadPictureAdapter;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.model.technician.TPicturesEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.utils.GlideSimpleLoader;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.cyvitra.technician.data.utils.TakeImagesUtils;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.view.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TUploadPictureActivity extends BaseActivity {
    @BindView(R.id.picture_recycler)
    RecyclerView pictureRecycler;

    /**
     * Holds the grid's rows; getData() is the list that item click and delete positions refer to,
     * so it must stay in step with what is drawn.
     */
    private TUploadPictureAdapter mAdapter;
    @BindView(R.id.v_image_watcher)
    ImageWatcher imageWatcher;
    /**
     * Starts empty and is replaced by the server's list on every successful getTechnicianPictures
     * call.
     */
    private List<TPicturesEntity.DataBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_upload_picture);
        ButterKnife.bind(this);

        // The span count of 3 here must match the 3 given to the spacing decoration, or the 8dp
        // gaps are laid out for the wrong number of columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(
                this, 3, GridLayoutManager.VERTICAL, false);
        pictureRecycler.setLayoutManager(manager);
        pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 8), false));
        mAdapter = new TUploadPictureAdapter(getActivity(),
                new TUploadPictureAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        //先上传图片，再添加的服务器，成功后和重新查询列表
                        uploadImage();
                    }
                });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Every item's URL goes into the viewer list so the user can swipe through them
                // all, and because the list keeps adapter order, position opens the tapped image.
                List<TPicturesEntity.DataBean> selectList = mAdapter.getData();
                // Guards against an empty list so get(position) is not reached when there are no
                // rows.
                if (selectList.size() > 0) {
                    TPicturesEntity.DataBean bean = selectList.get(position);
                    ArrayList<Uri> list = new ArrayList<>();
                    for (TPicturesEntity.DataBean b :
                            selectList) {
                        list.add(Uri.parse(b.infoUrl));
                    }
                    imageWatcher.setLoader(new GlideSimpleLoader());
                    imageWatcher.show(list,position);
                }
            }
        });
        // The id is read from the row at position before any removal, and deletePic removes that
        // same position on success.
        mAdapter.setItemDeleteClickListener(new TUploadPictureAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(RecyclerView.ViewHolder holder, int position, View v) {
                //删除图片
                deletePic(mAdapter.getData().get(position).id, position);
            }
        });
        mAdapter.setSelectMax(3);
        // The adapter is attached before the first fetch, so the grid starts empty and fills when
        // getTechnicianPictures replies.
        pictureRecycler.setAdapter(mAdapter);
        //加载图片列表
        getTechnicianPictures();
    }

    /**
     * Lets the user pick one image through TakeImagesUtils and uploads it; a cancelled pick or a
     * null result does nothing.
     */
    private void uploadImage() {
        TakeImagesUtils.takeImage(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null) {
                    // Only the first picked item is used, whatever the result size.
                    LocalMedia localMedia = result.get(0);
                    // The compressed file is preferred, then the real path, then the raw path; for
                    // example, with no compress path and a real path of /sdcard/a.jpg,
                    // /sdcard/a.jpg is uploaded.
                    String path = "";
                    if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getRealPath();
                        if (TextUtils.isEmpty(localMedia.getRealPath())) {
                            path = localMedia.getPath();
                        }
                    }
                    File file = new File(path);
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/jpg"), file);
                    // The file goes out under the form field name "file" with its own file name.
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    // This wait dialog stays up across the follow-on saveTechnicianPic call and is
                    // dismissed there; here it is closed only on a non-200 code or a network
                    // error.
                    WaitDialog.show(getActivity(),"上传中...");
                    NetWorkClient.get().uploadImage(body, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity<UploadImageEntity>>() {

                        @Override
                        public void onSuccess(CommonEntity<UploadImageEntity> commonEntity) {
                            // Only a 200 reply carries a usable data.url, which is handed on to be
                            // registered as a technician photo.
                            if (commonEntity.code == 200) {
                                saveTechnicianPic(commonEntity.data.url);
                            } else {
                                UIUtils.showToast(getApplicationContext(), "图片上传失败");
                               WaitDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(SystemException e) {
                            UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                            WaitDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onCancel() {
            }
        },getActivity());
    }

    /**
     * Registers an uploaded URL as a technician photo; on 200 the full list is reloaded rather
     * than the item being appended locally, and every reply or error closes the wait dialog opened
     * in uploadImage.
     */
    private void saveTechnicianPic(String url) {
        NetWorkClient.get().addTechnicianPhoto(url, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {

            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    getTechnicianPictures();
                } else if(entity.code == 401){
                    // A 401 code opens the login screen instead of showing a message.
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }else {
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
     * Deletes one photo on the server and, on 200, removes the row at position from the adapter's
     * list.
     */
    private void deletePic(String id, int position) {
        WaitDialog.show(getActivity(),"");
        NetWorkClient.get().deleteTechnicianPhoto(id, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {

            @Override
            public void onSuccess(CommonEntity entity) {
                if (entity.code == 200) {
                    mAdapter.getData().remove(position);
                    // notifyItemRemoved animates the removal, then notifyItemRangeChanged rebinds
                    // the rows after it so their positions are current; with 3 rows and position 0
                    // deleted, the range becomes (0, 2).
                    mAdapter.notifyItemRemoved(position);
                    mAdapter.notifyItemRangeChanged(position, mAdapter.getData().size());
                }else if(entity.code == 401){
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), e.getMessage());
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Fetches all photos and swaps them in wholesale, so a full notifyDataSetChanged redraw is
     * used instead of item-level updates.
     */
    private void getTechnicianPictures() {
        NetWorkClient.get().getTechnicianAllPics(bindToLifecycle(), new Callback.EmptyCallback<TPicturesEntity>() {

            @Override
            public void onSuccess(TPicturesEntity entity) {
                if (entity.code == 200) {
                    mList = entity.data;
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                }  else if(entity.code == 401){
                    UIUtils.startActivity(getActivity(), LoginActivity.class);
                }
                else {
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), e.getMessage());
            }
        });
    }
}
