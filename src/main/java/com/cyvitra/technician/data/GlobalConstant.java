/*
 * Holds the production API host as a single shared string constant.
 */
package com.cyvitra.technician.data;

public class GlobalConstant {

    public static final String HOST = "https://api.example/prod-api/"; // 正式服
}
