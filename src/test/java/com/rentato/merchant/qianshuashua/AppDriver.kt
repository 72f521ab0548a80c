package com.rentato.merchant.qianshuashua

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the host's part for the app under Robolectric: starts the launcher activity from the
 * manifest, starts every activity the app asks for and goes back when one finishes, lets the main
 * looper (and with it the answers from the network) run, and finds views by id or visible text the
 * way a user sees them.
 */
class AppDriver {
    val app: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<ActivityController<out Activity>>()

    val current: Activity get() = stack.last().get()

    /** Intents the app sent out of itself (a browser, the dialler), newest last. */
    val outside = ArrayList<Intent>()

    init {
        // the content providers the manifest declares start with the app
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Starts the activity the manifest names MAIN/LAUNCHER. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        start(intent.setClassName(info.packageName, info.name))
        return current
    }

    /** Starts an activity the way the app would. */
    fun start(intent: Intent) {
        val name = intent.component!!.className
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        val existing = stack.indexOfLast { it.get().javaClass.name == name }
        if (existing >= 0 && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
                    intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            while (stack.size > existing + 1) stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.last().newIntent(intent).resume()
            return
        }
        stack.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup().visible())
        stack.getOrNull(stack.size - 2)?.stop()
    }

    /**
     * Lets [millis] of app time pass, and on until no request is on the way: the looper runs, network
     * answers arrive, navigation follows.
     */
    fun settle(millis: Long = 2000) {
        var left = millis
        var quiet = 0
        val until = System.currentTimeMillis() + 20000
        while ((left > 0 || quiet < 3) && System.currentTimeMillis() < until) {
            step()
            left -= 100
            quiet = if (networkBusy()) 0 else quiet + 1
        }
    }

    /** OkHttp names the thread that runs a call after the call's address while it runs. */
    private fun networkBusy() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(15)
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component == null) {
                outside.add(next)
                continue
            }
            start(next)
            shadowOf(Looper.getMainLooper()).idle()
        }
        while (stack.isNotEmpty() && (current.isFinishing || current.isDestroyed)) {
            val done = stack.removeAt(stack.size - 1)
            if (!done.get().isDestroyed) done.pause().stop().destroy()
            stack.lastOrNull()?.restart()?.start()?.resume()
        }
    }

    /** Runs until [text] is on screen (or in the latest toast); false after [millis] of app time. */
    fun waitFor(text: String, millis: Long = 15000): Boolean {
        var left = millis
        val until = System.currentTimeMillis() + 30000
        while (left > 0 && System.currentTimeMillis() < until) {
            if (visibleTexts().any { it.contains(text) }) return true
            step()
            if (!networkBusy()) left -= 100
        }
        return false
    }

    fun type(id: String, text: String) {
        (find(id) as EditText).setText(text)
        settle(300)
    }

    /** Taps the view with this id name, or else the view showing this text. */
    fun tap(idOrText: String) {
        val view = find(idOrText)
        var target: View? = view
        while (target != null && !target.isClickable && target.parent !is AdapterView<*>) target = target.parent as? View
        val list = target?.parent as? AdapterView<*>
        if (list != null) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } else {
            target?.performClick()
        }
        settle()
    }

    fun back() {
        val dialog = shownDialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else current.onBackPressed()
        settle()
    }

    /** The views a user sees: the dialogs on top, then the activity. */
    private fun roots(): List<View> = shownDialogs().reversed().map { it.window!!.decorView } +
            listOfNotNull(stack.lastOrNull()?.get()?.window?.decorView)

    /** The dialogs showing over the current activity (Robolectric also lists those of the screens below). */
    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && it.owner() === current }

    private fun Dialog.owner(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    fun find(idOrText: String): View {
        val id = app.resources.getIdentifier(idOrText, "id", app.packageName)
        for (root in roots()) {
            if (id != 0) views(root).firstOrNull { it.id == id && it.isShown }?.let { return it }
            views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == idOrText }?.let { return it }
        }
        throw AssertionError("no view '$idOrText' on ${current.javaClass.simpleName}: ${visibleTexts()}")
    }

    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** The texts shown, topmost window first, then the latest toast. */
    fun visibleTexts(): List<String> {
        val texts = roots().flatMap { root ->
            views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }
        }
        return texts + listOfNotNull(ShadowToast.getTextOfLatestToast())
    }

    /** Draws the activity and any dialog over it into a PNG. */
    fun screenshot(file: File) {
        val decor = current.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        shownDialogs().forEach { dialog ->
            val view = dialog.window!!.decorView
            canvas.save()
            canvas.translate(((decor.width - view.width) / 2).toFloat(), ((decor.height - view.height) / 2).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The port of the server address in the app's settings (res/values/settings.xml). */
        fun serverPort(): Int = android.net.Uri.parse(
            ApplicationProvider.getApplicationContext<Application>().getString(R.string.server_url)).port
    }
}
