/*
 * Draws a filled oval sized to the smaller measured side and centered in the view, with the view's
 * text centered on top of it, in place of TextView's own text drawing. Text passed to setText is
 * uppercased and trimmed. When autoColor is on, determineColors derives the oval color from the
 * text's first character; it runs after attributes are read, on every setText and on every onDraw.
 * onMeasure stores the square side in mViewSize, and onDraw uses it to place the oval, so drawing
 * relies on a prior measure pass. Only the constructors that receive an AttributeSet read the
 * solidColor and autoColor attributes.
 */
package be.jaltetec.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import be.jaltetec.core.R;

/**
 * A custom TextView that displays its text centered inside a colored oval.
 */

public class CircularTextView extends AppCompatTextView {

  /**
   * Palette indexed by determineColors: entries 0–25 for letters a–z, 26–35 for digits 0–9, and 36
   * for any other first character.
   */
  private final String[] colorCodes = {
      "#EF5350", "#EC407A", "#AB47BC", "#7E57C2", "#5C6BC0", "#1E88E5", "#0091EA", "#00838F",
      "#009688", "#43A047", "#558B2F", "#827717", "#EF6C00", "#FF3D00", "#8D6E63", "#757575",
      "#607D8B",
      "#B71C1C", "#880E4F", "#4A148C", "#311B92", "#1A237E", "#0D47A1", "#01579B", "#006064",
      "#004D40", "#1B5E20",
      "#F44336", "#E91E63", "#2196F3", "#3F51B5", "#673AB7", "#FF5722", "#795548", "#37474F",
      "#689F38", "#2962FF"
  };

  private final TextPaint mTitleTextPaint = new TextPaint();
  private final Paint circlePaint = new Paint();
  private final RectF mInnerRectF = new RectF();
  /**
   * Side of the square that holds the oval. onMeasure sets it to the smaller of the resolved width
   * and height, and onDraw reads it.
   */
  private int mViewSize;
  /**
   * Oval color, taken from the solidColor attribute (red when absent). With autoColor on,
   * determineColors overwrites it.
   */
  private int solidColor;
  /**
   * True by default, so a view built in code without attributes still gets a color picked from its
   * text.
   */
  private boolean autoColor = true;

  /**
   * Builds without attributes, so autoColor stays true and solidColor keeps its default of 0 until
   * determineColors sets it.
   */
  public CircularTextView(Context context) {
    super(context);
  }

