/*
 * Carries the clicked View that EditCoverSlideshowActionBarComponent forwards to
 * firstButtonHandler.
 */
package app.livingroom;

import android.view.View;

public class ViewEvent {
    public View view;
}
