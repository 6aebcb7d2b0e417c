package com.soltavel.smartfamilyapp.view.style.colorSeekBar

/**
 * Told the colour under the thumb while it moves, and once more when the finger lifts.
 */
interface OnColorChangeListener {
    fun onColorChangeListener(progress: Int, color: Int)

    fun onColorStopListener(progress: Int, color: Int)
}
