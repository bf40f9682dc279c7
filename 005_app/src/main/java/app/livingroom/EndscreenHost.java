/*
 * Lets a caller toggle an end screen for a survey result and fetch its configuration.
 */
package app.livingroom;

import android.content.Context;

public interface EndscreenHost {
    void showEndscreen(boolean show, SurveyResult result, Context context);

    SurveyConfig getEndscreenView();
}
