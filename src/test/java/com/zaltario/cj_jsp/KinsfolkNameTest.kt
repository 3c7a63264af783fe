package com.zaltario.cj_jsp

import android.os.Looper
import androidx.core.widget.doAfterTextChanged
import com.zaltario.cj_jsp.ui.activity.KinsfolkNameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.javascript.ScriptableObject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.mozilla.javascript.Context as JsContext

@RunWith(RobolectricTestRunner::class)
class KinsfolkNameTest {

    /**
     * Robolectric's WebView runs no script, so the page's own script from the asset runs in Rhino
     * with an `android` bridge that keeps what the page ships.
     */
    private fun page(text: String, reverse: Boolean): String {
        val html = RuntimeEnvironment.getApplication().assets.open("search.html").bufferedReader().readText()
        val script = html.substringAfter("<script>").substringBefore("</script>")
        val cx = JsContext.enter()
        try {
            cx.languageVersion = JsContext.VERSION_ES6
            val scope = cx.initStandardObjects()
            cx.evaluateString(scope, "var shipped = null; var android = {ship: function (r) { shipped = String(r); }, log: function (m) {}};", "bridge", 1, null)
            cx.evaluateString(scope, script, "search.html", 1, null)
            ScriptableObject.callMethod(scope, "searchJs", arrayOf(text, reverse))
            return scope.get("shipped", scope).toString()
        } finally {
            JsContext.exit()
        }
    }

    @Test
    fun grandmother() {
        assertEquals("奶奶", page("父亲的母亲", false))
    }

    @Test
    fun mothersElderBrother() {
        assertEquals("舅舅", page("母亲的哥哥", false))
    }

    /** She calls me 孙子 or 孙女: nothing in the chain tells my sex. */
    @Test
    fun reverseOfGrandmother() {
        assertEquals("孙子/孙女", page("父亲的母亲", true))
        assertEquals("儿媳", page("丈夫的父亲", true))
    }

    /** A chain that collapses: my son's mother is me or my wife, by my sex. */
    @Test
    fun chainIsReduced() {
        assertEquals("母亲", page("哥哥的父亲的妻子", false))
        assertEquals("妻子", page("妻子的儿子的母亲", false))
    }

    /** The page answers off the UI thread; the screen shows a blank answer as its fallback text. */
    @Test
    fun noTermShowsFallback() {
        val a = Robolectric.buildActivity(KinsfolkNameActivity::class.java).setup().get()
        listOf(a.baseBind.btnFuqin, a.baseBind.btnFuqin, a.baseBind.btnFuqin, a.baseBind.btnFuqin, a.baseBind.btnFuqin)
            .forEach { it.performClick() }
        val chain = a.baseBind.name.text.toString()
        assertEquals("我的父亲的父亲的父亲的父亲的父亲", chain)
        val answer = page(chain.replace("我的", ""), false)
        // Android lets only the UI thread touch a view; the watcher notes where the change runs.
        var changedOn: Thread? = null
        a.baseBind.result.doAfterTextChanged { changedOn = Thread.currentThread() }
        val bridge = KinsfolkNameActivity.ActivityJavascriptInterface(a)
        val t = Thread { bridge.ship(answer) }
        t.start()
        t.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("貌似他/她跟你不是很熟哦!", a.baseBind.result.text.toString())
        assertEquals(Looper.getMainLooper().thread, changedOn)
    }
}
