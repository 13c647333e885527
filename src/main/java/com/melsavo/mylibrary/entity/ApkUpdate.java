package com.melsavo.mylibrary.entity;

/**
 * 版本更新信息
 */
public class ApkUpdate {
}
