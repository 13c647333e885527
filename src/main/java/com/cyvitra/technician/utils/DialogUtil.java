package com.cyvitra.technician.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvitra.technician.R;

/**
 * Shows my_dialog with a title and two buttons; the confirm button dismisses the dialog before
 * running the callback.
 */
public class DialogUtil {
    public static void showDialog(Context activity, String title, String clear, String post, OnClick onClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The dialog is created before the view is set, so the click listeners can capture it.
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
                dialog.dismiss();
                onClick.onClick();
            }
        });

        dialog.setView(view);

        dialog.show();
    }


    public interface OnClick {
        void onClick();
    }
}
