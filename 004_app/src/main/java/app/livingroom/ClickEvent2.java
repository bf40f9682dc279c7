/*
 * Click payload holding the clicked view and the toggle value that the click asks for.
 */
package app.livingroom;

import android.view.View;

public final class ClickEvent2 {
    public View view;
    public boolean toggled;
}
