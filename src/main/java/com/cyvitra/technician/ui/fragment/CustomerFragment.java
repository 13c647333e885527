/*
 * Shows the customer layout as a fragment of the shared base class, binding its views with
 * ButterKnife when the view is created and releasing that binding when it is destroyed.
 */
package com.cyvitra.technician.ui.fragment;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midavia.ehospital.common.ui.BaseFragment;
import com.cyvitra.technician.R;

public class CustomerFragment extends BaseFragment {

    Unbinder unbinder;

    public static CustomerFragment newInstance() {
        CustomerFragment fragment = new CustomerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_customer);
        unbinder = ButterKnife.bind(this, getContentView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check means unbind is only called on a binding that onCreateView actually made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
