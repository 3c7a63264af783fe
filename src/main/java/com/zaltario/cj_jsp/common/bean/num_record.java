/*
 * LitePal-backed record of a part, a result and a time, all stored as strings.
 */
package com.zaltario.cj_jsp.common.bean;

import org.litepal.crud.LitePalSupport;

public class num_record extends LitePalSupport {

    public int id;

    public String part;

    public String result;

    public String time;

}
