/*
 * Draws a light grey full ring, then a blue_btn arc over it sweeping progress/max of 360 degrees.
 */
package com.soltavel.smartfamilyapp.view.style

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.soltavel.smartfamilyapp.R

/**
 * Ring that fills clockwise from the top as progress goes from 0 to max (the upgrade percentage).
 */
class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var max = 100

    var progress = 0
        set(value) {
            // Clamped against max at the time of setting; invalidate schedules the redraw.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        // Stroke is a twelfth of the shorter side (120 px gives 10 px); insetting the oval by it
        // keeps the line inside the view.
        val stroke = minOf(width, height) / 12f
        paint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = ContextCompat.getColor(context, R.color.blue_btn)
        // Start -90 is twelve o'clock; progress 25 of 100 sweeps 90 degrees, ending at three
        // o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
    }
}
