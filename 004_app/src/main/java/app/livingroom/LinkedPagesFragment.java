/*
 * Runs a two-query screen for one group. onFragmentCreate reads the group id from the arguments,
 * binds a data controller whose refresh runs fetchPages again, and starts the first fetch. Each
 * answer reaches showPages on the main thread. showPages swaps one half of the pages pair and
 * gives the controller a combined response. The controller then renders through buildSection: the
 * section factory's rows, with an error message on top when either list failed.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.HashMap;

/**
 * Manages the pages linked to the group from "group_feed_id": the first linked pages and the first
 * pages that could be linked, each list with its own "see all", and an entry to create a page.
 * Both lists are fetched again after a page is linked or unlinked, and when a full list closes.
 */
public final class LinkedPagesFragment extends ComponentFragment implements ComponentFactory4 {
    /**
     * The page count each of the two queries asks the server for.
     */
    private static final int PREVIEW_COUNT = 5;

    public FriendListDataController dataController;
    public LinkedPagesFragmentHolder fragmentHolder;
    /**
     * showPages replaces this object rather than changing it. The half that did not answer is
     * carried over from the previous object.
     */
    public LinkedAndLinkablePages pages = new LinkedAndLinkablePages();
    public String groupId;

    @Override
    public final String getAnalyticsName() {
        return "group_manage_linked_pages";
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        final ServiceLocator locator = ServiceLocator.get(getContext());
        this.groupId = A0H.getString("group_feed_id");
        // Any refresh the controller asks for runs both queries again through fetchPages.
        this.dataController = new FriendListDataController(locator) {
            @Override
            public void refresh() {
                fetchPages();
            }
        };
        this.dataController.bind(this, A0H, LoggingConfiguration.A00("GroupManageAllLinkedPagesFragment").A00());
        this.fragmentHolder = new LinkedPagesFragmentHolder(this);
        // The callbacks of this fetch run later on the main thread executor, so bind and the
        // holder above are already in place when an answer arrives.
        fetchPages();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        // The controller builds the component view from buildSection. The scroll view lets both
        // lists run past the screen height.
        scrollView.addView(this.dataController.buildView(this));
        return scrollView;
    }

    @Override
    public final void A18() {
        super.A18();
        // The title bar is optional. Without that interface the screen gets no title or back
        // button.
        TitleBarController titleBar = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBar != null) {
            titleBar.setHasBackButton(true);
            titleBar.setTitle(R.string.linked_pages_title);
        }
    }

    @Override
    public final void A1B(int requestCode, int resultCode, Intent data) {
        super.A1B(requestCode, resultCode, data);
        // Only request code 1 leads to a refetch, and the result code and data are not checked.
        // Any other code is left to the parent.
        if (requestCode == 1) {
            fetchPages();
        }
    }

    /** Fetches both lists; each answer, or failure, replaces its own list and renders the screen again. */
    public final void fetchPages() {
        // The two queries differ only in their shape id and in the name of their count argument.
        // Both take the group id as argument 51.
        GQSQStringShape linkedQuery = new GQSQStringShape(457);
        linkedQuery.putStringArgument(this.groupId, 51);
        linkedQuery.putInt("linked_pages_connection_first", PREVIEW_COUNT);
        // The two fetches run at once and may answer in either order. The flag tells showPages
        // which half each answer fills.
        fetch(linkedQuery, true);
        GQSQStringShape linkableQuery = new GQSQStringShape(456);
        linkableQuery.putStringArgument(this.groupId, 51);
        linkableQuery.putInt("linkable_pages_first", PREVIEW_COUNT);
        fetch(linkableQuery, false);
    }

    private void fetch(GQSQStringShape query, final boolean linked) {
        // A failure becomes a response with no data and the error, so both outcomes go through
        // showPages. The main thread executor keeps pages and the controller on one thread.
        Futures.addCallback(GraphServiceClient.getInstance(this.dataController.injector).execute(new GraphQLRequest(query)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                showPages(new BadgeSelectorResponse(result, FetchRequestKind.FROM_SERVER, null), linked);
            }

            @Override
            public void onFailure(Throwable error) {
                showPages(new BadgeSelectorResponse(null, FetchRequestKind.FROM_SERVER, error), linked);
            }
        }, MainThreadExecutor.getInstance());
    }

    private void showPages(BadgeSelectorResponse response, boolean linked) {
        LinkedAndLinkablePages current = this.pages;
        // The pair's constructor takes the linkable half first. Example: the linkable list answers
        // first, so linked is false. The new pair takes the answer as its linkable half and keeps
        // current.linkedPages. When the linked answer comes later, that linkable half is kept.
        this.pages = linked ? new LinkedAndLinkablePages(current.linkablePages, response) : new LinkedAndLinkablePages(response, current.linkedPages);
        // When both lists failed, the linked list's error wins. When neither failed, the error is
        // null and buildSection returns the rows alone.
        Throwable error = this.pages.linkedPages.error != null ? this.pages.linkedPages.error : this.pages.linkablePages.error;
        // The whole pair travels as the response data. buildSection reads this.pages and takes
        // only the error from the response.
        this.dataController.setResponse(new BadgeSelectorResponse(this.pages, FetchRequestKind.FROM_SERVER, error));
    }

    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        SectionContext sectionContext = new SectionContext(c);
        // The factory gets the current pair and the holder, so the rows follow the latest
        // showPages call.
        Section section = new ManageAllLinkedPagesSectionFactory(this.fragmentHolder, this.pages).createSection(sectionContext, null);
        Component rows = renderSection(sectionContext, section);
        // On error, the message sits above the rows rather than replacing them, because the other
        // list may have loaded.
        if (((BadgeSelectorResponse) response).error == null) {
            return rows;
        }
        ErrorComponent error = new ErrorComponent();
        error.message = c.androidContext.getString(R.string.groups_error_try_again);
        return Column.create(c).child(error).child(rows).build();
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // Used before any response exists. It renders the current pair through buildSection with
        // an empty response.
        return buildSection(c, BadgeSelectorResponse.empty());
    }

    /** The rows of a section tree, top to bottom, in one column: each group section is asked for its children in its own scope. */
    public static Component renderSection(SectionContext c, Section section) {
        // Each call gets a new state map, so no section state is carried over from an earlier
        // render through this map.
        return SectionTree.render(c, section, new HashMap<String, StateContainer>());
    }
}
