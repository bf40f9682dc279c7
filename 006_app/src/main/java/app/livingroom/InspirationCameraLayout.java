/*
 * Root camera layout that passes its width spec through MeasureHelper and reacts once to its first
 * completed draw. On that draw the listener's fragment is marked as drawn, a MAIN_LAYOUT_DRAWN
 * launch marker is logged, and unless the composer model is post-capture a FirstDrawRunnable is
 * posted to the fragment's main handler.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.common.base.Preconditions;

public class InspirationCameraLayout extends ContentViewBase {
    public AfterFirstDrawListener afterFirstDrawListener;
    /**
     * Cleared on the first draw even when no listener is set, so a listener attached later never
     * sees this event.
     */
    private boolean firstDraw = true;

    public void setViewIdWhitelistToCheck(ViewIdWhitelist viewIdWhitelist) {
    }

    public InspirationCameraLayout(Context context) {
        super(context);
    }

    public InspirationCameraLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is adjusted; the height spec reaches the parent unchanged.
        super.onMeasure(MeasureHelper.adjustMeasureSpec(getResources(), getContext().getPackageManager(), widthMeasureSpec, false), heightMeasureSpec);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn before the flag check, so the marker follows the first frame's
        // content.
        super.dispatchDraw(canvas);
        if (this.firstDraw) {
            this.firstDraw = false;
            if (this.afterFirstDrawListener != null) {
                AfterFirstDrawListener listener = this.afterFirstDrawListener;
                listener.fragment.mainLayoutDrawn = true;
                CameraLaunchLogger cameraLaunchLogger = listener.fragment.cameraLaunchLogger;
                // Throws if the fragment has no launch logger by the first draw.
                Preconditions.checkNotNull(cameraLaunchLogger);
                CameraLaunchLogger.pointMarker(cameraLaunchLogger, "MAIN_LAYOUT_DRAWN");
                // Posting runs the runnable as a later message on the main handler, outside this
                // draw pass.
                if (!InspirationModelUtil.isPostCapture(listener.fragment.modelHolder.get())) {
                    listener.fragment.mainHandler.post(new FirstDrawRunnable(listener));
                }
            }
        }
    }

    public void setAfterFirstDrawListener(AfterFirstDrawListener afterFirstDrawListener) {
        this.afterFirstDrawListener = afterFirstDrawListener;
    }
}
