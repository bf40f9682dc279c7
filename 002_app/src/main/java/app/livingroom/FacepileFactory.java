/*
 * Lets callers choose how a facepile view is created and set up from the border and compact
 * settings.
 */
package app.livingroom;

import android.content.Context;

public interface FacepileFactory {
    LiveFacepileView createView(Context context, int border, boolean compact);
}
