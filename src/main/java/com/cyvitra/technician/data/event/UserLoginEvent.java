package com.cyvitra.technician.data.event;

/**
 * 登录成功消息
 */
public class UserLoginEvent {
}
