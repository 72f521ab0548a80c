package com.rentato.merchant.qianshuashua.utils

import android.os.Handler
import android.os.Message
import android.widget.TextView

class SecondsTime {
    private var startTime = 0   // 倒计时起始时间
    private var endTime   = 60     // 倒计时结束时间
    private var currentTime = 0     // 倒计时当前时间
    private var stopped = false
    var textValue : TextView?= null      // 显示文本

    private var mHandler: Handler?= TimeHandler()


    fun setCurrentTime( time:Int){
        currentTime = time
    }

    fun getCurrentTime():Int{
        return currentTime
    }

     fun updateCountdown(){
         // Counts down to startTime; at 0 the label resets and pending ticks are removed.
         // Otherwise it posts the next tick 1000 ms later. textValue must be set beforehand.
         if (currentTime == startTime){
             textValue!!.text = "获取验证码"
             stopTimer()
         }else{
             textValue!!.text = "重新获取(${currentTime.toString()}s)"
             mHandler!!.sendEmptyMessageDelayed(0,1000)
         }
     }


    inner class TimeHandler: Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each tick lowers the count by one before redrawing the label.
            setCurrentTime(getCurrentTime() - 1)
            updateCountdown()
        }
    }

    fun stopTimer(){
        stopped = true
        if (mHandler != null){
            mHandler!!.removeMessages(0)
        }
    }
}