  public CircularTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      readAttributes(context, attrs);
    }
  }

  public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (attrs != null) {
      readAttributes(context, attrs);
    }
  }

  /**
   * Reads both attributes from the theme-resolved set and recycles the TypedArray in finally, so
   * it is returned even if a read throws. The color is picked right after, so the paint is set
   * before the first draw.
   */
  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.CircularTextView,
        0, 0);

    try {
      solidColor = a.getColor(R.styleable.CircularTextView_solidColor, Color.RED);
      autoColor = a.getBoolean(R.styleable.CircularTextView_autoColor, true);
    } finally {
      a.recycle();
    }
    if (autoColor) {
      determineColors();
    }
  }

  // Picks the circle color from the first character of the text.
  private void determineColors() {
    String text = getText().toString();
    // Empty text leaves solidColor and the paint unchanged.
    if (text.length() < 1) { return; }

    // Lowercasing lets uppercase text (setText always uppercases) match the lowercase cases; for
    // example "BOB" becomes "b" and selects colorCodes[1].
    String initialLetter = text.toLowerCase()
        .trim()
        .substring(0, 1);

    switch (initialLetter) {
      case "a":
        solidColor = Color.parseColor(colorCodes[0]);
        break;
      case "b":
        solidColor = Color.parseColor(colorCodes[1]);
        break;
      case "c":
        solidColor = Color.parseColor(colorCodes[2]);
        break;
      case "d":
        solidColor = Color.parseColor(colorCodes[3]);
        break;
      case "e":
        solidColor = Color.parseColor(colorCodes[4]);
        break;
      case "f":
        solidColor = Color.parseColor(colorCodes[5]);
        break;
      case "g":
        solidColor = Color.parseColor(colorCodes[6]);
        break;
      case "h":
        solidColor = Color.parseColor(colorCodes[7]);
        break;
      case "i":
        solidColor = Color.parseColor(colorCodes[8]);
        break;
      case "j":
        solidColor = Color.parseColor(colorCodes[9]);
        break;
      case "k":
        solidColor = Color.parseColor(colorCodes[10]);
        break;
      case "l":
        solidColor = Color.parseColor(colorCodes[11]);
        break;
      case "m":
        solidColor = Color.parseColor(colorCodes[12]);
        break;
      case "n":
        solidColor = Color.parseColor(colorCodes[13]);
        break;
      case "o":
        solidColor = Color.parseColor(colorCodes[14]);
        break;
      case "p":
        solidColor = Color.parseColor(colorCodes[15]);
        break;
      case "q":
        solidColor = Color.parseColor(colorCodes[16]);
        break;
      case "r":
        solidColor = Color.parseColor(colorCodes[17]);
        break;
      case "s":
        solidColor = Color.parseColor(colorCodes[18]);
        break;
      case "t":
        solidColor = Color.parseColor(colorCodes[19]);
        break;
      case "u":
        solidColor = Color.parseColor(colorCodes[20]);
        break;
      case "v":
        solidColor = Color.parseColor(colorCodes[21]);
        break;
      case "w":
        solidColor = Color.parseColor(colorCodes[22]);
        break;
      case "x":
        solidColor = Color.parseColor(colorCodes[23]);
        break;
      case "y":
        solidColor = Color.parseColor(colorCodes[24]);
        break;
      case "z":
        solidColor = Color.parseColor(colorCodes[25]);
        break;
      case "0":
        solidColor = Color.parseColor(colorCodes[26]);
        break;
      case "1":
        solidColor = Color.parseColor(colorCodes[27]);
        break;
      case "2":
        solidColor = Color.parseColor(colorCodes[28]);
        break;
      case "3":
        solidColor = Color.parseColor(colorCodes[29]);
        break;
      case "4":
        solidColor = Color.parseColor(colorCodes[30]);
        break;
      case "5":
        solidColor = Color.parseColor(colorCodes[31]);
        break;
      case "6":
        solidColor = Color.parseColor(colorCodes[32]);
        break;
      case "7":
        solidColor = Color.parseColor(colorCodes[33]);
        break;
      case "8":
        solidColor = Color.parseColor(colorCodes[34]);
        break;
      case "9":
        solidColor = Color.parseColor(colorCodes[35]);
        break;
      // Punctuation, non-Latin letters and every other character fall through to the last palette
      // entry.
      default:
        solidColor = Color.parseColor(colorCodes[36]);
        break;
    }

    circlePaint.setColor(solidColor);
    // setFlags replaces any flags already on circlePaint with anti-aliasing alone.
    circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
  }


  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // resolveSize returns the spec size for EXACTLY, min(96, size) for AT_MOST and 96 for
    // UNSPECIFIED; for example, exactly 200 wide with wrap_content under 500 high gives 200×96 and
    // mViewSize 96.
    int defaultSize = 96;
    int width = resolveSize(defaultSize, widthMeasureSpec);
    int height = resolveSize(defaultSize, heightMeasureSpec);

    mViewSize = Math.min(width, height);
    // This replaces the size computed by super.onMeasure, so the length of the text does not
    // affect the view size.
    setMeasuredDimension(width, height);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // With autoColor on, this runs on every draw, so the circle color follows the current first
    // character; otherwise the configured solid color is used.
    if (autoColor) {
      determineColors();
    } else {
      circlePaint.setColor(solidColor);
      circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    // The text paint is refreshed from the current text color and size on each draw, so changes
    // made through TextView setters show on the next draw.
    mTitleTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    mTitleTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    mTitleTextPaint.setTextAlign(Paint.Align.CENTER);
    mTitleTextPaint.setLinearText(true);
    mTitleTextPaint.setColor(getCurrentTextColor());
    mTitleTextPaint.setTextSize(getTextSize());

    mInnerRectF.set(0, 0, mViewSize, mViewSize);
    // Centers the square by offsetting it by half the leftover space; with width 200, height 96
    // and mViewSize 96 the offset is (52, 0).
    mInnerRectF.offset((getWidth() - mViewSize) >> 1, (getHeight() - mViewSize) >> 1);
    float xPos = mInnerRectF.centerX();
    // ascent is negative, so subtracting half of descent plus ascent moves the baseline down by
    // about half the glyph height, which centers the text vertically on the oval.
    float yPos = (int) ((mInnerRectF.centerY() - (mTitleTextPaint.descent() + mTitleTextPaint.ascent()) / 2));

    // super.onDraw is not called, so this drawText is the only text rendering; the oval is drawn
    // first so the text lies on top.
    canvas.drawOval(mInnerRectF, circlePaint);
    canvas.drawText(getText()
        .toString(), (int) xPos, (int) yPos, mTitleTextPaint);
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // Null becomes an empty string, and the stored text is uppercased and trimmed, which is what
    // getText later returns to determineColors and onDraw.
    super.setText((text == null ? "" : text.toString())
        .toUpperCase()
        .trim(), type);
    if (autoColor) {
      determineColors();
    }
  }
}
