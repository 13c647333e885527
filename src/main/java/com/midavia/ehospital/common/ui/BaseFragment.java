/*
 * Splits onCreateView so a subclass only picks its layout. The framework call stores the inflater
 * and container, runs the subclass hook, and returns whatever view setContentView inflated in the
 * meantime.
 */
package com.midavia.ehospital.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.midavia.ehospital.common.Common;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Base of the fragments: the content view is made when the subclass calls setContentView from its
 * onCreateView(Bundle) hook; also a log tag and subscriptions bound to the fragment's life.
 */
public class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    private final ScreenLifecycle mLifecycle = new ScreenLifecycle(this);
    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private View mContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        // Cleared first so a view made for an earlier creation is never returned again. If the
        // hook never calls setContentView, the fragment has no view.
        mContentView = null;
        onCreateView(savedInstanceState);
        return mContentView;
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        // Inflated against the container so its layout params apply, but not attached, because the
        // fragment manager adds the returned view itself. The inflater is null until the first
        // onCreateView, so call this only from the hook.
        mContentView = mInflater.inflate(layoutResID, mContainer, false);
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * The application's context, usable also when the fragment is no longer attached.
     */
    public Context getApplicationContext() {
        return Common.getContext();
    }

    /**
     * Ends a subscription when this fragment is destroyed.
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return mLifecycle.untilDestroy();
    }
}
