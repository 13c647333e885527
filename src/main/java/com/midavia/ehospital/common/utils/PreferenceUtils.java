/*
 * Each call to from opens a new wrapper over a named private preferences file through Common's
 * context. Reads go straight to the file, while puts gather in one editor held by the instance.
 */
package com.midavia.ehospital.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.midavia.ehospital.common.Common;

/**
 * The SharedPreferences file of a name. Puts are chained and written together by apply(); reads
 * give null, 0 or false for keys never stored.
 */
public class PreferenceUtils {

    private final SharedPreferences mPreferences;
    /**
     * Null until the first put after creation or after apply. Puts that are never followed by
     * apply are not saved.
     */
    private SharedPreferences.Editor mEditor;

    private PreferenceUtils(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static PreferenceUtils from(String name) {
        return new PreferenceUtils(Common.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public PreferenceUtils putString(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    public PreferenceUtils putBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
        return this;
    }

    public PreferenceUtils putInt(String key, int value) {
        editor().putInt(key, value);
        return this;
    }

    public void apply() {
        editor().apply();
        // Dropping the editor makes the next put start a fresh one, so later puts need their own
        // apply.
        mEditor = null;
    }

    /**
     * Removes every key of the file, at once.
     */
    public void clear() {
        // Uses its own editor, so puts still pending on this instance are untouched and are
        // written by a later apply.
        mPreferences.edit().clear().apply();
    }

    private SharedPreferences.Editor editor() {
        if (mEditor == null) {
            mEditor = mPreferences.edit();
        }
        return mEditor;
    }
}
