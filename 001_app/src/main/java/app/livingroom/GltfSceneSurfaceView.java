/*
 * Forwards touches on this view to its SceneRenderer: a press calls onTouch, and a lift goes
 * through performClick so that the view's own click handling and the renderer's onClick both run.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The surface a 3D scene is drawn on; it hands its touches and taps to its renderer.
 */
public class GltfSceneSurfaceView extends View {
    public final SceneRenderer sceneRenderer = new SceneRenderer();

    public GltfSceneSurfaceView(Context context) {
        super(context);
    }

    public GltfSceneSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.sceneRenderer.onTouch();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true for every event keeps the gesture's later events coming, and moves and
        // cancels are consumed without action.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        this.sceneRenderer.onClick(this);
        return true;
    }
}
