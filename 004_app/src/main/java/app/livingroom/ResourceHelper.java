package app.livingroom;

import android.content.Context;

/**
 * Makes the environment the stories of a groups tab unit are drawn in, handed down by the tab
 * that shows the units.
 */
public interface ResourceHelper {
    /** The environment for the stories shown in context; isPreview marks a unit shown as a preview. */
    FeedProps2 createProps(Context context, boolean isPreview);
}
