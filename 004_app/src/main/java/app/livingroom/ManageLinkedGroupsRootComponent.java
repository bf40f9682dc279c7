/*
 * Lays out a column with a title bar on top and an FDSRecyclerComponent below it that renders
 * paged results. The recycler's action is an event handler with id 1935729872 that routes back
 * into dispatchOnEvent. There each ResponseEvent becomes a ManageLinkedGroupsHeader built from the
 * response data and this component's title, subtitle and eventHandler. A null-state component is
 * set as the recycler header. A column of placeholder texts and spacers is the loading component,
 * shown in a single row. Injected services are looked up through the scope snapshot made in the
 * constructor.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class ManageLinkedGroupsRootComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler eventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ListLayoutConfig layoutConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BasePagedState response;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer statusBarColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sectionKey;
    public ScopeSnapshot injectionContext;

    public ManageLinkedGroupsRootComponent(Context context) {
        super("ManageLinkedGroupsRootComponent");
        Injector injector = Injector.get(context);
        // The snapshot keeps the injector so services can be fetched later during layout.
        injectionContext = new ScopeSnapshot(2, injector);
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        String title = this.title;
        String subtitle = this.subtitle;
        String sectionKey = this.sectionKey;
        BasePagedState response = this.response;
        ListLayoutConfig layoutConfig = this.layoutConfig;
        Integer statusBarColor = this.statusBarColor;
        ScopeSnapshot injectionContext = this.injectionContext;
        // Both services are fetched from the snapshot on each layout; the manager goes into the
        // null-state callbacks, and the gatekeeper picks the description.
        MenuLogger linkedGroupsManager = (MenuLogger) Injector.getInstance(0, 8893, injectionContext);
        GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) Injector.getInstance(1, 41425, injectionContext);

        ManagedLinkedGroupsTitleBarComponent header = new ManagedLinkedGroupsTitleBarComponent(componentContext.androidContext);
        ResourceResolver headerResolver = componentContext.resourceResolver;
        Component headerScope = componentContext.componentScope;
        if (headerScope != null) {
            ((Component) header).ownerGlobalKey = headerScope.globalKey;
        }
        // title is assigned twice; the later resource string assignment is the value the bar
        // shows.
        header.title = subtitle;
        header.groupId = title;
        header.groupName = subtitle;
        header.title = headerResolver.getString(2131830228);
        header.showBackButton = true;
        header.statusBarColor = statusBarColor;

        ColumnBuilder columnBuilder = Column2.create(componentContext);
        columnBuilder.child(header);

        // The bit indexes match these names; checkArgs reports any name whose bit is still clear.
        String[] requiredPropNames = {"renderSectionEventHandler", "response"};
        BitSet requiredProps = new BitSet(2);
        FDSRecyclerComponent recycler = new FDSRecyclerComponent();
        Component recyclerScope = componentContext.componentScope;
        if (recyclerScope != null) {
            ((Component) recycler).ownerGlobalKey = recyclerScope.globalKey;
        }
        // Bit 1 is set once response is assigned and bit 0 once the action handler is, so both
        // required props are marked before the check.
        requiredProps.clear();
        recycler.decoration = layoutConfig;
        recycler.response = response;
        requiredProps.set(1);
        // The id matches the case in dispatchOnEvent, and params[0] carries the context that the
        // case reads back.
        recycler.action = ComponentUtils.newEventHandler(componentContext, 1935729872, new Object[]{componentContext});
        requiredProps.set(0);

        ManageRelatedGroupsNullStateComponent nullState = new ManageRelatedGroupsNullStateComponent(componentContext.androidContext);
        ResourceResolver nullStateResolver = componentContext.resourceResolver;
        Component nullStateScope = componentContext.componentScope;
        if (nullStateScope != null) {
            ((Component) nullState).ownerGlobalKey = nullStateScope.globalKey;
        }
        nullState.title = nullStateResolver.getString(2131830203);
        nullState.primaryActionLabel = nullStateResolver.getString(2131830206);
        nullState.secondaryActionLabel = nullStateResolver.getString(2131823376);
        // The gatekeeper result chooses between two description strings.
        nullState.description = nullStateResolver.getString(gatekeeperStore.get(282544423700031L) ? 2131830202 : 2131830201);
        // The callbacks capture the manager, title, subtitle and context so button clicks in the
        // null state can reach the manager.
        nullState.callbacks = new RelatedGroupsCallbacks(linkedGroupsManager, title, subtitle, componentContext);
        // The null-state card is passed as the recycler header.
        recycler.header = nullState;

        ColumnBuilder loadingColumn = Column2.create(componentContext);
        // The loading column starts with a ManageLinkedGroupsHeader created with sectionKey, above
        // the placeholder content.
        loadingColumn.child(ManageLinkedGroupsHeader.create(componentContext, sectionKey));
        ColumnBuilder loadingContent = Column2.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 loadingPlaceholder = LoadingPlaceholderComponent.create(componentContext);
        loadingPlaceholder.A29(0, 34);
        loadingContent.child(loadingPlaceholder.A1s());

        ContainerComponent loadingTitle = new ContainerComponent(componentContext.androidContext);
        ResourceResolver loadingTitleResolver = componentContext.resourceResolver;
        Component loadingTitleScope = componentContext.componentScope;
        if (loadingTitleScope != null) {
            ((Component) loadingTitle).ownerGlobalKey = loadingTitleScope.globalKey;
        }
        loadingTitle.text = loadingTitleResolver.getString(2131830232);
        loadingContent.child(loadingTitle);

        Spacer firstSpacer = new Spacer();
        Component firstSpacerScope = componentContext.componentScope;
        if (firstSpacerScope != null) {
            ((Component) firstSpacer).ownerGlobalKey = firstSpacerScope.globalKey;
        }
        // Both spacers grow with weight 1, so leftover height is split evenly between them, below
        // each text.
        firstSpacer.flexGrow = 1;
        loadingContent.child(firstSpacer);

        ContainerComponent loadingSubtitle = new ContainerComponent(componentContext.androidContext);
        ResourceResolver loadingSubtitleResolver = componentContext.resourceResolver;
        Component loadingSubtitleScope = componentContext.componentScope;
        if (loadingSubtitleScope != null) {
            ((Component) loadingSubtitle).ownerGlobalKey = loadingSubtitleScope.globalKey;
        }
        loadingSubtitle.text = loadingSubtitleResolver.getString(2131830244);
        loadingContent.child(loadingSubtitle);

        Spacer secondSpacer = new Spacer();
        Component secondSpacerScope = componentContext.componentScope;
        if (secondSpacerScope != null) {
            ((Component) secondSpacer).ownerGlobalKey = secondSpacerScope.globalKey;
        }
        secondSpacer.flexGrow = 1;
        loadingContent.child(secondSpacer);

        ((ComponentBuilder) loadingContent).key("loading");
        ((ComponentBuilder) loadingContent).visibilityMode(IntegerValues.MODE_DEFAULT);
        loadingColumn.child(loadingContent.component);
        Component loadingComponent = loadingColumn.component;
        // The recycler holds its own copy of the built column.
        recycler.loadingComponent = loadingComponent == null ? null : loadingComponent.makeShallowCopy();
        // Only one copy of the loading column is shown, in place of the default three rows.
        recycler.loadingRowCount = 1;

        YogaAlign align = YogaAlign.A08;
        // Common props on the recycler make it grow to fill the rest of the column under the title
        // bar.
        CommonProps commonProps = Component.getOrCreateCommonProps(recycler);
        commonProps.alignSelf(align);
        commonProps.flexGrow(1.0F);

        String key = "scroll_trigger";
        if ("scroll_trigger" == null) {
            Component keyScope = componentContext.componentScope;
            String message = StringUtil.concat("Setting a null key from ", keyScope != null ? keyScope.getSimpleName() : "unknown component",
                    " which is usually a mistake! If it is not, explicitly set the String 'null'");
            ComponentsReporter.emitMessage(IntegerValues.LEVEL_ERROR, "Component:NullKeySet", message);
            key = "null";
        }
        ((Component) recycler).setKey(key);
        // Runs after both required props are marked, so a missing prop is reported before the
        // recycler is added.
        ComponentBuilder.checkArgs(2, requiredProps, requiredPropNames);
        columnBuilder.child(recycler);
        return columnBuilder.component;
    }

    /**
     * Handles the two handler ids this component creates; any other id returns null.
     */
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            case -1048037474:
                // Error events are passed on with the context stored in the handler.
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            case 1935729872:
                {
                    ResponseEvent responseEvent = (ResponseEvent) event;
                    // The handler's holder is this root component, so title, subtitle and
                    // eventHandler are read from the instance that created the handler.
                    HasEventDispatcher dispatcher = handler.holder;
                    ComponentContext componentContext = (ComponentContext) handler.params[0];
                    GSTModelShape1S0000000 data = (GSTModelShape1S0000000) responseEvent.response;
                    ManageLinkedGroupsRootComponent root = (ManageLinkedGroupsRootComponent) (Object) dispatcher;
                    String title = root.title;
                    String subtitle = root.subtitle;
                    EventHandler itemEventHandler = root.eventHandler;
                    // The row callback pairs the context with the item handler for use by the
                    // content.
                    LinkedGroupsRowCallback callback = new LinkedGroupsRowCallback(componentContext, itemEventHandler);
                    ComponentContext sectionContext = new SectionContext(componentContext);
                    ManageLinkedGroupsHeader content = new ManageLinkedGroupsHeader(sectionContext.androidContext);
                    content.data = data;
                    content.subtitle = subtitle;
                    content.title = title;
                    content.eventHandler = itemEventHandler;
                    content.callback = callback;
                    // The returned header is the section the loading section adds as a child for
                    // the items.
                    return content;
                }
            default:
                return null;
        }
    }
}
