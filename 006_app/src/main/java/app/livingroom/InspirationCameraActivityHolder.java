/*
 * Wraps an InspirationCameraActivity as an InspirationActivityBase, keeping the activity in a
 * final field for code that receives the base type.
 */
package app.livingroom;

import com.facebook.inspiration.activity.InspirationCameraActivity;

public final class InspirationCameraActivityHolder extends InspirationActivityBase {
    public final InspirationCameraActivity activity;

    public InspirationCameraActivityHolder(InspirationCameraActivity inspirationCameraActivity) {
        this.activity = inspirationCameraActivity;
    }
}
