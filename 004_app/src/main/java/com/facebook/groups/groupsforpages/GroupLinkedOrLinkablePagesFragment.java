/*
 * Shows one side of a group's pages in a scroll view. Its Litho sections are built from a
 * network-first query. onFragmentCreate picks the side from the arguments, and with it the title,
 * section factory, query and fetch key. onCreateView then wraps the controller's view. The
 * controller calls back into buildSection, or into buildSectionDefault before any response, to
 * turn data into either a full-screen error or the pages section. listener marks the activity's
 * result OK and then refreshes through the controller.
 */
package com.facebook.groups.groupsforpages;

import app.livingroom.BadgeSelectorResponse;
import app.livingroom.CachePolicy4;
import app.livingroom.ComponentFactory4;
import app.livingroom.ComponentFragment;
import app.livingroom.ErrorComponent;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FriendListDataController;
import app.livingroom.LinkablePagesSectionFactory;
import app.livingroom.LinkedPagesFragment;
import app.livingroom.LinkedPagesSectionFactory;
import app.livingroom.PagesSectionFactory;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.SuccessListener;
import app.livingroom.TitleBarController;
import app.livingroom.WeakSuccessListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The full list of one side of a group's pages, as "group_all_pages_type" names it:
 * "manage_all_linkable_pages" lists the pages that can be linked, anything else the linked pages,
 * manageable only for "manage_all_linked_pages". A page linked or unlinked here fetches the list
 * again and marks the result OK, so the screen that opened this one fetches too.
 */
public final class GroupLinkedOrLinkablePagesFragment extends ComponentFragment implements ComponentFactory4 {
    public FriendListDataController dataController;
    public PagesSectionFactory sectionFactory;
    public SuccessListener listener;
    public String groupId;
    public String pageType;
    public String title;

    @Override
    public final String getAnalyticsName() {
        return "group_linked_or_linkable_pages";
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.groupId = A0H.getString("group_feed_id");
        this.pageType = A0H.getString("group_all_pages_type");
        // Only the exact string counts as linkable. A null or any other value, such as
        // "manage_all_linked_pages", takes the linked side.
        boolean linkable = "manage_all_linkable_pages".equals(this.pageType);
        this.title = getContext().getString(linkable ? R.string.linkable_pages_title : R.string.linked_pages_title);
        this.dataController = FriendListDataController.create(locator);
        this.dataController.bind(this, A0H, LoggingConfiguration.A00("GroupLinkedOrLinkablePagesFragment").A00());
        // The linked factory also receives pageType as it stands, since more than one linked value
        // reaches it.
        this.sectionFactory = linkable ? new LinkablePagesSectionFactory(this) : new LinkedPagesSectionFactory(this, this.pageType);
        // activity is captured as a final local so the anonymous listener below can set its
        // result.
        final Activity activity = A0t();
        // refresh holds the activity and the data controller. Its onSuccess runs after the result
        // has been set.
        final WeakSuccessListener refresh = new WeakSuccessListener(activity, this.dataController);
        this.listener = new SuccessListener() {
            @Override
            public void onSuccess() {
                // The result is set first, so the opening screen sees OK and fetches too, then the
                // list here is fetched again.
                activity.setResult(Activity.RESULT_OK);
                refresh.onSuccess();
            }
        };
        // The query and the fetch key follow the same linkable choice as the section factory. A
        // response therefore always reaches the factory built for that side.
        GQSQStringShape query = new GQSQStringShape(linkable ? 456 : 457);
        query.putStringArgument(this.groupId, 51);
        // NETWORK_FIRST makes a refetch after a link or unlink reach the network rather than show
        // the cached list.
        this.dataController.putQuery(linkable ? "group_linkable_pages_key" : "group_linked_pages_key", FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        // Passing this as the component factory is what makes the controller call buildSection and
        // buildSectionDefault.
        scrollView.addView(this.dataController.buildView(this));
        return scrollView;
    }

    @Override
    public final void A18() {
        super.A18();
        // A host that offers no title bar yields null, and the title is then simply not shown.
        TitleBarController titleBar = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBar != null) {
            titleBar.setHasBackButton(true);
            titleBar.setTitle(this.title);
        }
    }

    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse pages = (BadgeSelectorResponse) response;
        // Any error on the response replaces the whole list with a full-screen retry message.
        if (pages.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        SectionContext sectionContext = new SectionContext(c);
        return LinkedPagesFragment.renderSection(sectionContext, this.sectionFactory.createSection(sectionContext, pages));
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // Before a response arrives, an empty response is sent down the same path, so the first
        // view is built just as a later one is.
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
