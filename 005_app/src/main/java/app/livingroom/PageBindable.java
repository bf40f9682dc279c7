package app.livingroom;

import android.os.Bundle;

/**
 * A page of a paged article view that is bound to its page data and told when it is created and
 * shown.
 */
public interface PageBindable {
    void bindPage(PageBinding pageBinding);

    void onFragmentCreate(Bundle savedInstanceState);

    void onPageShown();
}
