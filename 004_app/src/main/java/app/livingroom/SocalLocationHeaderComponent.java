/*
 * Shows a header row for one location: a recycler whose data section fetches by the location's
 * LatLng and turns each fetch state into a single header section. The header is a level-1 text
 * followed by a small icon. While loading, or when no name is found, the text falls back to a
 * string resource. The section key differs between the loading and loaded cases.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.android.maps.model.LatLng;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.socal.external.location.SocalLocation;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class SocalLocationHeaderComponent extends Component {
    /**
     * Passed to the text builder each time a header is built.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("SocalLocationHeaderSpec");

    @Comparable(type = 13)
    public SocalLocation location;

    /**
     * Built with 1 in the constructor; dispatchOnEvent takes the drawable factory from it at index
     * 0.
     */
    public ScopeSnapshot serviceHolder;

    public SocalLocationHeaderComponent(Context context) {
        super("SocalLocationHeader");
        this.serviceHolder = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    /**
     * Builds the text-and-icon row used for both the loading and the loaded states.
     */
    private static Component createHeader(ComponentContext componentContext, String text, DrawableFactory drawableFactory) {
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        row.applyAlignContent(YogaAlign.A03);
        TextComponentBuilder4 textComponentBuilder = new TextComponentBuilder4(componentContext);
        TextStyleLevel textStyleLevel = TextStyleLevel.LEVEL_1;
        Preconditions4.checkNotNull(textStyleLevel);
        textComponentBuilder.hierarchyLevel = textStyleLevel;
        // Null or empty text falls back to R.string.local_view_with_header, so the row always has
        // a label.
        if (StringUtil.isNullOrEmpty(text)) {
            text = componentContext.getResources().getString(R.string.local_view_with_header);
        }
        textComponentBuilder.text = text;
        row.attachChildNode(textComponentBuilder.build(CALLER_CONTEXT));
        ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(componentContext);
        // The icon drawable comes from the factory with a fixed style, filled placement and size
        // 16, plus a 4.0f left margin.
        icon.A1g(drawableFactory.getDrawable(componentContext.androidContext, ButtonStyle.ALE, ButtonPlacement.FILLED, IconScale.SIZE_16));
        icon.A1F(YogaEdge.LEFT, 4.0f);
        row.attachChildNode((ButtonComponentBuilder2) icon.A00);
        return row.node;
    }

    /**
     * location must be set before a build, since getLatLng is called on it directly. The test key
     * joins both LatLng fields with underscores, so each location gets its own key.
     */
    public final Component buildComponent(ComponentContext componentContext) {
        LatLng latLng = this.location.getLatLng();
        ComponentBuilderCBuilderShape2_0S0300000 recycler = RecyclerComponent.create(componentContext);
        ((LayoutBuilder2) recycler).setTestKey("socal_location_header_key_" + latLng.A00 + "_" + latLng.A01);
        EventHandler childrenHandler = ComponentUtils.createEvent(componentContext, -2078813877, new Object[]{componentContext});
        ((RecyclerComponent) recycler.A00).childrenHandler = childrenHandler;
        ComponentContext sectionContext = new SectionContext(componentContext);
        DataFetchSection dataFetchComponentSpec = new DataFetchSection(sectionContext.androidContext);
        dataFetchComponentSpec.stateHandler = ComponentUtils.createEvent(componentContext, 1935729872, new Object[]{componentContext});
        // Unlike the member sheet's fetch, this one sets a STANDARD cache policy and no cache
        // duration.
        dataFetchComponentSpec.cachePolicy = FetchCachePolicy.STANDARD;
        dataFetchComponentSpec.query = new LocationQueryProvider(latLng);
        recycler.A1d(dataFetchComponentSpec);
        LayoutBuilder2.validate(1, (BitSet) recycler.A02, (String[]) recycler.A01);
        return (RecyclerComponent) recycler.A00;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Recycler children callback: only the first child is shown, and an empty list gives
            // null.
            case -2078813877: {
                ImmutableList immutableList = ((ChildListResult) obj).children;
                return ListUtils.isEmpty(immutableList) ? null : (Component) immutableList.get(0);
            }
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            case 1935729872: {
                ActionState actionState = (ActionState) obj;
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) actionState.model;
                BadgeLoadState loadState = actionState.loadState;
                // The factory is looked up from this component's service snapshot on each
                // fetch-state event.
                DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.getService(0, 34075, this.serviceHolder);
                String defaultText = null;
                SectionTreeBuilder treeBuilder = SectionTree.create();
                SectionContext sectionContext = new SectionContext(componentContext);
                SectionBuilder sectionBuilder;
                // Ordinals 0, 1 and 3 show the fallback header under the loading key, ordinal 2
                // reads the fetched name, and any other ordinal gives an empty tree.
                switch (loadState.ordinal()) {
                    case 0:
                    case 1:
                    case 3:
                        sectionBuilder = SectionBuilderFactory2.create(sectionContext);
                        sectionBuilder.setComponent(createHeader(componentContext, null, drawableFactory));
                        sectionBuilder.setKey("socal_location_header_loading_key");
                        treeBuilder.addSection(sectionBuilder);
                        break;
                    case 2:
                        GSTModelShape1S0000000 locationModel;
                        if (model != null) {
                            // Walks two nested models down to a list and takes its first entry. A
                            // null at any step, or an empty list, leaves locationModel null, and
                            // the header then uses the fallback text.
                            GSTModelShape1S0000000 childModel = model.A4K(727458913, GSTModelShape1S0000000.class, 1797230221);
                            if (childModel != null) {
                                childModel = childModel.A4K(-1484121912, GSTModelShape1S0000000.class, -1634616462);
                                if (childModel != null) {
                                    ImmutableList list = childModel.A4N(104993457, GSTModelShape1S0000000.class, -798201017);
                                    locationModel = list.size() > 0 ? (GSTModelShape1S0000000) list.get(0) : null;
                                } else {
                                    locationModel = null;
                                }
                            } else {
                                locationModel = null;
                            }
                        } else {
                            locationModel = null;
                        }
                        sectionBuilder = SectionBuilderFactory2.create(sectionContext);
                        String headerText = defaultText;
                        if (locationModel != null) {
                            // If this text is null or empty, createHeader still swaps in the
                            // fallback string.
                            headerText = locationModel.A4R(512084886);
                        }
                        sectionBuilder.setComponent(createHeader(componentContext, headerText, drawableFactory));
                        // This key differs from the loading section's key.
                        sectionBuilder.setKey("socal_location_header_key");
                        treeBuilder.addSection(sectionBuilder);
                        break;
                }
                return treeBuilder.tree;
            }
            default:
                break;
        }
        return null;
    }
}
