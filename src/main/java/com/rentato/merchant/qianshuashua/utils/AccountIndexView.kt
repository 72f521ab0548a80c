/*
 * Draws a two-part toggle. The width is split into halves. The selected half fills the full height
 * with the select colours and larger text. The other half is inset from the top by bgPadding and
 * uses the default colours. A press picks a half, and a release near the press point selects that
 * half, redraws the view and notifies onAccountClick.
 */
package com.rentato.merchant.qianshuashua.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.rentato.merchant.qianshuashua.R

class AccountIndexView : View {
    /**
     * Coordinates of the last ACTION_DOWN, compared with the ACTION_UP position to tell a tap from
     * a drag.
     */
    private var x: Int = 0
    private var y: Int = 0
    var onAccountClick: OnAccountClick? = null
    /**
     * onDraw iterates 0..count inclusive, so 1 yields two segments, each width/2 wide.
     */
    var count = 1
    var valueString = ""
    var paintBg = Paint()
    var paintTeTextColor = Paint()
    var defaultBg: Int = 0
    var defaultTeTextColor: Int = 0
    lateinit var defaultTeTextName: String
    var selectBg: Int = 0
    var selectTeTextColor: Int = 0
    lateinit var selectTeTextName: String
    var bgPadding: Float = 0.toFloat()
    var borderRadius: Float = 0.toFloat()
    private var selectedPosition: Int = 0
    /**
     * Half picked at ACTION_DOWN (0 left, 1 right), applied only if the release counts as a tap.
     */
    private var clickPosition_: Int = 0
    var clickPosition: Int
        get() = clickPosition_
        set(clickPosition) {
            this.clickPosition_ = clickPosition
        }

    val downX: Int
        get() = x

    val downY: Int
        get() = y

    interface OnAccountClick {
        fun onItemClick4(position: Int)
    }

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paintBg.isAntiAlias = true
        paintTeTextColor.isAntiAlias = true
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexView)
        defaultBg = mTypedArray.getColor(R.styleable.IndexView_default_bg,
                context.resources.getColor(R.color.white))
        defaultTeTextColor = mTypedArray.getColor(R.styleable.IndexView_default_text_color,
                context.resources.getColor(R.color.black))
        // The non-null assertion throws when this attribute cannot be resolved, so both text name
        // attributes must be provided for construction to succeed.
        defaultTeTextName = mTypedArray.getString(R.styleable.IndexView_default_text_name)!!
        selectBg = mTypedArray.getColor(R.styleable.IndexView_select_bg,
                context.resources.getColor(R.color.black))
        selectTeTextColor = mTypedArray.getColor(R.styleable.IndexView_select_text_color,
                context.resources.getColor(R.color.black))
        selectTeTextName = mTypedArray.getString(R.styleable.IndexView_select_text_name)!!
        // Defaults are a 6dp top inset for unselected segments and a 2dp corner radius, converted
        // to pixels by display density.
        bgPadding = mTypedArray.getDimension(R.styleable.IndexView_bg_padding, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics))
        borderRadius = mTypedArray.getDimension(R.styleable.IndexView_border_radius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics))
        mTypedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val segmentWidth = (width / 2).toFloat()

        for (i in 0..count) {

            if (selectedPosition == i) {
                paintBg.color = selectBg
                paintTeTextColor.color = selectTeTextColor
                // The selected segment starts at top 0 while unselected ones start at bgPadding,
                // so the selected one stands taller.
                canvas.drawRoundRect(segmentWidth * i.toFloat(), 0f, segmentWidth * i + segmentWidth, this.height.toFloat(), borderRadius, borderRadius, paintBg)
                paintTeTextColor.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
            } else {
                paintBg.color = defaultBg
                paintTeTextColor.color = defaultTeTextColor
                canvas.drawRoundRect(segmentWidth * i.toFloat(), bgPadding, segmentWidth * i + segmentWidth, this.height.toFloat(), borderRadius, borderRadius, paintBg)
                paintTeTextColor.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
            }
            // The left segment always shows defaultTeTextName and the right shows
            // selectTeTextName; selection changes only colour, text size and height.
            valueString = if (i == 0) defaultTeTextName else selectTeTextName
            val rect = Rect()
            val len = valueString.length
            paintTeTextColor.getTextBounds(valueString, 0, len, rect)
            // Centres the label, e.g. segmentWidth 200, text width 60, i 1 gives x = 200 + 70 =
            // 270; y places the baseline half the text height below the middle.
            val x = segmentWidth * i + (segmentWidth - rect.width()) / 2
            val y = (this.height + rect.height()) / 2f
            canvas.drawText(valueString, x, y, paintTeTextColor)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Example: with width 400, a press at x 250 gives position 1; x exactly 200 gives
                // 0, since the test is strict.
                x = event.x.toInt()
                y = event.y.toInt()
                //点击点在哪一半就返回哪个position
                clickPosition = if (x > width / 2) 1 else 0
            }

            // A tap means the release lies within 9 pixels of the press on both axes; larger moves
            // select nothing.
            MotionEvent.ACTION_UP -> if (event.x.toInt() - x < 10 && event.x.toInt() - x > -10 && event.y.toInt() - y < 10 && event.y.toInt() - y > -10) {
                setPosition(clickPosition)
                onAccountClick?.onItemClick4(clickPosition)
            }
            else -> {
            }
        }
        // Returning true for every action keeps the gesture coming to this view, so ACTION_UP
        // arrives after ACTION_DOWN.
        return true
    }

    /**
     * Overwrites the stored press coordinate used by the ACTION_UP tap test.
     */
    fun setX(x: Int) {
        this.x = x
    }

    fun setY(y: Int) {
        this.y = y
    }

    fun setOnClickAccountClick(onAccountClick: OnAccountClick) {
        this.onAccountClick = onAccountClick
    }

    fun setPosition(position: Int) {
        this.selectedPosition = position
        invalidate()
    }

    /**
     * Unlike setPosition, no invalidate is called, so the change shows only on the next redraw.
     */
    fun setSelect(select: Int) {
        this.selectedPosition = select
    }
}
