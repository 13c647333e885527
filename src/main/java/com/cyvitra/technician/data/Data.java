/*
 * Forwards a Context to the NetWorkManager singleton's init through the static initClient method.
 */
package com.cyvitra.technician.data;

import android.content.Context;

import com.cyvitra.technician.data.net.NetWorkManager;

public class Data {

    public static void initClient(Context application) {
        NetWorkManager.getInstance().init(application);
    }
}
