/*
 * Editable technician profile fields, a subset of TCurrentLoginTechnicianEntity.DataBean; the
 * boxed and String fields stay null when unset.
 */
package com.cyvitra.technician.data.model.technician;

import java.io.Serializable;

public class TechnicianInfoRequest implements Serializable {
    public String nickName;
    public String avatar;
    public Integer serviceYear;
    public String qualification;
    public String workTimeStart;
    public String workTimeEnd;
    public String remark;
    public Integer limitDistance;

}
