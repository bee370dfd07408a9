/*
 * Only draw changes, so width and line height still come from ImageSpan. Example: ascent -20,
 * descent 6 and a 30 px image put the image top at y + (6 - 20) / 2 - 15 = y - 22.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the line of text around it (the plain ImageSpan sits on the
 * baseline). The drawable's bounds must be set before it is used.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val image = drawable
        val fm = paint.fontMetricsInt
        // The middle of the text line, measured from the baseline y.
        val transY = y + (fm.descent + fm.ascent) / 2 - image.bounds.height() / 2
        // save and restore undo the translate, so text drawn after the image is not shifted.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
