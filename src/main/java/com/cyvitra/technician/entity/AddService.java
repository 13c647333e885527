/*
 * Holds a text label and an integer tag; the constructor sets only the text.
 */
package com.cyvitra.technician.entity;

public class AddService {

    public String text;
    public int tag;

    public AddService(String text) {
        this.text = text;
    }
}
