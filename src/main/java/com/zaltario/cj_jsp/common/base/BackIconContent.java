package com.zaltario.cj_jsp.common.base;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.zaltario.cj_jsp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconContent implements Function2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1446654664, i, -1, "com.zaltario.cj_jsp.common.base.ComposableSingletons$BaseComposeActivityKt.lambda-1.<anonymous> (BaseComposeActivity.kt:108)");
        }
        IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.svg_arrow_back_white_vector, composer, 0), "Back", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
