/*
 * A small replacement for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal), written for
 * this app: an activity implementing it keeps the system density.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
