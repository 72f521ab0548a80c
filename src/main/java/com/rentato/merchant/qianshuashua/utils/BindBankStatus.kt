/*
 * Draws a three-step progress indicator in which node bitmaps sit at the left edge, centre and
 * right edge of the view and are joined by two stretched line bitmaps, with the pictures chosen by
 * the current step. setStep stores the step and invalidates the view. onDraw records the width and
 * node size, then passes the bitmap set for that step to drawStepIndicator. A touch released over
 * a node's horizontal range reports its index to the listener, using the width recorded at the
 * last draw.
 */
package com.rentato.merchant.qianshuashua.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.rentato.merchant.qianshuashua.R

class BindBankStatus : View {
    var listPoint: List<String> = listOf("身份验证", "绑定银行卡", "绑定终端")
    /**
     * Only 0, 1 and 2 match a branch in onDraw, so any other value draws nothing.
     */
    var position: Int = 0
    var status: Boolean = true

    lateinit var oneBitmap: Bitmap              // 第一个节点的位图
    lateinit var twoDefaultBitmap: Bitmap       // 第二个节点默认颜色位图
    lateinit var twoBitmap: Bitmap              // 第二个节点的位图
    lateinit var threeDefaultBitmap: Bitmap     // 第三个节点默认颜色位图
    lateinit var threeBitmap: Bitmap            // 第三个节点的位图
    lateinit var succeedBitmap: Bitmap          // 节点完成时显示的位图
    lateinit var redBitmap: Bitmap              // 红色线段位图
    lateinit var defaultRedBitmap: Bitmap       // 红灰线段位图
    lateinit var defaultGrayBitmap: Bitmap      // 灰色线段位图

    var paint = Paint()
    var paintRed = Paint()
    var paintGray = Paint()

    var widthValue: Int = 0
    var heightValue: Int = 0
    var padding: Float = 0f
    /**
     * Pixel gap between a node's edge and each end of a segment.
     */
    var lineInset: Float = 0f

