package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * A page of a rich document carousel: the fragment it shows, the key it is found by, where the
 * reader came from, and the hooks the carousel calls as the page becomes current, stops being
 * current or leaves it.
 */
public interface Pageable {
    void onRichDocumentChanged(CarouselListener listener);

    Fragment asFragment();

    String getReferrer();

    String getPageKey();

    void onPageActivated();

    void onPageDeactivated();

    void onPageDetached();
}
