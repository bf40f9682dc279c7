/*
 * Publish bar contract that the controller drives with context refreshes and composer events.
 */
package app.livingroom;

import android.content.Context;

public interface PublishBarView {
    void attachContext(Context context);
    void refreshContext(Context context);
    void setCallback(ComposerEvent event);
}
