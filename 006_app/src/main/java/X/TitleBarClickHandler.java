package X;

import android.view.View;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/** A tap on the page's title in the admin header opens the page's public view. */
public final class TitleBarClickHandler implements View.OnClickListener {
    private final PageIdentityFragment fragment;

    public TitleBarClickHandler(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectTab(com.facebook.graphql.enums.GraphQLPageAdminNavItemType.PUBLIC);
    }
}
