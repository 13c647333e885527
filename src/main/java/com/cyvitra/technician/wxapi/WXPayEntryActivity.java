package com.cyvitra.technician.wxapi;

/**
 * The screen WeChat Pay hands its answer to (a BaseResp of type 5, read by PayActivity); it does
 * what WXEntryActivity does, under the name WeChat Pay looks for.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
