/*
 * Builds a modal dialog from the custom_dialog layout with an optional title, one or two message
 * lines or a caller-supplied view, and up to four buttons. CustomDialog only passes its
 * constructors on to Dialog, and all the work sits in the nested Builder. Its setters store text,
 * colours, sizes and listeners in fields, and most of them return the builder so calls can be
 * chained. create() is the only step that reads those fields: it inflates the layout, sizes the
 * window, stores each looked-up view in a public Builder field, and shows or hides parts depending
 * on which texts are empty. Settings changed after create() do not reach a dialog that was already
 * built.
 */
package com.cyvitra.technician.data.widgt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvitra.technician.data.R;

/**
 * Adds no behaviour of its own; Builder.create() makes instances with the dialog_default_style
 * theme.
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each create() call overwrites the public view fields with the views of the new dialog, so
     * after several builds they refer to the most recently built one.
     */
    public static class Builder {
        private Context context;
        private String title;
        public String rightButtonText;
        public String centerButtonText;
        public String centerButton2Text;
        private String leftButtonText;
        private String message;
        private String message2;
        private String colorFont;
        /**
         * For these colour and size fields, -1 means unset and create() keeps the layout's own
         * value. An opaque white colour int is 0xFFFFFFFF, which equals -1, so passing Color.WHITE
         * here counts as unset.
         */
        public int rightButtonColor = -1;
        public int rightButtonBg = -1;
        /**
         * titleColor, centerButtonColor and centerButtonBg use 1 instead of -1 as their unset
         * value, and create() compares them against 1.
         */
        public int titleColor = 1;
        /**
         * Sizes are passed to TextView.setTextSize(float), so they are read as sp units.
         */
        public int titleSize = -1;
        public int messageSize = -1;
        public int messageSize2 = -1;
        public int centerButtonColor = 1;
        public int centerButton2Color = -1;
        public int centerButton2Bg = -1;
        public int centerButtonBg = 1;
        public boolean showTopLine = false;
        /**
         * This is a boxed Boolean that create() unboxes in its if test, so assigning null to this
         * public field makes create() throw NullPointerException.
         */
        public Boolean isShowLine = false;
        /**
         * Applies only to the first message TextView and only when a message string is set; a
         * custom content view ignores it.
         */
        private int gravity = Gravity.CENTER;
        public View contentView;
        public int leftButtonColor = -1;
        public int leftButtonBg = -1;
        /**
         * The view fields below stay null until create() runs. It fills them from the inflated
         * layout so callers can adjust the views after building.
         */
        public Button leftButton;
        public Button rightButton;
        public Button centerButton;
        public Button centerButton2;
        public TextView messageTv;
        public TextView messageTv2;
        public TextView titleTv;
        public LinearLayout confirm_cance_llyt;
        public LinearLayout contentLlyt;
        public LinearLayout ll_centerBt2;
        public View line_vertical2;
        public View v_line;
        public View top_line;

        private int sp2px(Context context, float spValue) {
            final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
            return (int) (spValue * fontScale + 0.5f);
        }

        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating: 70 dp at density 2.75 gives
         * 192.5 + 0.5 = 193 px.
         */
        private int dip2px(Context context, float dpValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }


        /**
         * create() wires each listener only when it is non-null. A button whose text is set but
         * has no listener still shows and does nothing when tapped. None of the buttons dismisses
         * the dialog by itself, so a listener must call dismiss().
         */
        public DialogInterface.OnClickListener leftButtonClickListener;
        public DialogInterface.OnClickListener rightButtonClickListener;
        public DialogInterface.OnClickListener centerButtonClickListener;
        public DialogInterface.OnClickListener centerButton2ClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }


        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * colorFont is parsed only inside create(), so an invalid colour string fails there and
         * not in this setter.
         */
        public Builder setMessage(String message, String colorFont) {
            this.message = message;
            this.colorFont = colorFont;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * message2 goes to a second TextView. create() checks it apart from message, so it also
         * shows when a custom content view is used.
         */
        public Builder setMessage2(String message) {
            this.message2 = message;
            return this;
        }

        public Builder setMessage2(int message) {
            this.message2 = (String) context.getText(message);
            return this;
        }


        /**
         * Controls the view with id v_line, which is hidden unless this is set to true.
         */
        public Builder setLineShow(boolean isShowLine) {
            this.isShowLine = isShowLine;
            return this;
        }

        /**
         * Controls the view with id top_line, which is hidden unless this is set to true.
         */
        public Builder setTopLineShow(boolean isShowLine) {
            this.showTopLine = isShowLine;
            return this;
        }

        public Builder setLeftButtonColor(int color) {
            this.leftButtonColor = color;
            return this;
        }

        public Builder setLeftButtonBg(int color) {
            this.leftButtonBg = color;
            return this;
        }

        public Builder setTitleTvColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setTitleTvSize(int size) {
            this.titleSize = size;
            return this;
        }

        public Builder setMessageTvSize(int size) {
            this.messageSize = size;
            return this;
        }

        public Builder setMessage2TvSize(int size) {
            this.messageSize2 = size;
            return this;
        }

        public Builder setCenterButtonColor(int color) {
            this.centerButtonColor = color;
            return this;
        }

        public Builder setCenterButtonBg(int color) {
            this.centerButtonBg = color;
            return this;
        }

        public Builder setCenterButtonText(String message) {
            this.centerButtonText = message;
            return this;
        }

        public Builder setCenterButtonText(int message) {
            this.centerButtonText = (String) context.getText(message);
            return this;
        }

        /**
         * This setter and setCenterButton2Bg return nothing, unlike the other setters, so they
         * cannot be part of a setter chain.
         */
        public void setCenterButton2Color(int color) {
            this.centerButton2Color = color;
        }

        public void setCenterButton2Bg(int color) {
            this.centerButton2Bg = color;
        }

        public Builder setCenterButton2Text(String message) {
            this.centerButton2Text = message;
            return this;
        }

        public Builder setCenterButton2Text(int message) {
            this.centerButton2Text = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * create() uses this view only when no message text is set. It first removes the view from
         * any parent it already has.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public View getContentView() {
            return this.contentView;
        }

        public Builder setRightButtonColor(int color) {
            this.rightButtonColor = color;
            return this;
        }

        public Builder setRightButtonBg(int color) {
            this.rightButtonBg = color;
            return this;
        }


        /**
         * The left button always reports DialogInterface.BUTTON_POSITIVE to its listener, whatever
         * its label.
         */
        public Builder setLeftButton(int positiveButtonText, OnClickListener listener) {
            this.leftButtonText = (String) context.getText(positiveButtonText);
            this.leftButtonClickListener = listener;
            return this;
        }

        public Builder setLeftButton(String positiveButtonText, OnClickListener listener) {
            this.leftButtonText = positiveButtonText;
            this.leftButtonClickListener = listener;
            return this;
        }


        /**
         * The right, center and second center buttons all report BUTTON_NEGATIVE, so a listener
         * shared among them cannot tell them apart by the which argument.
         */
        public Builder setRightButton(int negativeButtonText, OnClickListener listener) {
            this.rightButtonText = (String) context.getText(negativeButtonText);
            this.rightButtonClickListener = listener;
            return this;
        }

        public Builder setRightButton(String negativeButtonText, OnClickListener listener) {
            this.rightButtonText = negativeButtonText;
            this.rightButtonClickListener = listener;
            return this;
        }

        /**
         * A non-empty center text makes create() hide the confirm_cance_llyt container and show
         * this button.
         */
        public Builder setCenterButton(int negativeButtonText, OnClickListener listener) {
            this.centerButtonText = (String) context.getText(negativeButtonText);
            this.centerButtonClickListener = listener;
            return this;
        }

        public Builder setCenterButton(String negativeButtonText, OnClickListener listener) {
            this.centerButtonText = negativeButtonText;
            this.centerButtonClickListener = listener;
            return this;
        }

        public Builder setCenterButton2(int negativeButtonText, OnClickListener listener) {
            this.centerButton2Text = (String) context.getText(negativeButtonText);
            this.centerButton2ClickListener = listener;
            return this;
        }

        public Builder setCenterButton2(String negativeButtonText, OnClickListener listener) {
            this.centerButton2Text = negativeButtonText;
            this.centerButton2ClickListener = listener;
            return this;
        }


        /**
         * Reads every Builder field once and builds a new CustomDialog on each call, so calling it
         * twice gives two independent dialogs.
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, R.style.dialog_default_style);
            View layout = inflater.inflate(R.layout.custom_dialog, null);
            Window win = dialog.getWindow();
            // Zeroing the decor view's padding lets the width set below reach the screen edges
            // instead of being inset.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            //横屏时候只占2/3
            Configuration mConfiguration = context.getResources().getConfiguration(); //获取设置的配置信息
            int ori = mConfiguration.orientation; //获取屏幕方向
            // In landscape the width is two thirds of the display width taken from the application
            // context's metrics: a display 2400 px wide gives 2400 / 3.0 * 2 = 1600 px. Every
            // other orientation uses the full width.
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
                lp.width = (int) (dm.widthPixels / 3.0f * 2);
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 这里设置宽度为屏幕宽度
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.CENTER);
            dialog.setContentView(layout);
            // The back key and taps outside do not close the dialog, so it closes only when a
            // listener or other caller code dismisses it.
            dialog.setCancelable(false);
            // Each lookup needs the layout to define that id. A missing id leaves the field null,
            // and the calls on it further down then throw.
            titleTv = ((TextView) layout.findViewById(R.id.title));
            top_line = layout.findViewById(R.id.top_line);
            messageTv = ((TextView) layout.findViewById(R.id.message));
            messageTv2 = ((TextView) layout.findViewById(R.id.message2));
            leftButton = ((Button) layout.findViewById(R.id.leftBt));
            rightButton = ((Button) layout.findViewById(R.id.rightTv));
            centerButton = ((Button) layout.findViewById(R.id.centerBt));
            confirm_cance_llyt = ((LinearLayout) layout.findViewById(R.id.confirm_cance_llyt));
            contentLlyt = ((LinearLayout) layout.findViewById(R.id.content));
            v_line = layout.findViewById(R.id.v_line);
            line_vertical2 = layout.findViewById(R.id.line_vertical2);
            ll_centerBt2 = ((LinearLayout) layout.findViewById(R.id.ll_centerBt2));
            centerButton2 = ((Button) layout.findViewById(R.id.centerBt2));
            if (showTopLine) {
                top_line.setVisibility(View.VISIBLE);
            } else {
                top_line.setVisibility(View.GONE);
            }
            if (isShowLine) {
                v_line.setVisibility(View.VISIBLE);
            } else {
                v_line.setVisibility(View.GONE);
            }
            // 是否需要标题
            if (TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(title);
                // Title colour and size are applied only when a title is shown; with an empty
                // title both settings are ignored.
                if (titleColor != 1) {
                    titleTv.setTextColor(titleColor);
                }
                if (titleSize != -1) {
                    titleTv.setTextSize(titleSize);
                }
            }
            // The left and right buttons are hidden when their text is null or empty. A listener
            // set without text therefore has no visible button.
            if (TextUtils.isEmpty(leftButtonText)) {
                leftButton.setVisibility(View.GONE);
            } else {
                leftButton.setText(leftButtonText);
                if (leftButtonColor != -1) {
                    leftButton.setTextColor(leftButtonColor);
                }
                if (leftButtonBg != -1) {
                    leftButton.setBackgroundColor(leftButtonBg);
                }
            }
            if (TextUtils.isEmpty(rightButtonText)) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setText(rightButtonText);
                if (rightButtonColor != -1) {
                    rightButton.setTextColor(rightButtonColor);
                }
                if (rightButtonBg != -1) {
                    rightButton.setBackgroundColor(rightButtonBg);
                }
            }
            // The second center button, its wrapper ll_centerBt2 and the divider line_vertical2
            // are hidden or shown together, so all three stay in step.
            if (TextUtils.isEmpty(centerButton2Text)) {
                ll_centerBt2.setVisibility(View.GONE);
                centerButton2.setVisibility(View.GONE);
                line_vertical2.setVisibility(View.GONE);
            } else {
                ll_centerBt2.setVisibility(View.VISIBLE);
                centerButton2.setVisibility(View.VISIBLE);
                line_vertical2.setVisibility(View.VISIBLE);
                centerButton2.setText(centerButton2Text);
                if (centerButton2Color != -1) {
                    centerButton2.setTextColor(centerButton2Color);
                }
                if (centerButton2Bg != -1) {
                    centerButton2.setBackgroundColor(centerButton2Bg);
                }
            }
            // Only the branch for non-empty center text touches confirm_cance_llyt, and it only
            // hides it. Without center text, the container keeps the visibility the layout gives
            // it.
            if (TextUtils.isEmpty(centerButtonText)) {
                centerButton.setVisibility(View.GONE);
            } else {
                centerButton.setVisibility(View.VISIBLE);
                confirm_cance_llyt.setVisibility(View.GONE);
                centerButton.setText(centerButtonText);
                if (centerButtonBg != 1) {
                    centerButton.setBackgroundColor(centerButtonBg);
                }
                if (centerButtonColor != 1) {
                    centerButton.setTextColor(centerButtonColor);
                }
            }
            // set the leftButton button
            if (leftButtonClickListener != null) {
                // The View.OnClickListener converts the view click into the DialogInterface
                // callback and passes this dialog as its first argument.
                leftButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        leftButtonClickListener.onClick(
                                dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // set the rightButton button
            if (rightButtonClickListener != null) {
                rightButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        rightButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            // set the centerButton button
            if (centerButtonClickListener != null) {
                centerButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        centerButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            // set the centerButton2 button
            if (centerButton2ClickListener != null) {
                centerButton2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        centerButton2ClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            //设置显示内容
            if (!TextUtils.isEmpty(message)) {
                // Message text takes priority: when it is non-empty, the custom content view is
                // not added at all.
                messageTv.setGravity(gravity);
                if (!TextUtils.isEmpty(colorFont)) {
                    SpannableStringBuilder style1 = new SpannableStringBuilder(message);
                    // The colour span starts at character 12 and runs to the end; a message of 12
                    // characters or fewer gets no colour span. colorFont must be a string Color.parseColor
                    // accepts, such as "#FF0000", or it throws IllegalArgumentException.
                    if (message.length() > 12) {
                        style1.setSpan(new ForegroundColorSpan(Color.parseColor(colorFont)), 12, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    messageTv.setText(style1);
                } else {
                    messageTv.setText(message);
                }
                if (messageSize != -1) {
                    messageTv.setTextSize(messageSize);
                }
            } else if (contentView != null) {
                // Clears the content container first, so the caller's view replaces whatever the
                // layout placed there.
                contentLlyt.removeAllViews();
                // A view can have only one parent. Without detaching it, addView would throw
                // IllegalStateException when the same view is reused for a second dialog.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                contentLlyt.addView(contentView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The message view gets a minimum height of 70 dp without a title and 60 dp with one.
            // This runs even when a content view took the message's place.
            if (titleTv.getVisibility() == View.GONE) {
                messageTv.setMinimumHeight(dip2px(context, 70));
            } else {
                messageTv.setMinimumHeight(dip2px(context, 60));
            }
            // message2 is handled apart from message and contentView, so it can appear under
            // either of them.
            if (!TextUtils.isEmpty(message2)) {
                messageTv2.setVisibility(View.VISIBLE);
                messageTv2.setText(message2);
                if (messageSize2 != -1) {
                    messageTv2.setTextSize(messageSize2);
                }
            } else {
                messageTv2.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);

            return dialog;
        }
    }

}
