/*
 * Shows a draggable badge with the current environment name in its own application window; the
 * constructor inflates the layout, measures the screen, builds window parameters and attaches
 * itself. With CENTER gravity, layoutParams.x and y are offsets from the screen centre, computed
 * from mWidth and mHeight, which onConfigurationChanged keeps in step with the orientation. Each
 * touch drags the window and, on release, snaps it to the nearer side edge. Each touch is also
 * passed to a GestureDetector whose listener forwards single taps to the registered callback.
 */
package com.vellalor.league.ui.view.customfloat

import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import app.event.EnvironmentManager
import com.vellalor.league.R

class CustomFloatView(context: Context) : FrameLayout(context), View.OnTouchListener {
    private var mWidth = 0 //屏幕宽度
    private var mHeight = 0 //屏幕高度
    private var rawX = 0f // 手指移动时的X轴坐标
    private var rawY = 0f // 手指移动时的Y轴坐标
    private var mX = 0f // 手指按下时的X轴坐标
    private var mY = 0f // 手指按下时的Y轴坐标
    private var mFloatClickListener: CustomFloatViewListener? = null

    /**
     * Window size in pixels; updatePosition uses half of each to convert between the finger point
     * and the window centre.
     */
    private var viewWidth = 125
    private var viewHeight = 125
    /**
     * Fixed pixel allowance added to mHeight and halved in updatePosition's Y offset.
     */
    private var statusBarHeight = 24
    private lateinit var windowManager: WindowManager
    private lateinit var layoutParams: WindowManager.LayoutParams
    private lateinit var gestureDetector: GestureDetector
    var mGestureListener : GestureListener = GestureListener()

    init {
        initFloatViews()
    }

    private fun initFloatViews() {
        //初始化控件
        val floatingView = LayoutInflater.from(context).inflate(R.layout.debugtool_floating_view, null)
        removeAllViews()
        // The non-null assertion throws if the inflated layout has no tvBuildType view.
        val tvBuildType = floatingView.findViewById<TextView>(R.id.tvBuildType)!!
        tvBuildType.text = EnvironmentManager.getEnvironmentName()
        addView(floatingView)

        //获取WindowManager
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //获取屏幕宽高
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mWidth = metrics.widthPixels //屏幕宽度（像素）
        mHeight = metrics.heightPixels + statusBarHeight //屏幕高度（像素）

        //设置悬浮窗的布局参数
        layoutParams = WindowManager.LayoutParams().apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            width = viewWidth
            height = viewHeight
            gravity = Gravity.CENTER
            x = getScreenSize(context)[0]
            y = 0
        }

        //添加手势控制,监听器
        gestureDetector = GestureDetector(context, mGestureListener)

        //悬浮图标的触控效果
        this.setOnTouchListener(this)

        //创建窗口并显示
        if (parent == null)
            // A freshly built view has no parent, so it is attached here; removeFloatView expects
            // this to have happened.
            windowManager.addView(this, layoutParams)
    }

    private fun getScreenSize(context: Context): IntArray {
        // 获取屏幕宽和高
        val screenSize = intArrayOf(0, 0)
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        screenSize[0] = dm.widthPixels
        screenSize[1] = dm.heightPixels
        return screenSize
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        //手机横竖屏变化导致的位置问题修正
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Swaps by sum and difference without a temporary: with 1080 by 1920, the sum 3000
            // gives mHeight 1080, then mWidth 1920.
            if (this.mHeight > this.mWidth) {
                val temWidth = this.mWidth + this.mHeight
                this.mHeight = temWidth - this.mHeight
                this.mWidth = temWidth - this.mHeight
            }
        } else {
            // Same swap in the other direction, so mWidth is the shorter side in portrait.
            if (this.mWidth > this.mHeight) {

                val temWidth = this.mWidth + this.mHeight
                this.mHeight = temWidth - this.mHeight
                this.mWidth = temWidth - this.mHeight
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        rawX = event?.rawX ?: 0f
        rawY = event?.rawY ?: 0f

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                //记住手指按下时在悬浮球内的坐标
                mX = event.x
                mY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                //悬浮球的Y值需要剪去状态栏的高度
                updatePosition()
            }
            MotionEvent.ACTION_UP -> {
                //悬浮球的Y值需要剪去状态栏的高度
                updatePosition()
                autoMove()
            }
        }

        // The detector sees every event, including moves; GestureListener.onDown returns true, so
        // DOWN is reported as consumed and the rest of the gesture keeps arriving.
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * 刷新窗口位置
     */
    private fun updatePosition() {
        // Places the window centre where it sat relative to the finger: rawX 900, mWidth 1080, mX
        // 20 and viewWidth 125 give 900 - 540 - 20 + 62 = 402.
        layoutParams.x = rawX.toInt() - mWidth / 2 - mX.toInt() + viewWidth / 2
        layoutParams.y = rawY.toInt() - mHeight / 2 - mY.toInt() + viewHeight / 2 - statusBarHeight / 2
        windowManager.updateViewLayout(this, layoutParams) //刷新显示
    }

    /**
     * 自动移动到边缘
     */
    private fun autoMove() {
        // Steps 5 pixels per update inside one call, so every step runs before the next touch
        // event is handled.
        while (true) {
            if (layoutParams.x > 0) {
                // Stops within 5 pixels of the right edge value mWidth / 2; with mWidth 1080 and x
                // 402, 27 steps end at 537.
                if (layoutParams.x >= mWidth / 2 - 5) {
                    //已经移动到右边了
                    break
                }

                //自动移动到右边
                layoutParams.x += 5
                windowManager.updateViewLayout(this, layoutParams) //刷新显示
                continue
            }

            // An x of exactly 0 falls through to here and moves left until x is at most -mWidth /
            // 2 + 5.
            if (layoutParams.x > -mWidth / 2 + 5) {
                //自动移动到左边
                layoutParams.x -= 5
                windowManager.updateViewLayout(this, layoutParams) //刷新显示
                continue
            }

            break
        }
    }

    /**
     * 销毁该窗口
     */
    public fun removeFloatView() {
        // Removes synchronously; the view must currently be attached to windowManager.
        windowManager.removeViewImmediate(this)
    }

    /**
     * 设置点击监听器
     */
    public fun setCustomFloatViewListener(floatClickListener: CustomFloatViewListener){
        mFloatClickListener = floatClickListener
        mGestureListener.setSingleClickListener(mFloatClickListener!!)
    }

}
