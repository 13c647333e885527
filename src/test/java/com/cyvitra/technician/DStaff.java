/*
 * Starts the app already logged in with a given role, then drives the order lists and the picture
 * picker. start must come first, and each pick needs its own openPicker before it.
 */
package com.cyvitra.technician;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.ui.activity.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Version D's technician and merchant screens for the job tests: the app started with a role saved
 * as the customer's role switch saves it, the picture picker's answer given.
 */
public final class DStaff {

    private DStaff() {
    }

    /** The phone logged in, the consent given before, the role saved: the screen SplashActivity then opens. */
    public static <T extends Activity> T start(String phone, String role, Class<T> main) throws Exception {
        Device.install();
        // Login and the two flags come before SplashActivity is set up, so they are in place when
        // it starts.
        DSession.login(phone);
        UserLogin.get().setFirstUse(true);
        UserLogin.get().setCurrentRole(role);
        Robolectric.setupActivity(SplashActivity.class);
        return Screens.next(main);
    }

    /** The order list of the order screen's tab (TOrderFormFragment, MerchantOrderFormFragment), chosen. */
    public static RecyclerView orders(Activity main, int tab) {
        ((TabLayout) main.findViewById(R.id.order_tab_layout)).getTabAt(tab).select();
        // The tab is selected first so the pager shows that page. The list is then found in the
        // view of that page's fragment, which must already exist.
        ViewPager pager = main.findViewById(R.id.order_view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.order_recycler);
    }

    /** Taps the view that opens the picture picker, after the pause (0.8 s on the clock) it wants between two openings. */
    public static void openPicker(View root, int id) throws InterruptedException {
        Thread.sleep(800);
        Screens.click(root, id);
    }

    /** Gives the picker's answer, a new file of that name and content, to the screen that opened it. */
    public static void pick(String name, byte[] content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file is written to the app's cache directory so the screen can open it by path.
        Files.write(file.toPath(), content);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setSize(content.length);
        // Answers through the picker's static listener with a one-item result: the file path
        // serves as both path and real path, and the size is in bytes.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // With the listener cleared, a second pick without a new openPicker finds no listener.
        PictureSelectionConfig.listener = null;
    }

    /** What the backend stand-in serves at that address (an upload's). */
    public static byte[] served(String url) throws Exception {
        // try-with-resources closes the stream after the whole body has been read into memory.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
