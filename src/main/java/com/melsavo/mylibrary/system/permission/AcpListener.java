package com.melsavo.mylibrary.system.permission;

import java.util.List;

/**
 * 权限申请结果
 */
public interface AcpListener {

    /**
     * 全部权限已允许
     */
    void onGranted();

    /**
     * permissions 为被拒绝的权限
     */
    void onDenied(List<String> permissions);
}
