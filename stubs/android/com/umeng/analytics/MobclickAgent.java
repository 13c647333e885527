/*
 * Stand-in for UMeng's MobclickAgent (com.umeng.umsdk:analytics), whose served classes fail the
 * JVM's bytecode verifier: page statistics go to UMeng's servers, which are not reached here, so
 * nothing is collected.
 */
package com.umeng.analytics;

public class MobclickAgent {

    /**
     * Only AUTO exists here, while the SDK's enum also has manual modes.
     */
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
