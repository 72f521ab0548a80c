/*
 * Draws a row of three circles in the same red. The circle whose index equals pos is filled and
 * the others are outlined. setPosition stores the index and invalidates so draw repaints; a pos
 * outside 0..2 leaves all three outlined.
 */
package com.rentato.merchant.qianshuashua.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.rentato.merchant.qianshuashua.R

class PointWidget:View{
    constructor(context: Context) : this(context,null)
    constructor(context: Context,attributeSet: AttributeSet?):this(context,attributeSet,0)
    constructor(context: Context,attributeSet: AttributeSet?,defaultStyleAttr:Int): super(context,attributeSet,defaultStyleAttr)

    var paintStroke:Paint
    var paintFill:Paint = Paint()
    /**
     * Overwritten from the view size on each draw.
     */
    var pointWidth=0;
    var pointHeight=0;
    var pos =0

    init {
        paintFill.also {
            it.color=resources.getColor(R.color.nav_red)
            it.strokeWidth = 1.5f
            it.style = Paint.Style.FILL
        }
        paintStroke= Paint().also {
            it.color=resources.getColor(R.color.nav_red)
            it.strokeWidth = 1.5f
            it.style = Paint.Style.STROKE
        }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        // Sizes are read on every draw, so the circles follow the current view size.
        pointWidth=width
        pointHeight=height
        // Centers sit in the middle of the left third, the middle, and the middle of the right
        // third. For width 90 that gives x = 15, 45 and 75, with integer division. The radius is
        // half the height, so each circle spans the full height.
        for (i in 0 until 3){
            if (i==0){
                canvas!!.drawCircle( (pointWidth/3/2).toFloat(),
                    (pointHeight/2).toFloat(),(pointHeight/2).toFloat(),if (i==pos) paintFill else paintStroke
                )
            }else{
                if (i==1){
                    canvas!!.drawCircle( (pointWidth/2).toFloat(),
                        (pointHeight/2).toFloat(),(pointHeight/2).toFloat(),if (i==pos) paintFill else paintStroke
                    )
                }
                else{
                    if (i==2){
                        canvas!!.drawCircle( (pointWidth-pointWidth/3/2).toFloat(),
                            (pointHeight/2).toFloat(),(pointHeight/2).toFloat(),if (i==pos) paintFill else paintStroke
                        )
                    }
                }
            }
        }
    }

    fun setPosition(pos:Int){
        this.pos=pos
        invalidate()
    }
}
