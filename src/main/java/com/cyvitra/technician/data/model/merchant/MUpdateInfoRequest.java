/*
 * Groups the fields for a merchant update: an Alipay account and real name, a shop nickname, a
 * shop avatar URL, and a boxed serviceStatus that can stay null.
 */
package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;

public class MUpdateInfoRequest implements Serializable {
    public String aliAccount;
    public String aliRealName;//支付宝真实姓名
    public String nickName;//商铺昵称
    public Integer serviceStatus;//营业状态（0:营业中; 1:休息中; 2:锁定中）
    public String shopAvatar;//商铺头像url
}