    lateinit var paintText: Paint

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The shorter constructors chain here, so this setup runs once per instance. loadBitmaps
        // must finish before the first draw or touch because every bitmap field is lateinit.
        paintRed.color = context.resources.getColor(R.color.nav_red)
        paintRed.style = Paint.Style.FILL
        padding = context.resources.getDimensionPixelSize(R.dimen.dp_8).toFloat()
        lineInset = context.resources.getDimensionPixelSize(R.dimen.dp_3).toFloat()
        paintGray.color = context.resources.getColor(R.color.basic_message_image)
        paintGray.style = Paint.Style.STROKE
        paintGray.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.dp_2).toFloat()
        paintText = Paint()
        paintText = Paint()
        paintText.color = context.resources.getColor(R.color.white)
        loadBitmaps()
    }

    /**
     * 加载图片
     */
    private fun loadBitmaps() {
        oneBitmap = BitmapFactory.decodeResource(resources, R.drawable.r_one)
        twoDefaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.g_two)
        twoBitmap = BitmapFactory.decodeResource(resources, R.drawable.r_two)
        threeDefaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.g_three)
        threeBitmap = BitmapFactory.decodeResource(resources, R.drawable.r_three)
        succeedBitmap = BitmapFactory.decodeResource(resources, R.drawable.r_select)
        redBitmap = BitmapFactory.decodeResource(resources, R.drawable.red_line)
        defaultRedBitmap = BitmapFactory.decodeResource(resources, R.drawable.red_gray_line)
        defaultGrayBitmap = BitmapFactory.decodeResource(resources, R.drawable.gray_line)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        widthValue = width
        // The first node's height also serves as the width of every node in the layout and hit
        // tests, so the nodes are treated as squares of this size.
        heightValue = oneBitmap.height

        canvas?.let {
            // Step 0 uses oneBitmap with both defaults and gray segments. Step 1 swaps the first
            // node for succeedBitmap, uses twoBitmap and the red-gray first segment. Step 2 marks
            // two nodes done, uses threeBitmap, a red first segment and a red-gray second.
            when (position) {
                0 -> {
                    drawStepIndicator(it, oneBitmap, twoDefaultBitmap, threeDefaultBitmap, defaultGrayBitmap, defaultGrayBitmap)
                }
                1 -> {
                    drawStepIndicator(it, succeedBitmap, twoBitmap, threeDefaultBitmap, defaultRedBitmap, defaultGrayBitmap)
                }
                2 -> {
                    drawStepIndicator(it, succeedBitmap, succeedBitmap, threeBitmap, redBitmap, defaultRedBitmap)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(Int.MIN_VALUE), MeasureSpec.getMode(Int.MIN_VALUE))
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                status = true
            }
            MotionEvent.ACTION_UP -> {
                val x = event.x
                event.y
                if (status) {
                    // Hit ranges use widthValue from the last onDraw. With width 600 and node 60,
                    // step 0 is x in (0, 60), step 1 is (270, 330) and step 2 is (540, 600).
                    if (x > 0 && x < oneBitmap.width) {
                        onClickListener.onStepClick(0)
                        return true
                    }
                    // Integer division applies, so width 601 and node 60 still give the centre
                    // range (270, 330).
                    if (x > widthValue / 2 - oneBitmap.width / 2 && x < widthValue / 2 + oneBitmap.width / 2) {
                        onClickListener.onStepClick(1)
                        return true
                    }
                    // This branch does not return early and falls through to the final return.
                    if (x > widthValue - oneBitmap.width && x < widthValue) {
                        onClickListener.onStepClick(2)
                    }
                }
            }
        }
        // Returning true on every event, including ACTION_DOWN, keeps the later ACTION_UP coming
        // to this view.
        return true
    }

    /**
     * This must be set through setOnListener before a release lands on a node, or reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: OnClickListener

    interface OnClickListener {
        fun onStepClick(step: Int)
    }

    fun setOnListener(onListener: OnClickListener) {
        onClickListener = onListener
    }

    /**
     * 设置当前步骤并重绘
     */
    fun setStep(position:Int) {
        this.position=position
        // invalidate only schedules a redraw, so the new step appears on the next onDraw pass.
        invalidate()
    }

    /**
     * 绘制节点和线段
     */
    fun drawStepIndicator(canvas: Canvas, one: Bitmap, two: Bitmap, three: Bitmap, redBitmap: Bitmap, grayBitmap: Bitmap) {
        // Nodes are drawn at x = 0, widthValue / 2 - heightValue / 2 and widthValue - heightValue,
        // which for width 600 and node 60 gives 0, 270 and 540.
        canvas.drawBitmap(one, 0f, 0f, paint)
        canvas.drawBitmap(two, (widthValue / 2 - heightValue / 2).toFloat(), 0f, paint)
        canvas.drawBitmap(three, (widthValue - heightValue).toFloat(), 0f, paint)

        val rectRed = RectF()
        // Segments sit between nodes, inset by lineInset at both ends and centred on the node's
        // vertical middle. Both use the gray bitmap's height, e.g. node 60 and segment 4 give top
        // 28 and bottom 32.
        rectRed.set(heightValue + lineInset, (heightValue / 2 - defaultGrayBitmap.height / 2).toFloat(), widthValue / 2 - heightValue / 2 - lineInset, (heightValue / 2 + defaultGrayBitmap.height / 2).toFloat())
        // Passing a null source rectangle stretches the whole bitmap to fill the destination
        // rectangle.
        canvas.drawBitmap(redBitmap, null, rectRed, paint)

        val rectGray = RectF()
        // With the same numbers, the second segment spans x from 336 to 534.
        rectGray.set(widthValue / 2 + heightValue / 2 + lineInset, (heightValue / 2 - defaultGrayBitmap.height / 2).toFloat(), widthValue - heightValue - lineInset, (heightValue / 2 + defaultGrayBitmap.height / 2).toFloat())
        canvas.drawBitmap(grayBitmap, null, rectGray, paint)
    }

}
