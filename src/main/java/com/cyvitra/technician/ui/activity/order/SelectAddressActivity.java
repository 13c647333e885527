/*
 * Reuses the customer address screen and adds tap-to-choose on its list, closing with the chosen
 * address as the result.
 */
package com.cyvitra.technician.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitra.technician.R;
import com.cyvitra.technician.adapter.AddressAdapter;
import com.cyvitra.technician.ui.activity.user.CustomerAddressActivity;

/**
 * 选择地址: the user's address list (add, edit, long-press delete as in CustomerAddressActivity),
 * where a tap on an address returns it as "selected_address".
 */
public class SelectAddressActivity extends CustomerAddressActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and its adapter are set up by the parent's onCreate, so this lookup must follow
        // super.onCreate; the cast expects that adapter to be an AddressAdapter.
        RecyclerView recycler = findViewById(R.id.address_recycler);
        ((AddressAdapter) recycler.getAdapter()).setOnItemClickListener((item, view, position) -> {
            Intent intent = new Intent();
            // The tapped row is returned under selected_address and the screen closes.
            intent.putExtra("selected_address", item);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
