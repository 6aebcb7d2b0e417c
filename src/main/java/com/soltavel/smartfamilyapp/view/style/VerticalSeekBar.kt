/*
 * Turns a SeekBar upright by swapping width and height when measuring and sizing, rotating the
 * canvas before the base draws, and taking progress from the touch's y position. onTouchEvent
 * replaces the base touch handling and calls the saved listener itself.
 */
package com.soltavel.smartfamilyapp.view.style

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * SeekBar turned a quarter clockwise: progress 0 is at the top and max at the bottom. Touches
 * report start and stop tracking to the listener like a plain SeekBar.
 */
class VerticalSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    private var listener: OnSeekBarChangeListener? = null

    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        listener = l
        super.setOnSeekBarChangeListener(l)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Swapped so the base class lays its track out along the view's height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base measures as if horizontal, then the result is swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Places the thumb again along the turned track.
        onSizeChanged(width, height, 0, 0)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(90f)
        // After the 90 degree turn x points down; shifting by the width brings the drawing back
        // onto the view.
        canvas.translate(0f, -width.toFloat())
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || height == 0) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                listener?.onStartTrackingTouch(this)
                // On a 200 px tall bar with max 100, y 50 gives 25; positions past either end
                // clamp to 0 or max.
                progress = (max * event.y / height).toInt().coerceIn(0, max)
            }
            MotionEvent.ACTION_MOVE -> progress = (max * event.y / height).toInt().coerceIn(0, max)
            MotionEvent.ACTION_UP -> {
                progress = (max * event.y / height).toInt().coerceIn(0, max)
                listener?.onStopTrackingTouch(this)
            }
            // Cancel reports stop without moving progress.
            MotionEvent.ACTION_CANCEL -> listener?.onStopTrackingTouch(this)
        }
        return true
    }
}
