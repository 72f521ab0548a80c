package com.rentato.merchant.qianshuashua

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MerchantServer
import java.io.File

/**
 * The start (not a test; Surefire runs it only when named): starts the stand-in server on this
 * machine, then the app from its launcher under Robolectric, plays the steps file given as
 * -Dsteps=FILE and after each step prints the screen's texts and writes its PNG to -Dscreens=DIR
 * (default target/screens). When a step closes the app (its last screen finishes), the run ends there.
 *
 * Steps, one per line (# starts a comment); the README's table says what each does:
 *   type <view id> <text>    tap <view id or visible text>    tap <view id> <n>    touch <view id> <fraction>
 *   enter <view id>          code <view id> <mobile>          allow                photo <png file>
 *   scroll <view id>         refresh <view id>                back                 wait <text>
 *   start <activity class name> [key=value ...]               pause <milliseconds>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun run() {
        val server = MerchantServer.start(AppDriver.serverPort())
        try {
            val driver = AppDriver()
            val screens = File(System.getProperty("screens", "target/screens"))
            driver.launch()
            driver.settle()
            show(driver, screens, 0, "start")
            val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
            var n = 0
            var out = 0
            var asked: Any? = null
            for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                val (verb, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
                val args = rest.split(" ")
                try {
                    when (verb) {
                        "type" -> rest.split(" ", limit = 2).let { driver.type(it[0], it.getOrElse(1) { "" }) }
                        "tap" -> if (args.size == 2 && args[1].toIntOrNull() != null) driver.tap(args[0], args[1].toInt()) else driver.tap(rest)
                        "touch" -> driver.touch(args[0], args[1].toFloat())
                        "enter" -> driver.enter(rest)
                        "code" -> driver.type(args[0], server.lastSms(args[1]) ?: "")
                        "allow" -> driver.allow()
                        "photo" -> driver.photo(File(rest))
                        "scroll" -> driver.scroll(rest)
                        "refresh" -> driver.refresh(rest)
                        "back" -> driver.back()
                        "wait" -> if (!driver.waitFor(rest)) println("!! '$rest' did not show")
                        "start" -> driver.start(android.content.Intent(driver.current, Class.forName(args[0])).apply {
                            args.drop(1).forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
                        })
                        "pause" -> driver.settle(rest.toLong())
                        else -> println("!! unknown step: $line")
                    }
                } catch (e: AssertionError) {
                    println("!! $line: ${e.message}")
                }
                driver.settle(500)
                if (driver.closed) println("== ${++n}: $line -> the app has closed") else show(driver, screens, ++n, line)
                // what left the app on this step: a browser, the dialler, a share
                driver.outside.drop(out).forEach { println("   -> left the app: ${describe(it)}") }
                out = driver.outside.size
                driver.permissionDialogs.lastOrNull()?.second?.takeIf { it !== asked }?.let {
                    asked = it
                    println("   -> the app asks for ${it.getStringArrayExtra(AppDriver.PERMISSION_NAMES)!!.joinToString()} (allow grants it)")
                }
                if (driver.closed) break
            }
        } finally {
            server.stop()
        }
    }

    /** Action, data and extras in full (an intent's own text hides its data); a chooser's inner intent likewise. */
    private fun describe(intent: android.content.Intent): String = listOfNotNull(intent.action, intent.dataString).joinToString(" ") +
            (intent.extras?.keySet()?.joinToString(", ", " {", "}") { key ->
                "$key=" + intent.extras!!.get(key).let { if (it is android.content.Intent) describe(it) else it.toString() }
            } ?: "")

    private fun show(driver: AppDriver, dir: File, n: Int, step: String) {
        val png = File(dir, String.format("%02d.png", n))
        driver.screenshot(png)
        println("== $n: $step -> ${driver.current.javaClass.simpleName} ($png)")
        driver.visibleTexts().forEach { println("   $it") }
    }
}
