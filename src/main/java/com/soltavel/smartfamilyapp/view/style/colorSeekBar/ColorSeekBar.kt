/*
 * Draws a colour bar, horizontal or vertical, whose thumb position is colorProgress. color blends
 * the same progress into an ARGB value, and touches set progress from the finger's position along
 * the bar. init reads sizes, colours, orientation, maximum, progress and an optional seed array
 * from XML attributes.
 */
package com.soltavel.smartfamilyapp.view.style.colorSeekBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import com.soltavel.smartfamilyapp.R

/**
 * Bar painted with a gradient through the colour seeds; the thumb picks the colour at its place.
 * Setting colorProgress from code moves the thumb without telling the listener.
 */
class ColorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var listener: OnColorChangeListener? = null
    /**
     * The default seeds end on red again, so both ends of the bar give the same colour.
     */
    private var colorSeeds = intArrayOf(
        Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED
    )
    private var maxProgress = 100
    /**
     * Bar thickness; also the thumb radius and the margin left at each end of the track.
     */
    private var barHeight: Float
    private var borderColor = Color.WHITE
    private var borderSize: Float
    private var radius: Float
    private var showThumb = true
    private var vertical = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bar = RectF()

    var colorProgress = 0
        set(value) {
            field = value.coerceIn(0, maxProgress)
            invalidate()
        }

    /** The colour at the current progress, blended between the two nearest seeds. */
    val color: Int
        get() {
            // at counts seed intervals: with seven seeds and max 100, progress 50 gives 3.0, so
            // the result is exactly the fourth seed.
            val at = colorProgress.toFloat() / maxProgress * (colorSeeds.size - 1)
            // Capping i at size-2 keeps i+1 in range at full progress: 100 gives at 6.0, i 5 and
            // fraction 1.0, which is the last seed.
            val i = at.toInt().coerceAtMost(colorSeeds.size - 2)
            return ColorUtils.blendARGB(colorSeeds[i], colorSeeds[i + 1], at - i)
        }

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.ColorSeekBar)
        barHeight = a.getDimension(R.styleable.ColorSeekBar_colorSeekBarBarHeight, 8 * density)
        borderColor = a.getColor(R.styleable.ColorSeekBar_colorSeekBarBorderColor, borderColor)
        borderSize = a.getDimension(R.styleable.ColorSeekBar_colorSeekBarBorderSize, 0f)
        radius = a.getDimension(R.styleable.ColorSeekBar_colorSeekBarRadius, barHeight / 2)
        maxProgress = a.getInt(R.styleable.ColorSeekBar_colorSeekBarMaxProgress, maxProgress).coerceAtLeast(1)
        showThumb = a.getBoolean(R.styleable.ColorSeekBar_colorSeekBarShowThumb, showThumb)
        vertical = a.getBoolean(R.styleable.ColorSeekBar_colorSeekBarVertical, vertical)
        // Read after maxProgress so the setter clamps against the XML maximum.
        colorProgress = a.getInt(R.styleable.ColorSeekBar_colorSeekBarProgress, 0)
        val seedsId = a.getResourceId(R.styleable.ColorSeekBar_colorSeekBarColorSeeds, 0)
        a.recycle()
        if (seedsId != 0) {
            val seeds = resources.obtainTypedArray(seedsId)
            // Fewer than two seeds are ignored, leaving the default seeds, since the gradient and
            // the blend need two.
            if (seeds.length() >= 2) {
                colorSeeds = IntArray(seeds.length()) { seeds.getColor(it, Color.BLACK) }
            }
            seeds.recycle()
        }
    }

    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Across the bar, wrap_content takes only the room the thumb needs.
        val across = (3 * barHeight).toInt()
        if (vertical) {
            // Vertical wraps the width to three bar heights and takes the spec's default height;
            // horizontal swaps the two.
            setMeasuredDimension(resolveSize(across, widthMeasureSpec), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
        } else {
            setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(across, heightMeasureSpec))
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The bar runs along the long side, with room at both ends and across for the thumb.
        val thumb = barHeight
        // The track leaves one barHeight at each end: 300 px wide with barHeight 20 gives 260 px,
        // from 20 to 280.
        val length = (if (vertical) height else width) - 2 * thumb
        val across = (if (vertical) width else height) / 2f
        if (vertical) {
            bar.set(across - barHeight / 2, thumb, across + barHeight / 2, thumb + length)
        } else {
            bar.set(thumb, across - barHeight / 2, thumb + length, across + barHeight / 2)
        }
        paint.style = Paint.Style.FILL
        // With null positions the seeds are spread evenly, which matches the equal intervals that
        // color blends between.
        paint.shader = LinearGradient(bar.left, bar.top, if (vertical) bar.left else bar.right,
            if (vertical) bar.bottom else bar.top, colorSeeds, null, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(bar, radius, radius, paint)
        paint.shader = null
        if (borderSize > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderSize
            paint.color = borderColor
            canvas.drawRoundRect(bar, radius, radius, paint)
        }
        if (showThumb) {
            // The thumb sits at the same fraction of the track: progress 50 of 100 on that 260 px
            // track is at 20 + 130 = 150.
            val at = thumb + length * colorProgress.toFloat() / maxProgress
            val x = if (vertical) across else at
            val y = if (vertical) at else across
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            canvas.drawCircle(x, y, thumb, paint)
            paint.color = color
            canvas.drawCircle(x, y, thumb * 0.7f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val length = (if (vertical) height else width) - 2 * barHeight
        if (!isEnabled || length <= 0) {
            return false
        }
        val at = (if (vertical) event.y else event.x) - barHeight
        // Inverse of the thumb placement: x 150 gives 100 * 130 / 260 = 50; the setter clamps
        // touches beyond either end.
        colorProgress = (maxProgress * at / length).toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking the gesture while dragging.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onColorChangeListener(colorProgress, color)
            }
            // Lift sends a last change call then the stop call; ACTION_CANCEL updates progress but
            // calls neither.
            MotionEvent.ACTION_UP -> {
                listener?.onColorChangeListener(colorProgress, color)
                listener?.onColorStopListener(colorProgress, color)
            }
        }
        return true
    }
}
