/*
 * Draws text with an outline. A stroke-only TextPaint set up from styled attributes traces the
 * text, and the base class draws the normal fill over it. Each frame, onDraw copies size, flags
 * and alpha from the view's own paint so the outline tracks the fill. A second TextView built from
 * the same attributes mirrors this view's text, font, layout params, measure specs and bounds
 * through onMeasure, onLayout and setLayoutParams.
 */
package com.lantatec.antsandpizza.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lantatec.antsandpizza.R
import unnamed.dp

class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val textLayer = TextView(context, attrs, defStyleAttr)
    private val strokePaint = TextPaint()
    private val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)

    init {
        // The outline colour and the outline width in dp (default 2) each fall back when unset.
        strokePaint.color = styledAttributes.getColor(R.styleable.StrokeTextView_stv_strokeColor, ContextCompat.getColor(context, R.color.colorBlackRealAlpha40))
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = styledAttributes.getFloat(R.styleable.StrokeTextView_stv_strokeWidth, 2f).dp
        styledAttributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {

        // The stroke paint uses the same bold asset font that onMeasure sets as the view's own
        // typeface, so outline and fill share one face.
        val typeface: Typeface = Typeface.createFromAsset(context.assets, "font/glbold.ttf")
        val textPaint: TextPaint = paint
        strokePaint.textSize = textPaint.textSize
        strokePaint.typeface = typeface
        strokePaint.flags = textPaint.flags
        strokePaint.alpha = textPaint.alpha
        val text = this.text.toString()

        // Outline first, then the regular text on top of it
        canvas.drawText(text, (width - strokePaint.measureText(text)) / 2, baseline.toFloat(), strokePaint)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        textLayer.layout(left, top, right, bottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val typeface = Typeface.createFromAsset(context.assets, "font/glbold.ttf")
        val layerText: CharSequence? = textLayer.text
        // The text is recopied with the font, and a redraw is posted, only when the mirrored text
        // differs by equals. Measuring unchanged text again does none of this.
        if(layerText == null || layerText != this.text) {
            textLayer.text = this.text
            textLayer.typeface = typeface
            this.typeface = typeface
            postInvalidate()
        }

        textLayer.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        textLayer.layoutParams = params
    }


}
