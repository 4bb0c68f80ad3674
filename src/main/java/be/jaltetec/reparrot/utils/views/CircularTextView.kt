/*
 * Draws a TextView's text centered inside a filled circle. The circle's color either comes from
 * attributes or is picked from the first character of the text. Text set through setText is
 * uppercased and trimmed. When autoColor is on, each setText and each onDraw recomputes the circle
 * color through determineColors. onMeasure stores the smaller measured side in mViewSize, and
 * onDraw uses it to build a centered square for the oval and to center the text. Because
 * super.onDraw is not called, onDraw replaces the TextView's own text drawing rather than adding
 * to it.
 */
package be.jaltetec.reparrot.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import be.jaltetec.reparrot.R

class CircularTextView : androidx.appcompat.widget.AppCompatTextView {

    private val mTitleTextPaint: TextPaint = TextPaint()
    private val mInnerRectF: RectF = RectF()
    private val circlePaint: Paint = Paint()
    /**
     * Circle color as an ARGB int. It is set from attribute index 1 (red when absent), or
     * overwritten by determineColors while autoColor is on.
     */
    private var color: Int = 0
    private var autoColor: Boolean = false
    private var mViewSize = 0
    /**
     * Holds 37 entries: indices 0–25 for letters a–z, 26–35 for digits 0–9, and 36 for any other
     * first character, matching the when in determineColors.
     */
    private val colorCodes: Array<String> = arrayOf(
        "#EF5350",
        "#EC407A",
        "#AB47BC",
        "#7E57C2",
        "#5C6BC0",
        "#1E88E5",
        "#0091EA",
        "#00838F",
        "#009688",
        "#43A047",
        "#558B2F",
        "#827717",
        "#EF6C00",
        "#FF3D00",

        "#8D6E63",
        "#757575",
        "#607D8B",

        "#B71C1C",
        "#880E4F",
        "#4A148C",
        "#311B92",
        "#1A237E",
        "#0D47A1",
        "#01579B",
        "#006064",
        "#004D40",
        "#1B5E20",

        "#F44336",
        "#E91E63",
        "#2196F3",
        "#3F51B5",
        "#673AB7",
        "#FF5722",
        "#795548",
        "#37474F",

        "#689F38",
        "#2962FF"
    )


    constructor(context: Context) : this(context = context, attributeSet = null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context = context,
        attributeSet = attributeSet,
        defStyleAttr = 0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Without attributes autoColor is set to true, so the circle color follows the text.
        attributeSet?.let {
            readAttributes(context, it)
        } ?: run { autoColor = true }
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.CircularTextView,
            0,
            0
        )

        try {
            // Background color and auto color attributes
            color = typedArray.getColor(1, Color.RED)
            // Index 0 is read as the boolean and index 1 as the color. Because the boolean
            // defaults to true, the color from index 1 only shows when the boolean is explicitly
            // false.
            autoColor = typedArray.getBoolean(0, true)
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            typedArray.recycle()
        }

        if (autoColor)
            determineColors()

    }

    private fun determineColors() {

        // Get only the char
        val text = text.toString()

        // Initializing text
        if (text.isEmpty())
            // Empty text returns early, so circlePaint keeps whatever color it had before.
            return

        val charText = text.lowercase().trim()
        val firstChar = charText.substring(0, 1)
        // For text "Bob", setText stores "BOB", the first char lowercases to "b" and the index is
        // 1. For "#1", the first char falls to else and gets 36.
        val indexOfColor = when (firstChar) {
            "a" -> 0
            "b" -> 1
            "c" -> 2
            "d" -> 3
            "e" -> 4
            "f" -> 5
            "g" -> 6
            "h" -> 7
            "i" -> 8
            "j" -> 9
            "k" -> 10
            "l" -> 11
            "m" -> 12
            "n" -> 13
            "o" -> 14
            "p" -> 15
            "q" -> 16
            "r" -> 17
            "s" -> 18
            "t" -> 19
            "u" -> 20
            "v" -> 21
            "w" -> 22
            "x" -> 23
            "y" -> 24
            "z" -> 25

            "0" -> 26
            "1" -> 27
            "2" -> 28
            "3" -> 29
            "4" -> 30
            "5" -> 31
            "6" -> 32
            "7" -> 33
            "8" -> 34
            "9" -> 35

            else -> 36
        }

        val colorCode = Color.parseColor(colorCodes[indexOfColor])
        color = colorCode
        circlePaint.color = colorCode
        circlePaint.flags = Paint.ANTI_ALIAS_FLAG
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // resolveSize returns the spec size for EXACTLY, min(96, size) for AT_MOST and 96 for
        // UNSPECIFIED, so 96 px is used whenever the parent leaves room.
        val width = View.resolveSize(96, widthMeasureSpec)
        val height = View.resolveSize(96, heightMeasureSpec)
        // For a 200 by 120 view, mViewSize is 120, and onDraw then offsets the square by 40 on x
        // and 0 on y.
        mViewSize = Math.min(width, height)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        if (autoColor)
            determineColors()
        else {
            circlePaint.color = color
            circlePaint.flags = Paint.ANTI_ALIAS_FLAG
        }
        mTitleTextPaint.flags = Paint.ANTI_ALIAS_FLAG
        mTitleTextPaint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mTitleTextPaint.textAlign = Paint.Align.CENTER
        mTitleTextPaint.isLinearText = true
        mTitleTextPaint.color = currentTextColor
        mTitleTextPaint.textSize = textSize

        // Sets the square to left=0, top=0, right=bottom=mViewSize before it is shifted to the
        // middle of the view.
        mInnerRectF[0f, 0f, mViewSize.toFloat()] = mViewSize.toFloat()
        mInnerRectF.offset(
            (width - mViewSize) / 2f,
            (height - mViewSize) / 2f
        )

        val xPos = mInnerRectF.centerX().toInt()
        // ascent is negative, so subtracting half of descent+ascent moves the baseline down until
        // the glyphs sit vertically centered in the circle.
        val yPos = (mInnerRectF.centerY() - (mTitleTextPaint.descent() + mTitleTextPaint.ascent()) / 2).toInt()
        // The oval is drawn first, then the text, so the text paints over the circle.
        canvas.drawOval(mInnerRectF, circlePaint)
        canvas.drawText(text.toString(), xPos.toFloat(), yPos.toFloat(), mTitleTextPaint)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null becomes an empty string. The stored text stays in capitals while determineColors
        // lowercases its own copy for the lookup.
        val textParsed = (text ?: "").toString().uppercase().trim()
        super.setText(textParsed, type)
        if (autoColor)
            determineColors()
    }

}
