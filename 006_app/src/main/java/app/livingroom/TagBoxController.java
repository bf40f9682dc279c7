package app.livingroom;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.FaceBox;

import java.util.List;

/**
 * Runs the face boxes of the photo being tagged in their frame: lays the boxes' view over the
 * photo's bounds, tells the ready listener once the bounds are set, and hands a tap on a face box
 * to the face box listener. photoItem is set before the bounds.
 */
public final class TagBoxController {
    public final FrameLayout frame;
    public final FaceBoxView faceBoxView;
    public final FaceBoxListener listener;
    public final TaggingReadyListener readyListener;
    public final FaceBoxSettings settings;
    public PhotoItem photoItem;
    public final RectF imageBounds = new RectF();
    public final RectF viewBounds = new RectF();

    public TagBoxController(FrameLayout frame, FaceBoxView faceBoxView, FaceBoxListener listener, TaggingReadyListener readyListener, boolean drawFaceBoxes, boolean tapToTag, boolean showSuggestions) {
        this.frame = frame;
        this.faceBoxView = faceBoxView;
        this.listener = listener;
        this.readyListener = readyListener;
        this.settings = new FaceBoxSettings(drawFaceBoxes, tapToTag, showSuggestions);
        faceBoxView.setVisibility(drawFaceBoxes ? View.VISIBLE : View.INVISIBLE);
        if (tapToTag) {
            frame.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // The down event is taken only on a face box, so that the up event that taps it comes here.
                    int action = event.getActionMasked();
                    return (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
                            && onTap(new PointF(event.getX(), event.getY()), action == MotionEvent.ACTION_UP);
                }
            });
        }
    }

    /** Sets where the photo lies and the view it is drawn in, and tells the ready listener. */
    public final void setBounds(RectF imageBounds, RectF viewBounds) {
        this.imageBounds.set(imageBounds);
        this.viewBounds.set(viewBounds);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) viewBounds.width(), (int) viewBounds.height());
        this.faceBoxView.setLayoutParams(params);
        this.readyListener.onPhotoRefresh();
    }

    private boolean onTap(PointF point, boolean tapped) {
        List faces = this.listener.controller.faceBoxes;
        if (faces == null || this.viewBounds.isEmpty()) {
            return false;
        }
        for (Object each : faces) {
            FaceBox face = (FaceBox) each;
            RectF rect = face.getRect();
            if (point.x >= rect.left * this.viewBounds.width() && point.x <= rect.right * this.viewBounds.width()
                    && point.y >= rect.top * this.viewBounds.height() && point.y <= rect.bottom * this.viewBounds.height()) {
                if (tapped) {
                    this.listener.onFaceBoxTapped(face);
                }
                return true;
            }
        }
        return false;
    }
}
