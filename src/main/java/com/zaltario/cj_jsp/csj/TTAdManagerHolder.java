/*
 * Declares only a private static boolean, sInit, left at false.
 */
package com.zaltario.cj_jsp.csj;

public class TTAdManagerHolder {

    private static boolean sInit;

}
