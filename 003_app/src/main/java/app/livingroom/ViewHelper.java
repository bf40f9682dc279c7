/*
 * Wraps one view and sets a single side of its padding through setPadding, reading the other three
 * sides back from the view first so they stay as they were. Values are raw pixels, as
 * View.setPadding takes them, and they are passed on unchecked.
 */
package app.livingroom;

import android.view.View;

/**
 * Sets one side of a view's padding and keeps the other three.
 */
public class ViewHelper {
    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }

    public final void paddingLeft(int padding) {
        this.view.setPadding(padding, this.view.getPaddingTop(), this.view.getPaddingRight(), this.view.getPaddingBottom());
    }

    public final void paddingRight(int padding) {
        this.view.setPadding(this.view.getPaddingLeft(), this.view.getPaddingTop(), padding, this.view.getPaddingBottom());
    }

    public final void paddingBottom(int padding) {
        this.view.setPadding(this.view.getPaddingLeft(), this.view.getPaddingTop(), this.view.getPaddingRight(), padding);
    }
}
