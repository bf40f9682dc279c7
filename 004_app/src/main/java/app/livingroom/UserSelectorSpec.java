/*
 * Lists people for a query in a LithoView, in two steps. onMount first shows the given users that
 * match. When a colorScheme and a non-empty query are set, it then merges in the results of one
 * remote search, on the main thread. Each row's click, when wired, comes back through
 * dispatchOnEvent. That method keeps the picked set and forwards the new state to clickHandler.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.Text;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The people a user selector offers for a query: the given users whose name holds the query, then
 * those colorScheme finds for it. While isEnabled, a tap on a person picks or unpicks that User
 * and sends a FunFactEvent to clickHandler. With nobody to show, emptyView is shown.
 */
public final class UserSelectorSpec extends Component {
    /** The selector's only layout: one row a person. */
    public static final int DEFAULT_MODE = 0;
    /**
     * The count passed with the one search request that onMount makes.
     */
    public static final int PAGE_SIZE = 20;

    public int mode;
    public int color;
    public ColorScheme colorScheme;
    public boolean isEnabled;
    public String query;
    public ImmutableList users;
    public Component emptyView;
    public EventHandler clickHandler;
    /** The people picked so far. */
    private final java.util.Set<Object> picked = new java.util.HashSet<>();

    public UserSelectorSpec() {
        super("UserSelectorSpec");
    }

    @Override
    public Object createMountContent(Context context) {
        return new LithoView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LithoView view = (LithoView) content;
        // These rows are shown at once, before any search returns, and are kept later to drop
        // duplicates from the search results.
        ImmutableList local = matchingUsers();
        view.setComponent(rows(c, local));
        // With no scheme, or with a null or empty query, no request is made and the local rows
        // stay.
        if (this.colorScheme == null || StringUtil.isNullOrEmpty(this.query)) {
            return;
        }
        GraphQLQuery2 search = this.colorScheme.buildQuery(new FetchParams3(null, null, PAGE_SIZE, this.query), null);
        ListenableFuture future = GraphServiceClient.getInstance(ServiceLocator.get(c.androidContext)).execute(new GraphQLRequest(search));
        // The scheme is captured when the view mounts, so the callback parses with that scheme
        // even if the field changes later.
        ColorScheme source = this.colorScheme;
        // Futures.addCallback runs the callback through main::post, so setComponent happens on the
        // UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                PageResult page = source.parseResult((GraphQLResult) result, null);
                // An unparsed or empty page leaves the local rows as they are.
                if (page == null || page.items.isEmpty()) {
                    return;
                }
                ImmutableList.Builder all = ImmutableList.builder().addAll(local);
                for (Object found : page.items) {
                    // Only User results not already shown are appended, compared with equals. For
                    // example, local [A, B] with page [B, C] gives [A, B, C].
                    if (found instanceof User && !local.contains(found)) {
                        all.add(found);
                    }
                }
                view.setComponent(rows(c, all.build()));
            }

            // A failed search keeps the local rows on screen.
            @Override
            public void onFailure(Throwable error) {
            }
        }, main::post);
    }

    private ImmutableList matchingUsers() {
        ImmutableList.Builder matching = ImmutableList.builder();
        if (this.users != null) {
            // Matching ignores case: query "an" keeps "Ann" and "Dana". A null query becomes "",
            // which keeps every User. Entries that are not a User are skipped, and a null name
            // only passes the empty needle.
            String needle = this.query == null ? "" : this.query.toLowerCase();
            for (Object entry : this.users) {
                if (entry instanceof User) {
                    String name = ((User) entry).getName();
                    if (needle.isEmpty() || (name != null && name.toLowerCase().contains(needle))) {
                        matching.add(entry);
                    }
                }
            }
        }
        return matching.build();
    }

    private Component rows(ComponentContext c, ImmutableList people) {
        // With no one to show and no emptyView, an empty Column is returned.
        if (people.isEmpty() && this.emptyView != null) {
            return this.emptyView;
        }
        Column.Builder column = Column.create(c);
        for (Object entry : people) {
            User user = (User) entry;
            Text row = new Text();
            row.text = user.getName();
            row.isSingleLine = true;
            // A color of 0 keeps the Text default colour.
            if (this.color != 0) {
                row.textColor = this.color;
            }
            if (this.isEnabled && this.clickHandler != null) {
                // The handler carries the row's user as params[0], which dispatchOnEvent reads
                // back.
                Component.getCommonProps(row).clickHandler(new EventHandler(this, 0, new Object[]{user}));
            }
            column.child(row);
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        Object user = eventHandler.params[0];
        // add returns false when the user is already picked, so a tap toggles. The first tap gives
        // selected true, the second removes the user and gives false.
        boolean selected = this.picked.add(user);
        if (!selected) {
            this.picked.remove(user);
        }
        if (this.clickHandler != null) {
            this.clickHandler.dispatchEvent(new FunFactEvent(user, selected));
        }
        return null;
    }
}
