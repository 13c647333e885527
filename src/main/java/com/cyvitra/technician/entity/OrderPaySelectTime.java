/*
 * Holds one slot, with select exposed both as a public boolean and through 1/0 accessors.
 */
package com.cyvitra.technician.entity;

/**
 * A half-hour time slot to book: its time ("HH:mm"), whether it can be booked (tag: 0 no, 1 yes)
 * and whether it is the chosen one (select, also read and set as 1/0).
 */
public class OrderPaySelectTime {

    public boolean select;
    private String time;
    private int tag;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Maps true to 1 and false to 0.
     */
    public int getSelect() {
        return select ? 1 : 0;
    }

    /**
     * Only exactly 1 selects; any other value, such as 2, clears the selection.
     */
    public void setSelect(int select) {
        this.select = select == 1;
    }
}
