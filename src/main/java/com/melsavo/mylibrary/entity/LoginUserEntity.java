package com.melsavo.mylibrary.entity;

/**
 * 登录用户信息
 */
public class LoginUserEntity {
}
