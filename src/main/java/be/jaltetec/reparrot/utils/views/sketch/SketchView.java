package be.jaltetec.reparrot.utils.views.sketch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A surface to draw on with one finger: a signature, a sketch, or strokes over an image. The
 * drawing lives in a bitmap (white until something is drawn or set) that is shown scaled to fit
 * the view. Callers use it both through accessors and as properties (signatureBitmap, penColor,
 * isSigned).
 */
public class SketchView extends View {

    private static final float STROKE_WIDTH_DP = 3f;

    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Path path = new Path();
    /** From bitmap coordinates to view coordinates, and back. */
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private final float[] point = new float[2];

    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean signed = false;
    private float lastX;
    private float lastY;

    public SketchView(Context context) {
        this(context, null);
    }

    public SketchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SketchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        penPaint.setColor(Color.BLACK);
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getPenColor() {
        return penPaint.getColor();
    }

    public void setPenColor(int color) {
        penPaint.setColor(color);
    }

    /**
     * True once something was drawn; callers set it themselves when they load an existing image
     * that has to be kept.
     */
    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    /**
     * @return a copy of the drawing, so the caller may encode and recycle it; null while nothing
     * was drawn or set
     */
    public Bitmap getSignatureBitmap() {
        if (bitmap == null) return null;
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * Shows the bitmap and draws further strokes onto it. An immutable bitmap is copied first.
     */
    public void setSignatureBitmap(Bitmap signatureBitmap) {
        if (signatureBitmap == null) {
            bitmap = null;
            bitmapCanvas = null;
        } else {
            bitmap = signatureBitmap.isMutable()
                    ? signatureBitmap
                    : signatureBitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmapCanvas = new Canvas(bitmap);
        }
        updateMatrix();
        invalidate();
    }

    /**
     * Removes the drawing and any image that was set.
     */
    public void clearCanvas() {
        path.reset();
        bitmap = null;
        bitmapCanvas = null;
        signed = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, toView, bitmapPaint);
            // The stroke being drawn, until the finger is lifted.
            canvas.save();
            canvas.concat(toView);
            canvas.drawPath(path, penPaint);
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (bitmap == null) {
            if (getWidth() <= 0 || getHeight() <= 0) return false;
            // The first stroke gets a white page of the view's size.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            bitmapCanvas = new Canvas(bitmap);
            updateMatrix();
        }

        point[0] = event.getX();
        point[1] = event.getY();
        toBitmap.mapPoints(point);
        float x = point[0];
        float y = point[1];

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // The finished stroke goes into the bitmap; a tap leaves a dot.
                path.lineTo(x, y);
                bitmapCanvas.drawPath(path, penPaint);
                path.reset();
                signed = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Fits the bitmap into the view, centred and keeping its proportions, and keeps the stroke as
     * wide on screen whatever the bitmap's size.
     */
    private void updateMatrix() {
        toView.reset();
        toBitmap.reset();
        float strokeWidth = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            toView.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            toView.invert(toBitmap);
            float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            if (scale > 0) strokeWidth = strokeWidth / scale;
        }
        penPaint.setStrokeWidth(strokeWidth);
    }
}
