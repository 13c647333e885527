/*
 * Pairs a name with an int price and a selected flag that starts false; the constructor sets only
 * name and price.
 */
package com.cyvitra.technician.data.model.home;

import java.io.Serializable;

public class TechnicalEntity implements Serializable {
    public String name;
    public int price;
    public boolean selected = false;
    public TechnicalEntity(String name, int price) {
        this.name = name;
        this.price = price;
    }
}
