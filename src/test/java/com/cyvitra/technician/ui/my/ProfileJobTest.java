package com.cyvitra.technician.ui.my;

import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        MSession.logout();
    }

    /** The My tab of the phone, its profile read. */
    private void myTab(String phone) throws Exception {
        MSession.login(phone);
        main = next(start(WelcomeActivity.class, new Intent()));
        click(main, R.id.my_layout);
        until(() -> SkipUtils.getUserInfo() != null);
    }

    private static String me() throws InterruptedException {
        return MSession.call(true, "/app/order/myInfo", new HashMap<>());
    }

    @Test
    public void nicknameAvatarAndSexAreChangedFromTheProfile() throws Exception {
        myTab("13900000601");
        click(main, R.id.edit_my_info);
        EditMyInfoActivity profile = next(main);
        assertEquals("暂未设置", ((TextView) profile.findViewById(R.id.nickName)).getText().toString());

        click(profile, R.id.nickName_layout);
        Activity nickname = next(profile);
        click(nickname, R.id.post_tv);
        assertEquals("请设置你的昵称", toast());
        type(nickname, R.id.nickName_et, "阿周");
        click(nickname, R.id.post_tv);
        assertTrue(until(() -> "阿周".contentEquals(((TextView) profile.findViewById(R.id.nickName)).getText())));

        click(profile, R.id.update_avatar);
        pickImage(profile);
        assertTrue(until(() -> {
            try {
                return me().matches(".*\"avatar\":\"http://server.example:8088/[^\"]+\".*");
            } catch (InterruptedException e) {
                return false;
            }
        }));

        click(profile, R.id.sex);
        popup().findViewById(R.id.women_tv).performClick();
        assertEquals("女", ((TextView) profile.findViewById(R.id.sex)).getText().toString());
        settle();
        assertTrue(me().contains("\"nickName\":\"阿周\"") && me().contains("\"sex\":1"));
    }

    @Test
    public void aPhotoIsAddedToTheAlbumAndRemoved() throws Exception {
        myTab("13800000004");
        click(main, R.id.xs_tv);
        Activity album = next(main);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        assertTrue(until(() -> grid.getAdapter().getItemCount() > 0));
        int before = grid.getAdapter().getItemCount();
        tap(grid.getChildAt(before - 1));
        pickImage(album);
        assertTrue(until(() -> grid.getAdapter().getItemCount() == before + 1));
        until(() -> grid.getChildCount() == before + 1);
        tap(grid.getChildAt(before - 1));
        dialog().findViewById(R.id.post).performClick();
        assertTrue(until(() -> grid.getAdapter().getItemCount() == before));
    }
}
