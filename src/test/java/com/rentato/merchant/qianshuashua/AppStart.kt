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
 * (default target/screens).
 *
 * Steps, one per line (# starts a comment):
 *   type <view id> <text>    tap <view id or visible text>    back
 *   wait <text>              start <activity class name>      pause <milliseconds>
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
            for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                val (verb, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
                when (verb) {
                    "type" -> rest.split(" ", limit = 2).let { driver.type(it[0], it.getOrElse(1) { "" }) }
                    "tap" -> driver.tap(rest)
                    "back" -> driver.back()
                    "wait" -> if (!driver.waitFor(rest)) println("!! '$rest' did not show")
                    "start" -> driver.start(android.content.Intent(driver.current, Class.forName(rest)))
                    "pause" -> driver.settle(rest.toLong())
                    else -> println("!! unknown step: $line")
                }
                driver.settle(500)
                show(driver, screens, ++n, line)
            }
        } finally {
            server.stop()
        }
    }

    private fun show(driver: AppDriver, dir: File, n: Int, step: String) {
        val png = File(dir, String.format("%02d.png", n))
        driver.screenshot(png)
        println("== $n: $step -> ${driver.current.javaClass.simpleName} ($png)")
        driver.visibleTexts().forEach { println("   $it") }
    }
}
