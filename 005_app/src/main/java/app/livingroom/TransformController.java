package app.livingroom;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Holds the transform an image is drawn with inside its view: the image bounds, the view bounds
 * and the matrix that maps the one into the other. Every change is told to the host's callback
 * and then to the listener.
 */
public class TransformController extends AnimatorState {
    /** Told of each new transform. */
    public interface Listener {
        void onTransformChanged(Matrix transform);
    }

    public final RectF imageBounds = new RectF();
    public final RectF viewBounds = new RectF();
    public final Matrix transform = new Matrix();
    /** Whether a new image starts from the plain fitted transform; off keeps the framing set. */
    public boolean mAutoStart = true;
    public Listener mListener;
    /** The view that draws with the transform; it redraws on each change. */
    public Listener callback;

    public void setImageBounds(RectF bounds) {
        this.imageBounds.set(bounds);
        this.ready = !this.imageBounds.isEmpty() && !this.viewBounds.isEmpty();
        if (this.mAutoStart) {
            this.transform.reset();
            onTransformChanged();
        }
    }

    public void setViewBounds(RectF bounds) {
        this.viewBounds.set(bounds);
        this.ready = !this.imageBounds.isEmpty() && !this.viewBounds.isEmpty();
    }

    public final Matrix getTransform() {
        return this.transform;
    }

    public void setTransform(Matrix newTransform) {
        this.transform.set(newTransform);
        onTransformChanged();
    }

    protected final void onTransformChanged() {
        if (this.callback != null) {
            this.callback.onTransformChanged(this.transform);
        }
        if (this.mListener != null) {
            this.mListener.onTransformChanged(this.transform);
        }
    }
}
