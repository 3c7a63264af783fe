/*
 * Single-method callback; AdSdkHelper passes the strings "1" or "0" through it.
 */
package com.zaltario.cj_jsp.common.base;

public interface ResultCallback {
    void onResult(Object result);
}
