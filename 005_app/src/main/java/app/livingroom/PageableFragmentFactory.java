package app.livingroom;

import com.facebook.richdocument.view.carousel.PageableFragment;

/**
 * Makes the fragment for one kind of carousel page.
 */
public interface PageableFragmentFactory {
    PageableFragment createFragment();
}
