package com.zaltario.cj_jsp.common.base;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class BackIconHolder {
    public static final BackIconHolder INSTANCE = new BackIconHolder();

    public static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(1446654664, false, BackIconContent.INSTANCE);

    public final Function2 getBackIcon() {
        return backIcon;
    }
}
