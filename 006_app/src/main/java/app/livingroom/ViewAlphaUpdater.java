package app.livingroom;

import android.view.View;

public final class ViewAlphaUpdater extends AnimationCallbackBase {
    public final float startAlpha;
    public final View view;

    public ViewAlphaUpdater(float f, View view) {
        this.startAlpha = f;
        this.view = view;
    }

    /**
     * Once the spring rests, sets the view to GONE only when the animation started at alpha 0 and
     * the spring value is exactly 0.
     */
    @Override
    public final void onSpringAtRest(Spring spring) {
        float currentValue = (float) spring.getCurrentValue();
        if (startAlpha == 0.0f && currentValue == 0.0f) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Alpha and both scales follow the spring value together, so 0.5 gives half opacity at half
     * size.
     */
    @Override
    public final void onSpringUpdate(Spring spring) {
        float currentValue = (float) spring.getCurrentValue();
        view.setAlpha(currentValue);
        view.setScaleX(currentValue);
        view.setScaleY(currentValue);
    }
}
