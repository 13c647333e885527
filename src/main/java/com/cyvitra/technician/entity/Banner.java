/*
 * A plain list of image URLs under data; it is null if the reply lacks it.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of /app/mechanic/banner: the home banner's image URLs.
 */
public class Banner {
    private List<String> data;

    public List<String> getData() { return data; }
}
