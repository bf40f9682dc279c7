/*
 * Lets a caller configure a ViewPropertyAnimator and get it back for chaining.
 */
package app.livingroom;

import android.view.ViewPropertyAnimator;

public interface PreviewAnimator {
    ViewPropertyAnimator applyAnimation(ViewPropertyAnimator viewPropertyAnimator);
}
