/*
 * Describes one tab for the tab layout library's CustomTabEntity interface: a title, an icon
 * resource for the selected state, one for the unselected state, and the Fragment paired with that
 * tab.
 */
package com.cyvitra.technician.entity;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    private String name;
    /**
     * 未选中的 图标
     */
    private int iconUnSelectId;
    /**
     * 选中的 图标
     */
    private int iconSelectId;
    /**
     * fragment
     */
    private Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * The fragment is the only field with a setter; the title and both icon ids stay as the
     * constructor set them.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public TabEntity(String name, int iconUnSelectId, int iconSelectId, Fragment fragment) {
        this.name = name;
        this.iconUnSelectId = iconUnSelectId;
        this.iconSelectId = iconSelectId;
        this.fragment = fragment;
    }

    @Override
    public String getTabTitle() {
        return name;
    }

    @Override
    public int getTabSelectedIcon() {
        return iconSelectId;
    }

    @Override
    public int getTabUnselectedIcon() {
        return iconUnSelectId;
    }

}
