/*
 * Builds a friend picker as a Litho layout: a search field over a list of users, where the list
 * comes from FriendSelectionState. loadUsers starts a fetch with an empty filter, and each search
 * action from the field starts a filtered one. In both cases the fetcher's listener posts a state
 * update that replaces the users list, and the next layout hands that list to UserListComponent.
 * The query and eventRef props pass straight through to the list. copyState carries the list into
 * a new state container, while makeShallowCopy starts the copy with an empty one.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class FriendSelectionEvidenceComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 11) public EventHandler eventRef;
    @com.facebook.litho.annotations.Comparable(type = 13) public String query;
    @com.facebook.litho.annotations.Comparable(type = 13) public String selectedFriendId;

    /**
     * users here stays null until a load result arrives; Litho reaches this container through
     * getStateContainer and copyState.
     */
    @com.facebook.litho.annotations.Comparable(type = 14) private FriendSelectionState state = new FriendSelectionState();
    public ScopeSnapshot serviceScope;

    public FriendSelectionEvidenceComponent(final Context context) {
        super("FRXFriendSelectionEvidenceComponent");
        // This snapshot is the scope for every ServiceLocator.getInstance call in the class,
        // during layout and during event handling alike.
        serviceScope = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    @Override public final Component onCreateLayout(final ComponentContext c) {

        final String evidenceQuery = query;
        final EventHandler evidenceEvent = eventRef;
        final DrawableResolver drawables = (DrawableResolver) ServiceLocator.getInstance(1, 33698, serviceScope);
        final List users = state.users;

        // Search field
        final SearchEditText3 searchInput = new SearchEditText3();
        final com.facebook.litho.ResourceResolver resolver = c.resourceResolver;
        final Component scope = c.componentScope;
        // The field takes the owner's global key only when the context has a component scope;
        // otherwise it is left unowned.
        if (scope != null) {
            ((Component) searchInput).ownerGlobalKey = scope.globalKey;
        }
        // A zero shrink keeps the search field at full height when the column is short of space.
        Component.getOrCreateCommonProps(searchInput).flexShrink(0.0F);
        searchInput.textSize = 16;
        searchInput.hintText = resolver.resolveString(2131830642);
        searchInput.hintColor = ColorResolver2.resolveColor(c.androidContext, ColorToken.TERTIARY_TEXT_FIX_ME);
        searchInput.textColor = ColorResolver2.resolveColor(c.androidContext, ColorToken.SECONDARY_TEXT_FIX_ME);
        searchInput.requestFocusOnMount = true;
        searchInput.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        // Search actions come back to dispatchOnEvent under id 378110312, with this context as
        // params[0].
        searchInput.actionHandler = ComponentUtils.newEventHandler(c, 378110312, new Object[]{c});
        final Context context = c.androidContext;
        final ColorToken iconColor = ColorToken.TERTIARY_TEXT_FIX_ME;
        final Drawable startDrawable = drawables.getTintedDrawable(
                2131233137,
                ColorResolver2.resolveColor(context, iconColor));
        // Each icon is set only when the resolver returns one, so a missing drawable leaves that
        // field untouched.
        if (startDrawable != null) {
            searchInput.startDrawable = startDrawable;
        }
        final Drawable clearTextDrawable = drawables.getTintedDrawable(
                2131232288,
                ColorResolver2.resolveColor(c.androidContext, iconColor));
        if (clearTextDrawable != null) {
            searchInput.clearTextDrawable = clearTextDrawable;
        }

        final FlexBoxBuilder column = ContainerFactory.create(c);
        ((LayoutBuilder2) column).widthPercent(100.0F);
        column.attachChildNode(searchInput);

        // Matching users
        final UserListComponent userList = new UserListComponent();
        final Component listScope = c.componentScope;
        if (listScope != null) {
            ((Component) userList).ownerGlobalKey = listScope.globalKey;
        }
        // This may be null before the first load completes; it is passed on as is.
        userList.userList = users;
        userList.query = evidenceQuery;
        userList.eventRef = evidenceEvent;
        column.attachChildNode(userList);
        return column.node;
    }

    public final void loadUsers(final ComponentContext c) {
        final MutableRef users = new MutableRef();
        // Results reach state through InitialUsersListener's update; the ref is read afterwards
        // and copied into state only when it holds a non-null list.
        final UserSearchFetcher fetcher = (UserSearchFetcher) ServiceLocator.getInstance(0, 25931, serviceScope);
        users.set(null);
        fetcher.listener = new InitialUsersListener(c);
        fetcher.filter("");
        Object obj = users.value;
        if (obj != null) {
            state.users = (List) obj;
        }
    }

    @Override public final void copyState(
            final StateContainer source,
            final StateContainer target) {
        // The list reference is shared between the two containers, not duplicated.
        final FriendSelectionState source_ = (FriendSelectionState) source;
        final FriendSelectionState target_ = (FriendSelectionState) target;
        target_.users = source_.users;
    }

    public final boolean hasStateTransfer() { return true; }

    @Override public final Component makeShallowCopy() {
        final FriendSelectionEvidenceComponent copy =
                (FriendSelectionEvidenceComponent) super.makeShallowCopy();
        // The copy gets its own container, so it never writes into the original's; copyState can
        // fill it later.
        copy.state = new FriendSelectionState();
        return copy;
    }

    @Override public final StateContainer getStateContainer() { return state; }
 
    @Override public final Object dispatchOnEvent(
            final EventHandler e,
            final Object _eventState) {

        final Object[] params = e.params;
        final int id = e.id;

        switch (id) {

            case -1048037474: {
                ComponentUtils.dispatchError((ComponentContext) params[0], (ErrorEvent) _eventState);
                return null;
            }

            case 378110312 :{

                final SearchTextEvent event = (SearchTextEvent) _eventState;
                final ComponentContext c = (ComponentContext) params[0];

                final String query = event.text;
                // Each search swaps in a new SearchUsersListener before filtering, so the result
                // for this query replaces the users list through a state update.
                final UserSearchFetcher fetcher = (UserSearchFetcher) ServiceLocator.getInstance(0, 25931, serviceScope);
                fetcher.listener = new SearchUsersListener(c);
                fetcher.filter(query);
                return null;
            }

            default:
                return null;
        }
    }
}
