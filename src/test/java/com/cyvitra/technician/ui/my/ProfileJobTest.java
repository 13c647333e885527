/*
 * Tests the profile screens of the My tab. One test changes nickname, avatar and sex through
 * EditMyInfoActivity and the screens it opens, then reads myInfo through me() to confirm the
 * server kept all three. The other adds a photo through the xs_tv album grid and deletes it again.
 * UI checks come first and the server check last, with idle run between the upload, the sex choice
 * and the read.
 */
package com.cyvitra.technician.ui.my;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;

import org.junit.Test;

import java.util.HashMap;

public class ProfileJobTest extends MJob {

    /**
     * Fetches the logged-in account's myInfo as a raw JSON string; callers test it with contains
     * and matches instead of parsing it.
     */
    private static String me() throws InterruptedException {
        return MSession.call(true, "/app/order/myInfo", new HashMap<>());
    }

    @Test
    public void nicknameAvatarAndSexAreChangedFromTheProfile() throws Exception {
        home("13900000601");
        click(main, R.id.my_layout);
        click(main, R.id.edit_my_info);
        EditMyInfoActivity profile = next(main);
        assertEquals("暂未设置", text(profile, R.id.nickName));

        click(profile, R.id.nickName_layout);
        Activity nickname = next(profile);
        click(nickname, R.id.post_tv);
        assertEquals("请设置你的昵称", toast());
        type(nickname, R.id.nickName_et, "阿周");
        click(nickname, R.id.post_tv);
        // The nickname screen returns to the profile, so the new value is awaited on the profile's
        // nickName view.
        assertTrue(until(() -> "阿周".equals(text(profile, R.id.nickName))));

        click(profile, R.id.update_avatar);
        upload(profile);
        idle();
        click(profile, R.id.sex);
        // The sex is chosen in a popup by clicking its women_tv view directly.
        popup().findViewById(R.id.women_tv).performClick();
        assertEquals("女", text(profile, R.id.sex));
        idle();
        String me = me();
        // sex 1 pairs with the 女 choice; the avatar check only needs a non-empty path under the
        // server root, since the test cannot know the stored file name.
        assertTrue(me.contains("\"nickName\":\"阿周\"") && me.contains("\"sex\":1") && me.matches(".*\"avatar\":\"http://server.example:8088/[^\"]+\".*"));
    }

    @Test
    public void aPhotoIsAddedToTheAlbumAndRemoved() throws Exception {
        home("13800000004");
        click(main, R.id.my_layout);
        click(main, R.id.xs_tv);
        Activity album = next(main);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        assertTrue(until(() -> grid.getChildCount() > 0));
        int before = grid.getAdapter().getItemCount();
        // The cell tapped to add is the last one counted by the adapter, index before - 1: with
        // before = 3, child 2.
        tap(grid.getChildAt(before - 1));
        upload(album);
        assertTrue(until(() -> grid.getChildCount() == before + 1));
        // After the upload the new photo takes index before - 1 and the add cell moves one place
        // on, so the same index now picks the photo to delete: with before = 3, child 2 is the new
        // photo and child 3 the add cell.
        tap(grid.getChildAt(before - 1));
        confirm();
        assertTrue(until(() -> grid.getAdapter().getItemCount() == before));
    }
}
