/*
 * Parses the bundled area file into an Area with Gson on every call; nothing is cached, so each
 * call reopens and rereads it.
 */
package com.cyvitra.technician.utils;

import android.content.Context;

import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.Area;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the provinces and their cities from the area file that ships with the app
 * (res/raw/area.json).
 */
public class AreaUtil {
    public static Area getArea(Context context) {
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.area), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Area.class);
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so callers need no try block, but the
            // exception still reaches them.
            throw new IllegalStateException("area.json unreadable", e);
        }
    }
}
