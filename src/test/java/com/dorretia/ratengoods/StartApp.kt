package com.dorretia.ratengoods

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -o test -Dtest=StartApp [-Dstart.activity=ui.webview.WebViewActivity
 * -Dstart.extras=url=...,id:long=5 | -Dstart.url=https://...]` starts the app against the backend
 * replacement, launches the launcher (or the named activity, or the deep link) and writes
 * target/start.png and target/start.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = System.getProperty("start.activity")?.takeIf { it.isNotEmpty() }
        val url = System.getProperty("start.url")?.takeIf { it.isNotEmpty() }
        val intent = when {
            url != null -> AppHost.urlIntent(url)
            activity != null -> AppHost.activityIntent(activity, System.getProperty("start.extras"))
            else -> AppHost.launcherIntent()
        }
        val top = AppHost.launch(intent)
        AppHost.snapshot(top, "start")
        println("start: " + top.javaClass.name + " -> target/start.png, target/start.txt (backend " + AppHost.backend + ")")
    }
}
