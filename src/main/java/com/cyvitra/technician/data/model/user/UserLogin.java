/*
 * Keeps the current account's session in one shared UserLogin object and mirrors it to preference
 * files. get() returns the single instance, readLoginInfo loads it from the user_login and
 * app_info files, and the chainable setters change memory only until saveLoginInfo or saveInfo
 * writes the session back to user_login. City, the merchant name and account, the first-use flag
 * and the current role are written as soon as they are set. clear empties the fields and the
 * user_login file but leaves app_info untouched, including the location that the static methods
 * store there as JSON.
 */
package com.cyvitra.technician.data.model.user;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.midavia.ehospital.common.listener.Callback3;
import com.midavia.ehospital.common.utils.LogUtils;
import com.midavia.ehospital.common.utils.PreferenceUtils;
import com.cyvitra.technician.entity.MyAMapLocation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class UserLogin implements Serializable {

    /**
     * Name of the preference file that holds the login session, the city and the merchant details;
     * clear wipes all of it.
     */
    private static final String PREFERENCE_LOGIN_FILE_NAME = "user_login";
    private static final String PREFERENCE_LOGIN_PHONE = "phone";
    private static final String PREFERENCE_LOGIN_NICK_NAME = "nick_name";
    private static final String PREFERENCE_LOGIN_HEAD = "head_url";
    private static final String PREFERENCE_USER_SEX = "user_sex";
    private static final String PREFERENCE_USER_ID = "user_id";
    private static final String PREFERENCE_TOKEN = "token";
    private static final String PREFERENCE_VIP = "user_vip";
    private static final String PREFERENCE_VIP_end = "user_vip_end";
    private static final String PREFERENCE_MECHANIC = "user_mechanic";
    private static final String PREFERENCE_MERCHANT = "user_merchant";
    private static final String PREFERENCE_CURRENT_CITY = "current_city";
    /**
     * Log tag for the messages from saveInfo, saveLoginInfo and clear.
     */
    public static final String TAG = "UserLogin";


    /**
     * Created lazily by get() and kept for the life of the process; nothing in this class resets
     * it to null.
     */
    private static UserLogin curUser;

    /**
     * Session fields persisted by saveLoginInfo; the chainable setters below change only these
     * in-memory values.
     */
    private String phone;
    private String nickName;
    private String token;
    private String headUrl;
    private boolean vip;
    private String vipEnd;
    private boolean mechanic;
    private boolean merchant;
    private int sex;

    /**
     * Loaded by readLoginInfo and written immediately by setCity; saveLoginInfo does not write it.
     */
    private String city;

    private String userId;
    /**
     * isFirstUse and currentRole live in the app_info file, so clear leaves their stored values in
     * place.
     */
    private boolean isFirstUse;
    private String currentRole;
    private static final String PREFERENCE_IS_FIRST_USE = "is_first_use";
    private static final String PREFERENCE_CURRENT_ROLE = "current_role";
    /**
     * Public keys in the user_login file, used here for merchantRealName and merchantAliAccount.
     */
    public static final String PREFERENCE_MECHANIC_REAL_NAME = "mechanic_real_name";
    public static final String PREFERENCE_MECHANIC_ALI_ACCOUNT = "mechanic_ali_account";


    /**
     * Written both by saveLoginInfo and immediately by their own setters.
     */
    private String merchantRealName;
    private String merchantAliAccount;

    /**
     * Every call takes the class lock, so concurrent first calls still create only one instance;
     * the inner block re-enters the same monitor. A fresh instance holds default values until
     * readLoginInfo is called.
     */
    public static UserLogin get() {
        synchronized (UserLogin.class) {
            if (curUser == null) {
                synchronized (UserLogin.class) {
                    if (curUser == null) {
                        curUser = new UserLogin();
                    }
                }
            }
            return curUser;
        }
    }

    /**
     * Overwrites every session field with what the files hold, including any value a chainable
     * setter changed that was not saved yet.
     */
    public void readLoginInfo() {
        PreferenceUtils spfs = PreferenceUtils.from(PREFERENCE_LOGIN_FILE_NAME);
        phone = spfs.getString(PREFERENCE_LOGIN_PHONE);
        token = spfs.getString(PREFERENCE_TOKEN);
        nickName = spfs.getString(PREFERENCE_LOGIN_NICK_NAME);
        headUrl = spfs.getString(PREFERENCE_LOGIN_HEAD);
        sex = spfs.getInt(PREFERENCE_USER_SEX);
        userId = spfs.getString(PREFERENCE_USER_ID);
        vip = spfs.getBoolean(PREFERENCE_VIP);
        vipEnd = spfs.getString(PREFERENCE_VIP_end);
        mechanic = spfs.getBoolean(PREFERENCE_MECHANIC);
        merchant = spfs.getBoolean(PREFERENCE_MERCHANT);
        city = spfs.getString(PREFERENCE_CURRENT_CITY);
        merchantRealName = spfs.getString(PREFERENCE_MECHANIC_REAL_NAME);
        merchantAliAccount = spfs.getString(PREFERENCE_MECHANIC_ALI_ACCOUNT);

        // The first-use flag and the role come from the separate app_info file.
        PreferenceUtils infoSpfs = PreferenceUtils.from("app_info");
        // false is passed as the fallback for a missing first-use entry.
        isFirstUse = infoSpfs.getBoolean(PREFERENCE_IS_FIRST_USE, false);
        currentRole = infoSpfs.getString(PREFERENCE_CURRENT_ROLE);
    }

    /**
     * Runs saveLoginInfo on an io thread and reports on the Android main thread, so the callback
     * can update UI. callback must not be null, because onSuccess and onError are called on it
     * directly. An exception thrown while saving reaches the error consumer, which logs it and
     * passes it to onError.
     */
    public void saveInfo(Callback3 callback) {
        Observable.just("")
                .subscribeOn(Schedulers.io())//请求在io线程
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply( String s) {
                        // Writes the current in-memory fields, so setters must be called before
                        // saveInfo for their values to be stored.
                        saveLoginInfo();
                        // The input string is returned because a map function in RxJava 2 must not
                        // return null.
                        return s;
                    }
                }).


                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept( Object o) {
                        LogUtils.d(TAG, "saveInfo : %s", UserLogin.this);

                        callback.onSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept( Throwable throwable) {
                        LogUtils.e(TAG, throwable);
                        callback.onError(throwable);
                    }
                });

    }

    /**
     * Writes the session fields, nulls included, into user_login in one chained edit; city,
     * isFirstUse and currentRole are not part of it. When called directly it runs on the calling
     * thread.
     */
    public void saveLoginInfo() {
        PreferenceUtils spfs = PreferenceUtils.from(PREFERENCE_LOGIN_FILE_NAME);
        spfs.putString(PREFERENCE_TOKEN, token)
                .putString(PREFERENCE_LOGIN_PHONE, phone)
                .putString(PREFERENCE_LOGIN_NICK_NAME, nickName)
                .putString(PREFERENCE_LOGIN_HEAD, headUrl)
                .putInt(PREFERENCE_USER_SEX, sex)
                .putString(PREFERENCE_USER_ID, userId)
                .putString(PREFERENCE_VIP_end, vipEnd)
                .putBoolean(PREFERENCE_VIP, vip)
                .putBoolean(PREFERENCE_MECHANIC, mechanic)
                .putBoolean(PREFERENCE_MERCHANT, merchant)
                .putString(PREFERENCE_MECHANIC_REAL_NAME, merchantRealName)
                .putString(PREFERENCE_MECHANIC_ALI_ACCOUNT, merchantAliAccount)
                .apply();
        // toString leaves out the token, so this log line does not contain it.
        LogUtils.d(TAG, "saveLoginInfo : %s", this);
    }

    /**
     * 登出
     */
    public void logout() {
        // Delegates to clear; logout does nothing beyond it.
        clear();
    }

    /**
     * Resets the in-memory login fields and wipes the whole user_login file. city keeps its
     * in-memory value until the next readLoginInfo.
     */
    public void clear() {
        LogUtils.d(TAG, "clear : %s ", this);
        // Chaining works because each of these setters returns this; sex goes back to 1, not the
        // int default of 0.
        setPhone(null)
                .setToken(null)
                .setNickName(null)
                .setHeadUrl(null)
                .setSex(1)
                .setUserId(null)
                .setVip(false)
                .setVipEnd(null)
                .setMechanic(false)
                .setMerchant(false);
        // Assigned directly, since their setters would also write to the file that is cleared
        // below.
        merchantRealName = null;
        merchantAliAccount = null;
        PreferenceUtils preferenceUtils = PreferenceUtils.from(PREFERENCE_LOGIN_FILE_NAME);
        // Removes every key in user_login, city included; app_info keys such as first use, role
        // and location remain.
        preferenceUtils.clear();
    }


    public String getPhone() {
        return phone;
    }

    public UserLogin setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getCity() {
        return city;
    }

    /**
     * Unlike the chainable setters, this writes to user_login immediately and returns nothing.
     */
    public void setCity(String city) {
        this.city = city;
        PreferenceUtils.from(PREFERENCE_LOGIN_FILE_NAME).
                putString(PREFERENCE_CURRENT_CITY, city).
                apply();
    }

    public String getToken() {
        return token;
    }

    public UserLogin setToken(String token) {
        this.token = token;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public UserLogin setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    /**
     * True only when both token and userId are non-empty, with TextUtils.isEmpty treating null and
     * the empty string alike. After clear both are null, so it returns false; a token with a null
     * userId also gives false.
     */
    public boolean getLoginState() {
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId);
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public UserLogin setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public boolean isVip() {
        return vip;
    }

    public UserLogin setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    public String getVipEnd() {
        return vipEnd;
    }

    public UserLogin setVipEnd(String vipEnd) {
        this.vipEnd = vipEnd;
        return this;
    }

    public boolean isMechanic() {
        return mechanic;
    }

    public UserLogin setMechanic(boolean mechanic) {
        this.mechanic = mechanic;
        return this;
    }

    public boolean isMerchant() {
        return merchant;
    }

    public UserLogin setMerchant(boolean merchant) {
        this.merchant = merchant;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public UserLogin setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public boolean isFirstUse() {
        return isFirstUse;
    }

    /**
     * Persists straight to app_info, so the value survives clear.
     */
    public void setFirstUse(boolean isFirstUse) {
        this.isFirstUse = isFirstUse;
        PreferenceUtils.from("app_info").
                putBoolean(PREFERENCE_IS_FIRST_USE, this.isFirstUse).
                apply();
    }

    public int getSex() {
        return sex;
    }

    public UserLogin setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getMerchantRealName() {
        return merchantRealName;
    }

    /**
     * Writes to user_login immediately under the mechanic real-name key, so clear removes it.
     */
    public void setMerchantRealName(String merchantRealName) {
        this.merchantRealName = merchantRealName;
        PreferenceUtils.from(PREFERENCE_LOGIN_FILE_NAME).putString(PREFERENCE_MECHANIC_REAL_NAME, merchantRealName).apply();
    }

    public String getMerchantAliAccount() {
        return merchantAliAccount;
    }

    public void setMerchantAliAccount(String merchantAliAccount) {
        this.merchantAliAccount = merchantAliAccount;
        PreferenceUtils.from(PREFERENCE_LOGIN_FILE_NAME).putString(PREFERENCE_MECHANIC_ALI_ACCOUNT, merchantAliAccount).apply();
    }

    public String getCurrentRole() {
        return currentRole;
    }

    /**
     * Persisted in app_info rather than user_login, so the stored role outlives logout.
     */
    public void setCurrentRole(String currentRole) {
        this.currentRole = currentRole;
        PreferenceUtils.from("app_info").putString(PREFERENCE_CURRENT_ROLE, this.currentRole).apply();
    }

    /**
     * Used by the log lines in saveInfo, saveLoginInfo and clear; token, vip, vipEnd, mechanic,
     * merchant, city and the merchant name and account are not printed.
     */
    @Override
    public String toString() {
        return "UserLogin{" +
                "phone='" + phone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", sex='" + sex + '\'' +
                ", userId='" + userId + '\'' +
                ", isFirstUse=" + isFirstUse +
                ", currentRole=" + currentRole +
                '}';
    }

    /**
     * Key in app_info for the JSON form of the last stored location.
     */
    private static final String PREFERENCE_LOCATION = "location";

    /**
     * Static and independent of the singleton: it copies latitude, longitude, province, city,
     * district, street and street number from the AMap location into a MyAMapLocation and stores
     * it as Gson JSON, so no other AMapLocation property is kept. location must not be null.
     */
    public static void setLocation(AMapLocation location) {
        MyAMapLocation myAMapLocation = new MyAMapLocation();
        myAMapLocation.setLatitude(location.getLatitude());
        myAMapLocation.setLongitude(location.getLongitude());
        myAMapLocation.setProvince(location.getProvince());
        myAMapLocation.setCity(location.getCity());
        myAMapLocation.setDistrict(location.getDistrict());
        myAMapLocation.setStreet(location.getStreet());
        myAMapLocation.setStreetNum(location.getStreetNum());
        PreferenceUtils preferenceUtils = PreferenceUtils.from("app_info");
        preferenceUtils.putString(PREFERENCE_LOCATION, new Gson().toJson(myAMapLocation)).apply();
    }

    /**
     * Returns null when nothing is stored; otherwise it parses the JSON back with Gson, which
     * throws on malformed JSON, and the result carries the seven values setLocation copied.
     */
    public static MyAMapLocation getLocation() {
        if (!TextUtils.isEmpty(PreferenceUtils.from("app_info").getString(PREFERENCE_LOCATION))) {
            String json = PreferenceUtils.from("app_info").getString(PREFERENCE_LOCATION);
            Gson gson = new Gson();
            MyAMapLocation location = gson.fromJson(json, MyAMapLocation.class);
            return location;
        }
        return null;
    }

}
