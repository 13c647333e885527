package com.cyvitra.technician.ui.merchant.event;

/**
 * 刷新列表的事件
 */
public class RefreshListEvent {
}
