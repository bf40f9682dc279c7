/*
 * Logs a page-creation click on the fragment, then sets its category list to GONE, which also
 * frees the list's layout space.
 */
package app.livingroom;

import android.view.View;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** A tapped category closes the category list. */
public final class CategoryClickListener implements View.OnClickListener {
    public final PageCreationDetailsFragment fragment;

    public CategoryClickListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationDetailsFragment.logPagesCreationClick(this.fragment);
        this.fragment.categoryList.setVisibility(View.GONE);
    }
}
