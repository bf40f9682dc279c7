/*
 * Holds the fragment's single, final reference to the activity that hosts the game.
 */
package app.livingroom;

import com.facebook.quicksilver.QuicksilverActivity;

public final class ActivityHolder {
    public final QuicksilverActivity activity;

    public ActivityHolder(QuicksilverActivity quicksilverActivity) {
        this.activity = quicksilverActivity;
    }
}
