/*
 * Gives every screen three things: a TAG named after its runtime subclass, a setStatusBar hook
 * that runs after the layout is set, and bindToLifecycle, backed by a ScreenLifecycle that watches
 * this activity from construction.
 */
package com.midavia.ehospital.common.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Base of the screens: a log tag, the status bar hook and subscriptions bound to the screen's life.
 */
public class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    private final ScreenLifecycle mLifecycle = new ScreenLifecycle(this);

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only this layout-id overload calls the hook; the View overloads of setContentView do
        // not.
        setStatusBar();
    }

    /**
     * Styles the status bar once the content is set; by default the theme's stays.
     */
    protected void setStatusBar() {
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Ends a subscription when this screen is destroyed, so its callback never reaches a gone screen.
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return mLifecycle.untilDestroy();
    }
}
