package app.livingroom;

import com.facebook.groups.fb4a.create.PagesGroupsCreateFragment;

/** The page's group create screen's create button: creates the group linked to the page. */
public final class PagesGroupsCreateFragmentListener extends BaseHolder {
    public final PagesGroupsCreateFragment fragment;

    public PagesGroupsCreateFragmentListener(PagesGroupsCreateFragment fragment) {
        this.fragment = fragment;
    }
}
