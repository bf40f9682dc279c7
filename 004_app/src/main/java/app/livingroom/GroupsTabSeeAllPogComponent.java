/*
 * Renders a tappable image tile with an overlay and a "+N" count, and sends its click and
 * visibility events back through dispatchOnEvent. onCreateLayout registers two handler ids.
 * dispatchOnEvent maps them to a see-all launch and to an impression log that fires only once. The
 * impression flag lives in GroupsTabSeeAllPogState; createInitialState creates it and
 * transferState carries it into each new state container. Services are fetched lazily from the
 * lazyDeps built in the constructor.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class GroupsTabSeeAllPogComponent extends Component {
    public static final CallerContext sCallerContext = CallerContext.A0A("GroupsTabSeeAllPogComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int totalCount;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int height;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 pogModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public IntentForwarder groupsData;
    /**
     * Lazy dependency snapshot built from the context's locator; dispatchOnEvent reads its loggers
     * and launcher from it.
     */
    public ScopeSnapshot lazyDeps;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public GroupsTabSeeAllPogState state;

    public GroupsTabSeeAllPogComponent(Context context) {
        super("GroupsTabSeeAllPogComponent");
        ServiceLocator injector = ServiceLocator.get(context);
        lazyDeps = new ScopeSnapshot(3, injector);
        state = new GroupsTabSeeAllPogState();
    }

    public final Component onCreateLayout(ComponentContext c) {
        GSTModelShape1S0000000 model = pogModel;
        int count = totalCount;
        int imageWidth = width;
        int imageHeight = height;
        // Returning null here skips the whole tile when PogLayout reports the model as not
        // visible.
        if (!PogLayout.isVisible(model)) {
            return null;
        }

        FlexBoxBuilder container = Container.create(c);

        // The image is built from the model's URL at the configured width and height.
        Component image = PogLayout.build(c, UriParser.parse(PogHelper.getUrl(model)), imageWidth, imageHeight, sCallerContext);

        BackgroundComponentBuilder button = ActionComponentFactory.create(c);
        LayoutBuilder buttonLayout = Container.create(c);
        button.content = buttonLayout;
        // This handler id ties the click to its case in dispatchOnEvent, and the context is passed
        // as the only parameter.
        button.clickHandler = ComponentUtils.newEventHandler(c, -1351902487, new Object[]{c});
        button.contentDescription = c.getResources().getString(2131826603);
        ShapeBackgroundBuilder background = ThemeProvider.create(c).withShape(ShapeType.RECTANGLE);
        background.cornerRadius(8);
        button = button.background(background);

        // The button's content stacks three children in this order: the image, the overlay and the
        // count text.
        buttonLayout.applyJustify(YogaJustify.A01);
        buttonLayout.applyAlignItems(YogaAlign.A03);
        buttonLayout.attachChildNode(image);

        // Overlay drawn on top of the image
        FlexLayoutBuilder overlay = Row.create(c);
        overlay.backgroundRes(2132150205);
        overlay.positionType(YogaPositionType.A01);
        // Sized in pixels to the same width and height given to the image, so the overlay matches
        // it.
        overlay.widthPx(imageWidth);
        overlay.heightPx(imageHeight);
        buttonLayout.attachChildNode(overlay.build());

        // "+N" count of the remaining groups. The count shown is totalCount minus 10. Example: 25
        // gives 15; 10 or fewer gives zero or a negative number.
        TextComponentBuilder countText = new TextComponentBuilder(c).setText("+" + (count - 10));
        countText.textStyle = TextStyleLevel.LEVEL_2;
        countText.positionType(YogaPositionType.A01);
        TextColorBuilder color = new TextColorBuilder();
        color.color = ColorToken.ALWAYS_WHITE;
        color.maxLines = 1;
        countText.textColor(color);
        buttonLayout.attachChildNode(countText.build(sCallerContext));

        container.attachChildNode(button.build());
        // The impression is logged when the pog comes on screen (see dispatchOnEvent).
        container.visibleHandler(ComponentUtils.newEventHandler(c, -1132621385, new Object[]{c}));
        return container.node;
    }

    /**
     * Each new tile starts with an unset impression flag. The value is copied into state only when
     * the holder reports a non-null value.
     */
    public final void createInitialState(ComponentContext c) {
        StateHolder5 stateHolder = new StateHolderImpl();
        stateHolder.set(new AtomicBoolean(false));
        Object value = stateHolder.value;
        if (value != null) {
            state.hasLoggedImpression = (AtomicBoolean) value;
        }
    }

    public final void transferState(StateContainer previous, StateContainer next) {
        // The new container receives the same AtomicBoolean object, not a copy, so an impression
        // logged earlier stays recorded after the state is carried over.
        GroupsTabSeeAllPogState previousState = (GroupsTabSeeAllPogState) previous;
        ((GroupsTabSeeAllPogState) next).hasLoggedImpression = previousState.hasLoggedImpression;
    }

    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    /**
     * Routes by handler id. Every case, including unknown ids, returns null.
     */
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            // See all click
            case -1351902487:
                {
                    HasEventDispatcher owner = handler.owner;
                    ComponentContext c = (ComponentContext) handler.params[0];
                    // The launch data comes from the handler's owner, while the services come from
                    // this component's lazyDeps.
                    IntentForwarder data = ((GroupsTabSeeAllPogComponent) (Object) owner).groupsData;
                    ScopeSnapshot deps = lazyDeps;
                    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getLazy(0, 49375, deps);
                    GroupsTabLauncher groupsTabLauncher = (GroupsTabLauncher) ServiceLocator.getLazy(1, 8819, deps);
                    // The funnel event is logged before the launch.
                    funnelLogger.logEvent(AnalyticsEvent5.GROUPS_TAB_FUNNEL, "see_all_on_pogs");
                    groupsTabLauncher.launch(c.androidContext, data, "groups_targeted_tab_see_all_mix_groups_click");
                    return null;
                }
            // Impression, logged once per state
            case -1132621385:
                {
                    GroupsTabSeeAllPogComponent component = (GroupsTabSeeAllPogComponent) (Object) handler.owner;
                    GSTModelShape1S0000000 model = component.pogModel;
                    int itemPosition = component.position;
                    FeedLogger feedLogger = (FeedLogger) ServiceLocator.getLazy(2, 8799, lazyDeps);
                    AtomicBoolean hasLoggedImpression = component.state.hasLoggedImpression;
                    // Logs only while the flag is false and then sets it. Later visibility events
                    // for the same state break out and return null without logging.
                    if (!hasLoggedImpression.get()) {
                        feedLogger.logImpression(model.A8i(231), 10, itemPosition);
                        hasLoggedImpression.set(true);
                        return null;
                    }
                    break;
                }
            case -1048037474:
                // Error events are forwarded to the context's error dispatch.
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            default:
                break;
        }
        return null;
    }
}
