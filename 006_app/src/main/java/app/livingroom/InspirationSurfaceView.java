/*
 * Preview surface that adds nothing to SurfaceView except the constructors Android needs.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The camera screen's preview surface. */
public class InspirationSurfaceView extends SurfaceView {
    public InspirationSurfaceView(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML needs this two-argument constructor.
     */
    public InspirationSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
