/*
 * Parses a canned JSON reply into JSDetail with Gson, puts the result in a Bundle as a
 * Serializable, and writes the Bundle to a Parcel and reads it back the way an Intent extra would
 * travel. The assertions then read nested beans from the copy to show that the shop, video,
 * service items and health records survive the round trip.
 */
package com.cyvitra.technician.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSDetailTest {

    @Test
    public void aParsedDetailCrossesAnIntentWithItsShopItemsAndHealthRecords() {
        String reply = "{\"code\":200,\"msg\":\"操作成功\",\"data\":{\"id\":\"1\",\"name\":\"李技师\",\"favorite\":true,"
                + "\"serviceStart\":\"09:00\",\"serviceEnd\":\"22:00\",\"shop\":{\"licenseUrl\":\"http://h/files/l.png\"},"
                + "\"video\":{\"id\":\"1\",\"coverUrl\":\"c\",\"videoUrl\":\"v\"},\"images\":[{\"id\":\"1\",\"photoUrl\":\"p\"}],"
                + "\"evaluations\":[],\"serviceItems\":[{\"id\":\"2\",\"name\":\"足底按摩\",\"onlinePrice\":9800,\"serviceTime\":45}],"
                + "\"healthRecords\":[{\"temperature\":\"36.5\",\"time\":\"2024-05-01\",\"codeStatus\":0}]}}";
        Bundle extras = new Bundle();
        // Every nested bean type reachable from the parsed reply must be Serializable, or writing
        // the Bundle to the Parcel fails.
        extras.putSerializable("detail", new Gson().fromJson(reply, JSDetail.class));
        Parcel parcel = Parcel.obtain();
        extras.writeToParcel(parcel, 0);
        // The Parcel's position sits at the end after writing, so it is rewound to 0 for
        // readBundle to read the written data.
        parcel.setDataPosition(0);

        // The test's own class loader is passed so the JSDetail classes can be resolved when the
        // Serializable is read back.
        JSDetail.DataBean data = ((JSDetail) parcel.readBundle(getClass().getClassLoader()).getSerializable("detail")).getData();
        assertTrue(data.isFavorite());
        assertEquals("http://h/files/l.png", data.getShop().getLicenseUrl());
        assertEquals("v", data.getVideo().getVideoUrl());
        // The service item is encoded and parsed again through Gson to check that it still maps to
        // ServiceItemsBean with its integer price of 9800.
        JSDetail.DataBean.ServiceItemsBean item = new Gson().fromJson(new Gson().toJson(data.getServiceItems().get(0)), JSDetail.DataBean.ServiceItemsBean.class);
        assertEquals(9800, item.getOnlinePrice());
        assertEquals("36.5", data.getHealthRecords().get(0).getTemperature());
    }
}
