/*
 * Builds two kinds of confirm dialog. showDialog fills a custom layout's title and two text
 * buttons: the first only dismisses, and the second dismisses and then calls back. showDialogImg
 * lays out an image and an input field in code and uses the standard dialog buttons, passing the
 * trimmed input to its callback.
 */
package com.cyvitra.technician.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvitra.technician.R;

public class DialogUtil {
    public static void showDialog(Context activity, String title, String clear, String post, OnClick onClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The dialog is created before its view so the button listeners below can capture it and
        // dismiss it; the view is attached just before show.
        AlertDialog dialog = builder.create(); //获取dialog
        View view = View.inflate(activity, R.layout.my_dialog, null);

        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView clear_tv = view.findViewById(R.id.clear);
        TextView post_tv = view.findViewById(R.id.post);

        title_tv.setText(title);
        clear_tv.setText(clear);
        post_tv.setText(post);



        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is gone before the callback runs, for example
                // before it starts an activity.
                dialog.dismiss();
                onClick.onClick();
            }
        });

        dialog.setView(view);

        dialog.show();
    }


    /**
     * Callback for the second button of showDialog.
     */
    public interface OnClick {
        void onClick();
    }

    /**
     * Shows the image at imageUrl (a captcha: loaded fresh, never from a cache) above a text field;
     * the confirm button hands what was typed to onClick.
     */
    public static void showDialogImg(Context activity, String imageUrl, String clear, String post, OnClickConten onClick) {
        ImageView image = new ImageView(activity);
        image.setMinimumHeight(120);
        Glide.with(activity).load(imageUrl)
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(image);
        EditText input = new EditText(activity);
        input.setHint("请输入图中的验证码");
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels.
        box.setPadding(48, 32, 48, 0);
        box.addView(image);
        box.addView(input);
        new AlertDialog.Builder(activity).setView(box).setNegativeButton(clear, null)
                .setPositiveButton(post, (dialog, which) -> onClick.onClickContent(input.getText().toString().trim()))
                .show();
    }

    /**
     * Receives the trimmed text typed into showDialogImg's field.
     */
    public interface OnClickConten {
        void onClickContent(String content);
    }
}
