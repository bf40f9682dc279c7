/*
 * Touches build BrushStroke point lists in strokes, the same list handed to strokeModel. onDraw
 * replays every stroke as a polyline with round caps and joins, in that stroke's own color and
 * width, and strokeListener hears each start, end and cancel.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;


import com.facebook.inspiration.model.InspirationDoodleExtraLoggingData;

import java.util.ArrayList;
import java.util.List;

/**
 * The doodle editor's canvas: it draws the strokes it holds and records new ones from touches,
 * telling its stroke listener as each stroke starts, ends or is cancelled.
 */
public class DoodleConfig extends View {
    public DoodleControllerRef controllerRef;
    public int strokeCount;
    public DrawingState drawingMode = DrawingState.ACTIVE_EMPTY;
    public final StrokeListener strokeListener = new DoodleStrokeListener(this);
    public int brushColor = Color.WHITE;
    public float brushSize;
    /** How many doodle sticker screens follow the doodle screen when its tab opens. */
    public int stickerScreenCount;
    public DoodleModeSwitcher modeSwitcher;
    public InspirationDoodleExtraLoggingData loggingData;
    private final List<BrushStroke> strokes = new ArrayList<>();
    /**
     * Field initializers run in declaration order, so strokes must be declared above this line, or
     * the model would get null.
     */
    public final DoodleStrokeModel strokeModel = new DoodleStrokeModel(this.strokes);
    private BrushStroke currentStroke;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DoodleConfig(Context context) {
        this(context, null);
    }

    public DoodleConfig(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default brush is 8dp, so on a screen of density 2.0 it is 16 pixels wide.
        this.brushSize = 8 * context.getResources().getDisplayMetrics().density;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Replaces the strokes on the canvas, as when a saved doodle is restored. */
    public void setStrokes(List<BrushStroke> newStrokes) {
        // Clearing and refilling the list keeps the same object that strokeModel and getStrokes
        // callers hold.
        this.strokes.clear();
        this.strokes.addAll(newStrokes);
        // Dropping the current stroke stops a gesture in progress from adding points to a stroke
        // that is no longer in the list.
        this.currentStroke = null;
        invalidate();
    }

    public List<BrushStroke> getStrokes() {
        return this.strokes;
    }

    public void setLoggingData(InspirationDoodleExtraLoggingData loggingData) {
        this.loggingData = loggingData;
    }

    public void setDrawingMode(DrawingState drawingState) {
        this.drawingMode = drawingState;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke captures brushColor and brushSize at touch-down, so later brush
                // changes leave existing strokes unchanged.
                this.currentStroke = new BrushStroke(BrushStyle.FLAT, this.brushColor, this.brushSize);
                this.currentStroke.points.add(new float[]{event.getX(), event.getY()});
                // The stroke is added at touch-down so it draws while the finger is still moving.
                this.strokes.add(this.currentStroke);
                this.strokeListener.onStrokeStart();
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.currentStroke != null) {
                    this.currentStroke.points.add(new float[]{event.getX(), event.getY()});
                }
                break;
            // An up event with no current stroke, such as after setStrokes mid-gesture, adds
            // nothing and tells no listener.
            case MotionEvent.ACTION_UP:
                if (this.currentStroke != null) {
                    this.currentStroke.points.add(new float[]{event.getX(), event.getY()});
                    this.currentStroke = null;
                    this.strokeListener.onStrokeEnd();
                }
                break;
            // Only currentStroke is cleared here, so the cancelled stroke's points stay in
            // strokes.
            case MotionEvent.ACTION_CANCEL:
                if (this.currentStroke != null) {
                    this.currentStroke = null;
                    this.strokeListener.onStrokeCancel();
                }
                break;
            default:
                // Any other action, such as a second pointer going down, is not consumed and
                // triggers no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BrushStroke stroke : this.strokes) {
            List points = stroke.points;
            if (points.isEmpty()) {
                continue;
            }
            // One Path is reused for every stroke and reset each time, so drawing allocates
            // nothing.
            this.path.reset();
            float[] first = (float[]) points.get(0);
            this.path.moveTo(first[0], first[1]);
            for (int i = 1; i < points.size(); i++) {
                float[] point = (float[]) points.get(i);
                this.path.lineTo(point[0], point[1]);
            }
            // A single-point stroke, such as a tap, gets a zero-length segment so the round cap
            // draws a dot as wide as the stroke.
            if (points.size() == 1) {
                this.path.lineTo(first[0], first[1]);
            }
            this.paint.setColor(stroke.color);
            this.paint.setStrokeWidth(stroke.size);
            canvas.drawPath(this.path, this.paint);
        }
    }
}
