/*
 * Lays out a place preview: a scrolling PlacePreviewSection fed with the place model, sheet
 * parameters, map controller and analytics parameters, followed by a sticky header titled with the
 * place's name. The header's top margin depends on the showThinHeader state. prepareState sets
 * that state to false, transferState carries it forward, and makeShallowCopy gives each copy a
 * fresh container. onCreateTransition animates the header's position under
 * "sticky_header_transition_key".
 */
package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.SectionContext;

public final class PlacePreviewComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 place;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public SheetParams placeMetadata;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public MapSheetController placeAddress;

    /**
     * Holds only showThinHeader, which decides the header's top margin.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private ThinHeaderState state;

    public PlacePreviewComponent() {
        super("PlacePreview");
        this.state = new ThinHeaderState();
    }

    public final Component onCreateLayout(ComponentContext c) {
        GSTModelShape1S0000000 place = this.place;
        SheetParams placeMetadata = this.placeMetadata;
        MapSheetController placeAddress = this.placeAddress;
        boolean showThinHeader = this.state.showThinHeader;

        // Built the same way as in EventPreviewComponent except for the last surface value.
        EventAnalyticsParams analyticsParams = new EventAnalyticsParams(GraphQLEventsLoggerActionSurface.A3H.toString(),
                GraphQLEventsLoggerActionMechanism.A5I.toString(),
                GraphQLEventsLoggerActionSurface.A2R.toString());

        FlexBoxBuilder placeComponentBuilder = ContainerFactory.create(c);
        RecyclerCollectionBuilder smListBuilder = RecyclerCollection.create(c);
        // The section is constructed with the Android context taken from a SectionContext that
        // wraps c.
        ComponentContext sectionContext = new SectionContext(c);
        PlacePreviewSection section = new PlacePreviewSection(sectionContext.androidContext);
        section.placeModel = place;
        section.sheetParams = placeMetadata;
        section.mapSheetController = placeAddress;
        section.analyticsParams = analyticsParams;
        smListBuilder.recycler.section = section;
        smListBuilder.required.set(0);
        smListBuilder.scrollListener(new PlacePreviewScrollListener(c));
        smListBuilder.key("place_preview_section_key");
        smListBuilder.nestedScrollingEnabled(true);
        ((ComponentBuilder) smListBuilder).flexShrink(1.0f);

        // The list is the first child of the outer container, and the header is added after it.
        placeComponentBuilder.attachChild(smListBuilder);

        /**
         * Component for Header
         */
        FlexBoxBuilder headerContainer = ContainerFactory.create(c);
        ((ComponentBuilder) headerContainer).backgroundColor(ColorResolver2.resolve(c.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
        ((ComponentBuilder) headerContainer).positionType(YogaPositionType.A01);
        ((ComponentBuilder) headerContainer).position(YogaEdge.TOP, 100f);
        ((ComponentBuilder) headerContainer).marginPx(YogaEdge.TOP, !showThinHeader ?  - 180 : - 100);
        ((ComponentBuilder) headerContainer).minHeightPx(100);
        ((ComponentBuilder) headerContainer).transitionKey("sticky_header_transition_key");
        // The header's top margin is -180 px with showThinHeader false and -100 px with it true,
        // below a top position of 100. The header keeps a minimum height of 100 px and a surface
        // background.
        TransitionComponent titleComponent = new TransitionComponent();
        Component scope = c.componentScope;
        if (scope != null) {
            ((Component) titleComponent).ownerGlobalKey = scope.globalKey;
        }

        // The title uses the first read value and falls back to the second only when the first is
        // null; place is dereferenced here, so a null place throws NullPointerException.
        String name = place.A8i(110);
        titleComponent.title = name == null ? place.A8i(310) : name;
        headerContainer.attachChildNode(titleComponent);
        placeComponentBuilder.attachChild(headerContainer);

        ((ComponentBuilder) placeComponentBuilder).backgroundColor(ColorResolver2.resolve(c.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));

        return placeComponentBuilder.node;
    }

    public final TransitionSpec onCreateTransition(ComponentContext c) {
        TransitionBuilder builder = TransitionSpec.builderForKey("sticky_header_transition_key");
        builder.addAnimation(ScaleFunctions.POSITION);
        return builder;
    }

    @Override
    public final void prepareState(ComponentContext context) {
        StateHolder5 showThinHeader = new StateHolderImpl();
        showThinHeader.set(Boolean.valueOf(false));
        Object thinHeaderValue = showThinHeader.value;
        if (thinHeaderValue != null) {
            this.state.showThinHeader = (Boolean) thinHeaderValue;
        }
    }

    @Override
    public final void transferState(StateContainer current, StateContainer next) {
        ThinHeaderState currentState = (ThinHeaderState) current;
        ((ThinHeaderState) next).showThinHeader = currentState.showThinHeader;
    }

    @Override
    public final boolean canUpdateState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        PlacePreviewComponent component = (PlacePreviewComponent) super.makeShallowCopy();
        component.state = new ThinHeaderState();
        return component;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }
}
