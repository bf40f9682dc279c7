package app.livingroom;

import android.view.View;

/**
 * Applies one JavaScript prop, by name, to a step-render flag view.
 */
public interface StepRenderPropsHelper {
    void setProperty(View view, String name, Object value);
}
