/*
 * Handles a tap on a page tab's snackbar action by switching the hosting page identity screen to
 * its public tab.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;
import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;

/** The action of a page tab's "posted" snackbar: it opens the page's public view. */
public final class PageVisitSnackbarAction implements View.OnClickListener {
    public final SnackbarHelper helper;
    public final Fragment parentFragment;
    public final long pageId;

    public PageVisitSnackbarAction(SnackbarHelper helper, Fragment parentFragment, long pageId) {
        this.helper = helper;
        this.parentFragment = parentFragment;
        this.pageId = pageId;
    }

    @Override
    public final void onClick(View view) {
        // If the parent fragment is not a PageIdentityFragment, including when it is null, the tap
        // does nothing.
        if (this.parentFragment instanceof PageIdentityFragment) {
            ((PageIdentityFragment) this.parentFragment).selectTab(GraphQLPageAdminNavItemType.PUBLIC);
        }
    }
}
