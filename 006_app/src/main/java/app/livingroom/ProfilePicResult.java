/*
 * Carries the picture model and title that ProfilePicResultMapper passes on to listeners.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;

public final class ProfilePicResult {
    public String title;
    public GSTModelShapeTree model;

    public ProfilePicResult(GSTModelShapeTree model, String title) {
        this.title = title;
        this.model = model;
    }
}
