package com.cyvitra.technician.entity;

import java.io.Serializable;

/**
 * Constant names are lowercase, so name() and valueOf() use exactly these spellings.
 */
public enum JsType implements Serializable {
    men,//男技师
    women,//女技师
    nearby,//附近技师
    recommend//推荐技师
}
