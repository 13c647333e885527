/*
 * Stores session and app data as strings in the SPUtils key-value store under fixed keys: login,
 * user info, location, roles, config and mechanic JSON. Most getters parse the stored JSON with
 * JsonManager and return null when the key is empty. The login checks, and `getUserInfo` when no
 * user info is stored, open LoginActivity. LocationUtil writes the location here through
 * `setLocation`.
 */
package com.cyvitra.technician.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.melsavo.mylibrary.utils.JsonManager;
import com.melsavo.mylibrary.utils.SPUtils;
import com.cyvitra.technician.MyApplication;
import com.cyvitra.technician.entity.Config;
import com.cyvitra.technician.entity.Login;
import com.cyvitra.technician.entity.MyAMapLocation;
import com.cyvitra.technician.entity.MyUserInfo;
import com.cyvitra.technician.ui.login.LoginActivity;

import java.util.Map;

public class SkipUtils {


    /**
     * Opens LoginActivity from the given context when no login info is stored, then returns false.
     */
    public static boolean isLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        goToLogin(context);
        return false;
    }

    /**
     * True only when the stored login JSON is non-empty and parses to a non-null object.
     */
    public static boolean isLogin() {
        if (getLoginInfo() != null) {
            return true;
        }
        return false;
    }

    private static void goToLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void setLoginInfo(String loginInfo) {
        SPUtils.getInstance().putString("login_info", loginInfo);
    }

    /**
     * Reads the key twice; returns null when it is empty.
     */
    public static Login getLoginInfo() {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("login_info"))) {
            return JsonManager.parseJson(SPUtils.getInstance().getString("login_info"), Login.class);
        }
        return null;
    }

    public static void setUserInfo(String userInfo) {
        SPUtils.getInstance().putString("my_user_info", userInfo);
    }

    /**
     * Once set, the flag stays true; no method in this class clears it.
     */
    public static void setJSDialog() {
        SPUtils.getInstance().putString("js_is_dialog", "true");
    }

    public static boolean getJSDialog() {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("js_is_dialog"))) {
            return true;
        }
        return false;
    }

    /**
     * When no user info is stored, opens LoginActivity from the application context, ignores any
     * exception from that and returns null.
     */
    public static MyUserInfo getUserInfo() {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("my_user_info"))) {
            return JsonManager.parseJson(SPUtils.getInstance().getString("my_user_info"), MyUserInfo.class);
        } else {
            try {
                MyApplication.getContext().startActivity(new Intent(MyApplication.getContext(), LoginActivity.class));  //跳转登录
            } catch (Exception e) {
            }
            return null;
        }
    }

    /**
     * Keeps only coordinates and address parts, so the stored JSON omits the rest of the AMap fix.
     */
    public static void setLocation(AMapLocation location) {
        MyAMapLocation location1 = new MyAMapLocation();
        location1.setLatitude(location.getLatitude());
        location1.setLongitude(location.getLongitude());
        location1.setProvince(location.getProvince());
        location1.setCity(location.getCity());
        location1.setDistrict(location.getDistrict());
        location1.setStreet(location.getStreet());
        location1.setStreetNum(location.getStreetNum());
        SPUtils.getInstance().putString("location", JsonManager.toJson(location1));
    }

    public static MyAMapLocation getLocation() {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("location"))) {
            return JsonManager.parseJson(SPUtils.getInstance().getString("location"), MyAMapLocation.class);
        }
        return null;
    }

    public static void setRoles(String roles) {
        SPUtils.getInstance().putString("roles", roles);
    }

    /**
     * "a" is returned only when the read throws; otherwise the returned value is whatever SPUtils
     * gives back.
     */
    public static String getRoles() {
        String roles = "a";
        try {
            roles = SPUtils.getInstance().getString("roles");
        } catch (Exception e) {
        }
        return roles;
    }

    /**
     * Stores the raw string under "config"; getConfig parses it into Config.
     */
    public static void setConfig(String roles) {
        SPUtils.getInstance().putString("config", roles);
    }

    public static Config getConfig() {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("config"))) {
            return JsonManager.parseJson(SPUtils.getInstance().getString("config"), Config.class);
        }
        return null;
    }


    public static void setMechanic(String roles) {
        SPUtils.getInstance().putString("mechanic_json", roles);
    }

    /**
     * Parses into a raw Map; null when nothing is stored.
     */
    public static Map<String, String> getMechanic() {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("mechanic_json"))) {
            return JsonManager.parseJson(SPUtils.getInstance().getString("mechanic_json"), Map.class);
        }
        return null;
    }
}
