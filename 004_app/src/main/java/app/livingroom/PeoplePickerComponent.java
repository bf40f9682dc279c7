/*
 * Builds the people picker screen as a Litho component: a column with an optional title bar above
 * a search layout whose header, list and query-change callbacks all come back into
 * dispatchOnEvent. The props are filled in by PeoplePickerComponentProvider from the fragment.
 * dispatchOnEvent reads them from the dispatching component to build the header and list, and
 * forwards member add, remove and select events to the fragment's actions, mutator and fetch
 * helper. Query changes start new fetches through DataFetchHelper. Every handler id created here
 * or in the list case must match a case label in dispatchOnEvent.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Column;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.yoga.YogaAlign;
import com.google.common.collect.ImmutableList;

import org.json.JSONObject;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ComponentContext;

public final class PeoplePickerComponent extends Component {
    /**
     * Passed to the suggestions title text built in the header case.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsPeoplePickerComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PeoplePickerActions actions;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BadgeSelectorResponse queryState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PeoplePickerQueryHelper queryHelper;
    /**
     * Extra content placed in the header column between the optional header component and the
     * suggestions title; makeShallowCopy gives each copy its own instance of it.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component childComponent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ViewClickHandler headerClickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TitleBarButtonSpec titleBarButton;
    /**
     * Passed unchanged to every list component built in the list render case.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableSet selectedMembers;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String entryPoint;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    /**
     * In the header case, this adds the header component when there are results and the footer
     * component when there are none; when false, neither is added.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSuggestions;
    /**
     * Only handed on to the list component. The query-change case updates the fragment's flag, not
     * this field.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showingDefaultSuggestions;
    /**
     * When true, onCreateLayout leaves the title bar out of the column.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isAdmin;
    /**
     * Injection scope captured at construction; the add-member gate case looks up its gate through
     * it.
     */
    public ScopeSnapshot injectionContext;

    public PeoplePickerComponent(Context context) {
        super("GroupsPeoplePickerComponent");
        Injector injector = Injector.get(context);
        // Keeps the Injector found for the given Android context, so later lookups resolve against
        // that context.
        injectionContext = new ScopeSnapshot(1, injector);
    }

    /**
     * Copies props into locals, builds a title bar and a search layout, and stacks them in a
     * Column. Each child takes the scope component's globalKey as its owner key when a scope
     * exists; with no scope the key is left unset.
     */
    public final Component onCreateLayout(ComponentContext c) {
        String componentTitle = title;
        View.OnClickListener onClickListener = clickListener;
        ViewClickHandler headerHandler = headerClickHandler;
        TitleBarButtonSpec titleButton = titleBarButton;
        boolean admin = isAdmin;
        TitleBarComponent titleBarComponent = new TitleBarComponent();
        Component scope = c.scopeComponent;
        if (scope != null) {
            ((Component) titleBarComponent).ownerGlobalKey = scope.globalKey;
        }
        titleBarComponent.navigationListener = onClickListener;
        titleBarComponent.title = componentTitle;
        titleBarComponent.toolbarButtonListener = headerHandler;
        titleBarComponent.primaryButton = titleButton;
        SearchLayoutComponent searchLayout = new SearchLayoutComponent();
        Component searchScope = c.scopeComponent;
        if (searchScope != null) {
            ((Component) searchLayout).ownerGlobalKey = searchScope.globalKey;
        }
        // These ids are case labels in dispatchOnEvent, and each handler carries the ComponentContext
        // as params[0], which those cases read back. If an id changes here without its case, the
        // event falls to the default branch and returns null.
        searchLayout.headerRenderer = ComponentUtils.newEventHandler(c, 837432217, new Object[]{c});
        searchLayout.listRenderer = ComponentUtils.newEventHandler(c, 687603084, new Object[]{c});
        searchLayout.queryChangedHandler = ComponentUtils.newEventHandler(c, 1161481696, new Object[]{c});
        // Search is always turned on for this screen.
        searchLayout.searchEnabled = true;
        YogaAlign align = YogaAlign.A08;
        // alignSelf and the background apply only to the search layout, not to the column or the
        // title bar.
        CommonProps style = Component.getOrCreateCommonProps(searchLayout);
        style.alignSelf(align);
        // The background colour is the surface background token, resolved against the Android
        // context at layout time.
        style.background(BackgroundColorProvider.of(ColorResolver2.getColor(c.androidContext, ColorToken.SURFACE_BACKGROUND)));
        Column.Builder column = Column.create(c);
        // Litho skips a null child, so when isAdmin is true the column holds only the search
        // layout.
        column.child(admin ? null : titleBarComponent);
        column.child(searchLayout);
        return column.build();
    }

    /**
     * Gives children a copy of the parent tree props in which ContextChain is replaced by a new
     * link whose parent is this component's chain. The parent props themselves are not changed.
     */
    public final TreeProps getTreePropsForChildren(ComponentContext c, TreeProps parentTreeProps) {
        TreeProps treeProps = TreeProps.copy(parentTreeProps);
        Class<ContextChain> type = ContextChain.class;
        ContextChain chain = contextChain;
        treeProps.put(type, new ContextChain("p", "GroupsPeoplePickerComponentSpec", chain));
        return treeProps;
    }

    /**
     * With null tree props, contextChain keeps whatever value it already had.
     */
    public final void populateTreeProps(TreeProps treeProps) {
        if (treeProps != null) {
            contextChain = (ContextChain) treeProps.get(ContextChain.class);
        }
    }

    /**
     * After the superclass copy, childComponent is replaced by its own shallow copy, so the
     * original and the copy do not share one child instance.
     */
    @Override
    public final Component makeShallowCopy() {
        PeoplePickerComponent copy = (PeoplePickerComponent) super.makeShallowCopy();
        Component child = copy.childComponent;
        copy.childComponent = child != null ? child.makeShallowCopy() : null;
        return copy;
    }

    // Events are routed by the ids given to newEventHandler when the layout was built.
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        // Only the header case assigns this. It stays null when there are no results, and that
        // null child is skipped.
        Component suggestionsTitle = null;
        switch (eventHandler.id) {
            // Removal without a position is passed to actions with position 0.
            case -1066706874:
                {
                    MemberRemovedEvent event = (MemberRemovedEvent) eventState;
                    Object target = eventHandler.dispatcher;
                    String userId = event.userId;
                    ((PeoplePickerComponent) target).actions.removeMember(userId, 0);
                    return null;
                }
            // Like the unpositioned removal, this passes position 0 to addMember.
            case -1050661728:
                {
                    MemberAddedEvent event = (MemberAddedEvent) eventState;
                    Object target = eventHandler.dispatcher;
                    String userId = event.userId;
                    ((PeoplePickerComponent) target).actions.addMember(userId, 0);
                    return null;
                }
            // Error events are forwarded with the ComponentContext stored in params[0] when the
            // handler was made.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            case 149822517:
                {
                    // Positioned events carry the row index, which is passed straight through to
                    // actions.
                    PositionedMemberRemovedEvent event = (PositionedMemberRemovedEvent) eventState;
                    Object target = eventHandler.dispatcher;
                    int position = event.position;
                    String userId = event.userId;
                    ((PeoplePickerComponent) target).actions.removeMember(userId, position);
                    return null;
                }
            case 272398632:
                {
                    PositionedMemberAddedEvent event = (PositionedMemberAddedEvent) eventState;
                    Object target = eventHandler.dispatcher;
                    int position = event.position;
                    String userId = event.userId;
                    ((PeoplePickerComponent) target).actions.addMember(userId, position);
                    return null;
                }
            case 394062973:
                {
                    // Logs the attempt, then asks the fragment's mutator to add this one user. The
                    // outcome is handled by AddMemberCallback on the fragment's uiExecutor, which
                    // receives the user id, position and listener.
                    AddMemberRequestEvent event = (AddMemberRequestEvent) eventState;
                    Object target = eventHandler.dispatcher;
                    int position = event.position;
                    String userId = event.userId;
                    MemberRequestListener listener = event.listener;
                    FDSPeoplePickerFragment fragment = ((PeoplePickerComponent) target).actions.fragment;
                    // The funnel logger is looked up through the injection scope of a provider,
                    // which is itself taken from the fragment's scope.
                    FunnelLogger funnelLogger = (FunnelLogger) Injector.getInstance(0, 49375,
                            ((FunnelLoggerProvider) Injector.getInstance(0, 8921, fragment.injectionContext)).injectionContext);
                    AnalyticsEvent4 funnel = AnalyticsEvent5.PEOPLE_PICKER_FUNNEL;
                    AnalyticsParams payload = AnalyticsParams.create();
                    payload.putString("user_id", userId);
                    payload.putInt("index", position);
                    // Logging comes before the mutation is started, so a request is recorded even
                    // if the add later fails.
                    funnelLogger.logAction(funnel, "add_member_sent", null, payload);
                    GroupMemberMutator mutator = fragment.memberMutator;
                    String fragmentGroupId = fragment.groupId;
                    String fragmentEntryPoint = fragment.entryPoint;
                    // A one-element list holding only this user; the next argument to addMembers
                    // is an empty list.
                    ImmutableList.Builder builder = new ImmutableList.Builder();
                    builder.add(userId);
                    FutureCallbacks.addCallback(mutator.addMembers(fragmentGroupId, null, builder.build(), new ImmutableList.Builder().build(), fragmentEntryPoint, "", "", false),
                            new AddMemberCallback(fragment, userId, position, listener), fragment.uiExecutor);
                    return null;
                }
            case 494433245:
                {
                    // Returns a Boolean. It is true when no config exists for
                    // "add_member_to_group" or the launch returns false, and false once the
                    // composer launch succeeds.
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    ComposerLaunchGate gate = (ComposerLaunchGate) Injector.getInstance(0, 33985, injectionContext);
                    Context context = c.androidContext;
                    JSONObject config = ComposerLaunchGate.findConfig(gate, new String[]{"add_member_to_group"}, false);
                    return (config == null || !ComposerLaunchGate.launch(gate, context, "COMPOSER", config, "add_member_to_group") ? 0 : 1)
                            == 0;
                }
            case 687603084:
                {
                    // Builds a new list component each time the search layout renders its list,
                    // passing the current search text and this component's props.
                    ListRenderEvent event = (ListRenderEvent) eventState;
                    Object target = eventHandler.dispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    String query = event.query;
                    PeoplePickerComponent component = (PeoplePickerComponent) target;
                    BadgeSelectorResponse query2 = component.queryState;
                    PeoplePickerQueryHelper helper = component.queryHelper;
                    boolean showingDefault = component.showingDefaultSuggestions;
                    String componentGroupId = component.groupId;
                    String componentEntryPoint = component.entryPoint;
                    ImmutableSet selection = component.selectedMembers;
                    PeoplePickerListComponent list = new PeoplePickerListComponent();
                    list.query = query2;
                    list.groupId = componentGroupId;
                    list.entryPoint = componentEntryPoint;
                    list.searchText = query;
                    list.queryHelper = helper;
                    // Each handler carries the ComponentContext in params[0], and its id is a case
                    // label in this method, so list events return here.
                    list.addMemberRequestHandler = ComponentUtils.newEventHandler(c, 394062973, new Object[]{c});
                    list.addMemberGateHandler = ComponentUtils.newEventHandler(c, 494433245, new Object[]{c});
                    list.positionedAddHandler = ComponentUtils.newEventHandler(c, 272398632, new Object[]{c});
                    list.positionedRemoveHandler = ComponentUtils.newEventHandler(c, 149822517, new Object[]{c});
                    list.addHandler = ComponentUtils.newEventHandler(c, -1050661728, new Object[]{c});
                    list.removeHandler = ComponentUtils.newEventHandler(c, -1066706874, new Object[]{c});
                    list.memberSelectedHandler = ComponentUtils.newEventHandler(c, 1714152417, new Object[]{c});
                    list.rowEventHandler = ComponentUtils.newEventHandler(c, -1997734753, new Object[]{c});
                    list.showingDefaultSuggestions = showingDefault;
                    list.selectedMembers = selection;
                    return list;
                }
            case 837432217:
                {
                    // Builds the column above the list from the current response.
                    HeaderRenderEvent event = (HeaderRenderEvent) eventState;
                    Object target = eventHandler.dispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    EventHandler queryHandler = event.queryHandler;
                    PeoplePickerComponent component = (PeoplePickerComponent) target;
                    PeoplePickerActions peoplePickerActions = component.actions;
                    BadgeSelectorResponse query = component.queryState;
                    PeoplePickerQueryHelper helper = component.queryHelper;
                    String componentGroupId = component.groupId;
                    boolean showSuggestionsValue = component.showSuggestions;
                    String subtitleText = component.subtitle;
                    Component child = component.childComponent;
                    Component result = null;
                    // Returns null unless queryState, a ResultBase result and its data are all
                    // present.
                    if (query != null) {
                        ResultBase queryResult = query.result instanceof ResultBase ? (ResultBase) query.result : null;
                        if (queryResult != null) {
                            Object data = queryResult.data;
                            if (data != null) {
                                // hasResults picks the layout. Example: showSuggestions true and
                                // hasResults false gives childComponent, the search bar and the
                                // footer; hasResults true gives the header, childComponent, the
                                // title and the invite component.
                                boolean hasResults = helper.hasResults(data);
                                Column.Builder column = Column.create(c);
                                PeoplePickerHeaderComponent headerComponent;
                                if (showSuggestionsValue && hasResults) {
                                    headerComponent = new PeoplePickerHeaderComponent(c.androidContext);
                                    Component scope = c.scopeComponent;
                                    if (scope != null) {
                                        ((Component) headerComponent).ownerGlobalKey = scope.globalKey;
                                    }
                                    headerComponent.groupId = componentGroupId;
                                    headerComponent.subtitle = subtitleText;
                                } else {
                                    headerComponent = null;
                                }
                                // A null header is skipped by the column, as are a null
                                // childComponent and a null suggestionsTitle below.
                                column.child(headerComponent);
                                column.child(child);
                                if (hasResults) {
                                    TextBuilder textBuilder = TextComponents.create(c).text(c.getString(2131827782));
                                    textBuilder.level(TextLevel.LEVEL_3);
                                    textBuilder.compact = true;
                                    suggestionsTitle = textBuilder.build(CALLER_CONTEXT);
                                }
                                column.child(suggestionsTitle);
                                Component actionComponent;
                                // With results, the invite component gets the query handler;
                                // without results, a search bar with a hint gets it instead.
                                if (hasResults) {
                                    PeoplePickerInviteComponent inviteComponent = new PeoplePickerInviteComponent(c.androidContext);
                                    actionComponent = inviteComponent;
                                    Component scope = c.scopeComponent;
                                    if (scope != null) {
                                        actionComponent.ownerGlobalKey = scope.globalKey;
                                    }
                                    inviteComponent.queryHandler = queryHandler;
                                    inviteComponent.actions = peoplePickerActions;
                                } else {
                                    PeoplePickerSearchBarComponent searchBar = new PeoplePickerSearchBarComponent(c.androidContext);
                                    actionComponent = searchBar;
                                    ResourceResolver resolver = c.resourceResolver;
                                    Component scope = c.scopeComponent;
                                    if (scope != null) {
                                        actionComponent.ownerGlobalKey = scope.globalKey;
                                    }
                                    searchBar.hintText = resolver.resolveString(2131825516);
                                    searchBar.actionHandler = queryHandler;
                                    searchBar.actions = peoplePickerActions;
                                }
                                column.child(actionComponent);
                                // The footer appears only when suggestions are on and there are no
                                // results, so at most one of header and footer is added.
                                if (showSuggestionsValue && !hasResults) {
                                    PeoplePickerFooterComponent footerComponent = new PeoplePickerFooterComponent(c.androidContext);
                                    // result holds the footer, or stays null, only until it is
                                    // added; it is then replaced by the built column.
                                    result = footerComponent;
                                    Component scope = c.scopeComponent;
                                    if (scope != null) {
                                        result.ownerGlobalKey = scope.globalKey;
                                    }
                                    footerComponent.groupId = componentGroupId;
                                    footerComponent.subtitle = subtitleText;
                                }
                                column.child(result);
                                result = column.build();
                            }
                        }
                    }
                    return result;
                }
            // Starts the fetches for new search text and sets the fragment's default-suggestions
            // flag to match.
            case 1161481696:
                {
                    QueryChangedEvent event = (QueryChangedEvent) eventState;
                    Object target = eventHandler.dispatcher;
                    String query = event.query;
                    PeoplePickerActions peoplePickerActions = ((PeoplePickerComponent) target).actions;
                    // An empty query refetches the default suggestions and stops there. Any other
                    // text, such as "ann", sets the flag to false and starts two fetches:
                    // "UpdateSearchPeople" and "UpdateGroupMember".
                    if (query.equals("")) {
                        FDSPeoplePickerFragment fragment = peoplePickerActions.fragment;
                        fragment.showingDefaultSuggestions = true;
                        QueryRequest request = QueryRequest.of(fragment.queryHelper.defaultSuggestionsQuery(fragment.groupId, fragment.entryPoint));
                        ((DataFetchHelper) Injector.getInstance(1, 41473, peoplePickerActions.fragment.injectionContext)).startFetch("UpdateDefaultSuggestedPeople", request);
                        return null;
                    }
                    FDSPeoplePickerFragment fragment = peoplePickerActions.fragment;
                    fragment.showingDefaultSuggestions = false;
                    QueryRequest request = QueryRequest.of(fragment.queryHelper.searchPeopleQuery(fragment.groupId, query, fragment.entryPoint));
                    ((DataFetchHelper) Injector.getInstance(1, 41473, peoplePickerActions.fragment.injectionContext)).startFetch("UpdateSearchPeople", request);
                    // The group member query takes the group id and search text, with no entry
                    // point.
                    FDSPeoplePickerFragment memberFragment = peoplePickerActions.fragment;
                    QueryRequest memberRequest = QueryRequest.of(memberFragment.queryHelper.groupMemberQuery(memberFragment.groupId, query));
                    ((DataFetchHelper) Injector.getInstance(1, 41473, peoplePickerActions.fragment.injectionContext)).startFetch("UpdateGroupMember", memberRequest);
                    return null;
                }
            case 1714152417:
                {
                    // Marks a member as selected on the fragment and pushes the new selection to
                    // the fetch helper.
                    MemberSelectedEvent event = (MemberSelectedEvent) eventState;
                    Object target = eventHandler.dispatcher;
                    String userId = event.userId;
                    PeoplePickerActions peoplePickerActions = ((PeoplePickerComponent) target).actions;
                    // Needs the fragment to have a context and A1c() to be true. Otherwise the
                    // case breaks out and returns null with nothing changed.
                    if (((Fragment) peoplePickerActions.fragment).getContext() != null && ((Fragment) peoplePickerActions.fragment).A1c()) {
                        FDSPeoplePickerFragment fragment = peoplePickerActions.fragment;
                        if (((Fragment) fragment).A1c()) {
                            SnackbarBuilder.make(fragment.rootView, fragment.snackbarMessage, -1).show();
                        }
                        FDSPeoplePickerFragment selectionFragment = peoplePickerActions.fragment;
                        // The fragment's set is rebuilt rather than changed in place. Adding an id
                        // that is already present leaves the contents the same, e.g. {a} plus a
                        // stays {a}.
                        ImmutableSet.Builder builder = ImmutableSet.builder();
                        builder.addAll(selectionFragment.selectedMembers);
                        builder.add(userId);
                        selectionFragment.selectedMembers = builder.build();
                        FDSPeoplePickerFragment controllerFragment = peoplePickerActions.fragment;
                        ((DataFetchHelper) Injector.getInstance(1, 41473, controllerFragment.injectionContext)).setUpdate(controllerFragment.selectedMembers);
                        return null;
                    }
                    break;
                }
            default:
                break;
        }
        // Reached by ids with no case and by the selection case when its check fails.
        return null;
    }
}
