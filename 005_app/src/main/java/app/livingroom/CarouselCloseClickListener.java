/*
 * Closes the carousel on click by flagging the close on its fragment, then dismissing the
 * swipe-to-dismiss layout. CarouselNavigator.close does the same two steps.
 */
package app.livingroom;

import android.view.View;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** The carousel's close button slides the whole carousel away. */
public final class CarouselCloseClickListener implements View.OnClickListener {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselCloseClickListener(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Set before dismissing, so the flag is already true while the dismissal runs.
        fragment.closeCalled = true;
        fragment.swipeToDismissLayout.dismiss();
    }
}
