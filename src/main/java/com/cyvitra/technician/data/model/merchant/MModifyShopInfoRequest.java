package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;

public class MModifyShopInfoRequest implements Serializable {
    /**
     * Required per the field note.
     */
    public String licenseUrl;//营业执照url	是
    /**
     * Required per the field note.
     */
    public String shopCode;//统一社会信用代码	是
    public String shopDisplay;//店招图片url
}
