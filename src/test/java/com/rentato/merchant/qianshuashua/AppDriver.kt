package com.rentato.merchant.qianshuashua

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.youth.banner.adapter.BannerAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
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

    /** Whether the app has closed: its last screen finished. */
    val closed: Boolean get() = stack.isEmpty()

    /** Intents the app sent out of itself (a browser, the dialler), newest last. */
    val outside = ArrayList<Intent>()

    init {
        // the content providers the manifest declares start with the app
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // the device's gallery: Robolectric has no media provider, so the MediaStore rows it numbers
        // 1 to 20 each take a picture's bytes
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(1)
        for (row in 1L..20L) shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row), ByteArrayOutputStream())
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
                // the system's permission dialog is no place outside the app: `allow` answers it
                if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS") permissionDialogs.add(current to next) else outside.add(next)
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

    /** Types into the field (or the field inside the view, as a date picker's number), then moves on: the field loses focus. */
    fun type(id: String, text: String) {
        val field = views(target(id)).filterIsInstance<EditText>().firstOrNull() ?: throw AssertionError("no field in '$id'")
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
        settle(300)
    }

    /** Sends the field's keyboard action (Done where the field names none). */
    fun enter(id: String) {
        val field = target(id) as? TextView ?: throw AssertionError("'$id' is no field")
        field.onEditorAction((field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != 0 } ?: EditorInfo.IME_ACTION_DONE)
        settle()
    }

    /** Taps the view with this id name, or else the view showing this text, or else the link showing it inside a text. */
    fun tap(idOrText: String) {
        paceOfAUser()
        val view = pick(roots().first(), idOrText) ?: link(idOrText)?.let { (text, span) ->
            span.onClick(text)
            settle()
            return
        } ?: notFound(idOrText)
        var target: View? = view
        while (target != null && !target.isClickable && target.parent !is AdapterView<*>) target = target.parent as? View
        val list = target?.takeUnless { it.isClickable }?.parent as? AdapterView<*>
        if (list != null) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } else {
            target?.performClick()
        }
        settle()
    }

    /** Taps the [n]th item (from 1) of the list or banner with this id. */
    fun tap(id: String, n: Int) {
        paceOfAUser()
        val view = target(id)
        val inner = views(view).firstOrNull { it is ViewPager2 || it is RecyclerView || it is AdapterView<*> }
        if (inner is AdapterView<*>) {
            inner.setSelection(n - 1)
            settle(300)
            val item = inner.getChildAt(n - 1 - inner.firstVisiblePosition) ?: throw AssertionError("'$id' has no item $n")
            if (item.isClickable) item.performClick() else inner.performItemClick(item, n - 1, inner.getItemIdAtPosition(n - 1))
        } else {
            val list = (inner as? ViewPager2)?.getChildAt(0) as? RecyclerView ?: inner as? RecyclerView
                ?: throw AssertionError("no list or banner in '$id'")
            val adapter = list.adapter!!
            // a looping banner holds its pictures at shifted positions
            val position = (0 until adapter.itemCount).firstOrNull { ((adapter as? BannerAdapter<*, *>)?.getRealPosition(it) ?: it) == n - 1 }
                ?: throw AssertionError("'$id' has no item $n")
            // the finger rests on the view while it taps: a banner stops turning its pages until the finger lifts
            val at = frame(view)
            val press = { action: Int -> view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY(), 0)) }
            press(MotionEvent.ACTION_DOWN)
            if (inner is ViewPager2) inner.setCurrentItem(position, false) else list.scrollToPosition(position)
            settle(300)
            val item = list.findViewHolderForAdapterPosition(position)?.itemView
            press(MotionEvent.ACTION_CANCEL)
            (item ?: throw AssertionError("item $n of '$id' is not on screen")).performClick()
        }
        settle()
    }

    /**
     * A user's taps lie further apart than PictureSelector's double-tap guard (0.8 s of wall-clock time, which the
     * driver outruns): each tap finds the guard open.
     */
    private fun paceOfAUser() = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    /** Touches the view at [fraction] of its width, half way down (a press and a release). */
    fun touch(id: String, fraction: Float) {
        val view = target(id)
        gesture(view, view.width * fraction, listOf(view.height / 2f, view.height / 2f))
        settle()
    }

    /** Moves a list or scroll view to its end (a paged list then asks for its next page), or a pager to its next page. */
    fun scroll(id: String) {
        val inner = views(target(id)).firstOrNull { it is ViewPager || it is ViewPager2 || it.isList() }
            ?: throw AssertionError("nothing scrolls in '$id'")
        when (inner) {
            is ViewPager -> inner.currentItem = inner.currentItem + 1
            is ViewPager2 -> inner.currentItem = inner.currentItem + 1
            else -> {
                val couldScroll = inner.canScrollVertically(1)
                when (inner) {
                    is RecyclerView -> inner.scrollBy(0, 1_000_000)
                    is AbsListView -> inner.setSelection((inner.adapter?.count ?: 1) - 1)
                    is ScrollView -> inner.fullScroll(View.FOCUS_DOWN)
                    is NestedScrollView -> inner.fullScroll(View.FOCUS_DOWN)
                }
                // a list too short to move: the finger's drag upwards is what asks for more
                if (!couldScroll) gesture(inner, inner.width / 2f, (0..8).map { inner.height * (0.8f - it * 0.08f) })
            }
        }
        settle()
    }

    /** Pulls the refreshable list down from its top. */
    fun refresh(id: String) {
        val view = target(id)
        when (val list = views(view).firstOrNull { it.isList() }) {
            is RecyclerView -> list.scrollToPosition(0)
            is AbsListView -> list.setSelection(0)
            null -> {}
            else -> list.scrollTo(0, 0)
        }
        settle(300)
        gesture(view, view.width / 2f, (0..20).map { 20f + it * 20 })
        settle()
    }

    private fun View.isList() = this is RecyclerView || this is AbsListView || this is ScrollView || this is NestedScrollView

    /** A finger down at the first y, along the others and up at the last, at [x] in the view, as the window delivers it. */
    private fun gesture(view: View, x: Float, ys: List<Float>) {
        val at = frame(view)
        val root = view.rootView
        val down = SystemClock.uptimeMillis()
        ys.forEachIndexed { i, y ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                ys.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L, action, at.left + x, at.top + y, 0))
        }
    }

    /** Grants what the app asked for last and hands it the answer, as a user tapping allow in the system's dialog. */
    fun allow() {
        val (asker, request) = permissionDialogs.removeLastOrNull() ?: return
        val names = request.getStringArrayExtra(PERMISSION_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        settle()
    }

    /** The system's permission dialogs the app opened that no `allow` has answered, newest last, with the screen that asked. */
    val permissionDialogs = ArrayList<Pair<Activity, Intent>>()

    /**
     * Answers the pending camera or album request with [file], as the camera or the gallery would: the picker
     * PictureSelector opened steps aside and the screen that asked gets the picture (cropped when it asked for that).
     */
    fun photo(file: File) {
        var request: Intent? = null
        while (stack.size > 1 && current.javaClass.name.let { it.startsWith("com.luck.picture.lib.") || it.startsWith("com.yalantis.ucrop.") }) {
            val picker = stack.removeAt(stack.size - 1)
            request = picker.intent
            picker.pause().stop().destroy()
        }
        if (request == null) throw AssertionError("no camera or album is open on ${current.javaClass.simpleName}")
        stack.last().restart().start().resume()
        val copy = file.copyTo(File(app.cacheDir, "picked/" + file.name), true).path
        val media = LocalMedia().apply {
            path = copy
            realPath = copy
            mimeType = "image/png"
            if (PictureSelectionConfig.getInstance().enableCrop) {
                isCut = true
                cutPath = copy
            }
        }
        shadowOf(current).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        settle()
    }

    /** Makes the screen again, as turning the phone does: its state saved, then restored into a new instance. */
    fun recreate() {
        stack.last().recreate()
        settle()
    }

    fun back() {
        val popup = shownPopup()
        val dialog = shownDialogs().lastOrNull()
        if (popup != null) popup.dismiss() else if (dialog != null) dialog.onBackPressed() else backKey(current)
        settle()
    }

    /**
     * The back key on the screen: down, then up. A window the down opened over the screen (a dialog)
     * takes the focus, so the screen gets the up cancelled, as the system sends it.
     */
    private fun backKey(screen: Activity) {
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        val covered = shownPopup() != null || shownDialogs().isNotEmpty()
        screen.dispatchKeyEvent(if (covered) KeyEvent.changeFlags(up, KeyEvent.FLAG_CANCELED) else up)
    }

    /** The windows a user sees, topmost first: a popup, the dialogs, then the activity. */
    private fun roots(): List<View> = listOfNotNull(shownPopup()?.contentView?.rootView) +
            shownDialogs().reversed().map { it.window!!.decorView } + listOfNotNull(stack.lastOrNull()?.get()?.window?.decorView)

    /** The popup showing over the current activity (a focusable one takes the touches while it shows). */
    private fun shownPopup(): PopupWindow? = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing && it.contentView.context.owner() === current }

    /** The dialogs showing over the current activity (Robolectric also lists those of the screens below). */
    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && it.context.owner() === current }

    private fun Context.owner(): Activity? {
        var c: Context? = this
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    /** The view with this id (the app's, else the platform's) or showing this text, in any window the user sees. */
    fun find(idOrText: String): View = roots().firstNotNullOfOrNull { pick(it, idOrText) } ?: notFound(idOrText)

    /** The view a user can touch: only the topmost window takes touches (a dialog or popup keeps the screen under it). */
    private fun target(idOrText: String): View = pick(roots().first(), idOrText) ?: notFound(idOrText)

    private fun notFound(idOrText: String): Nothing =
        throw AssertionError("no view '$idOrText' on ${current.javaClass.simpleName}: ${visibleTexts()}")

    /**
     * Where an id or text stands more than once, the copy the user sees on top: copies on a pager's page beside the
     * screen are left out, then the first that nothing opaque drawn later covers (a stacked fragment, a later copy).
     */
    private fun pick(root: View, idOrText: String): View? {
        val id = app.resources.getIdentifier(idOrText, "id", app.packageName).takeIf { it != 0 }
            ?: app.resources.getIdentifier(idOrText, "id", "android")
        val all = views(root).filter { it.isShown }
        val copies = all.filter { id != 0 && it.id == id }.ifEmpty { all.filter { it is TextView && it.text.toString() == idOrText } }
        val onScreen = copies.filter { frame(it).let { r -> r.right > 0 && r.left < root.width } }.ifEmpty { copies }
        return onScreen.firstOrNull { !covered(it) } ?: onScreen.lastOrNull()
    }

    private fun frame(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** Whether a shown, opaque view drawn after [v] or after one of its parents lies over it. */
    private fun covered(v: View): Boolean {
        val center = frame(v).let { Point(it.centerX(), it.centerY()) }
        var below = v
        while (true) {
            val parent = below.parent as? ViewGroup ?: return false
            val under = frame(below)
            for (i in parent.indexOfChild(below) + 1 until parent.childCount) {
                val over = parent.getChildAt(i)
                val opaque = over.background?.opacity.let { it != null && it != PixelFormat.TRANSPARENT }
                if (over.isShown && opaque && frame(over).let { it.contains(under) || it.contains(center.x, center.y) }) return true
            }
            below = parent
        }
    }

    /** A link (clickable span) showing [text] inside a text of the topmost window. */
    private fun link(text: String): Pair<TextView, ClickableSpan>? = views(roots().first()).filterIsInstance<TextView>()
        .filter { it.isShown && it.text is Spanned }.firstNotNullOfOrNull { view ->
            val spanned = view.text as Spanned
            val at = spanned.indexOf(text)
            spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
                .firstOrNull { at >= 0 && spanned.getSpanStart(it) <= at && spanned.getSpanEnd(it) >= at + text.length }?.let { view to it }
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
        shownPopup()?.contentView?.rootView?.let { view ->
            val bottom = ((view.layoutParams as? WindowManager.LayoutParams)?.gravity ?: 0) and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            canvas.save()
            canvas.translate(0f, if (bottom) (decor.height - view.height).toFloat() else IntArray(2).also { view.getLocationOnScreen(it) }[1].toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

        /** The port of the server address in the app's settings (res/values/settings.xml). */
        fun serverPort(): Int = android.net.Uri.parse(
            ApplicationProvider.getApplicationContext<Application>().getString(R.string.server_url)).port
    }
}
