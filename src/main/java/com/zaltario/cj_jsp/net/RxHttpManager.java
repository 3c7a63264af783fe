/*
 * Declares an empty class with no fields or methods.
 */
package com.zaltario.cj_jsp.net;

public class RxHttpManager {
}
