/*
 * An outer class and a nested static DataBean, neither with any members.
 */
package com.melsavo.mylibrary.entity;

/**
 * 店铺信息
 */
public class StoreBase {

    public static class DataBean {
    }
}
