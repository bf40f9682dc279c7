/*
 * Litho component that renders a labeled button, with a mirrored glyph as its first component,
 * above an optional horizontal scroller. The button uses the label and the click handler. The
 * scroller is added only when items is non-empty. It gets the items, long-click, dismiss and
 * select handlers, and the optional scroll listener. The button's vertical spacing comes from an
 * experiment value in ReshareConfig, read on every createComponent call.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class SharesheetHscrollComponent extends Component {
    @Comparable(type = 5)
    public ImmutableList items;
    /**
     * Holds a RecyclerScrollListener despite its name; it is handed to the scroller as its scroll
     * listener.
     */
    @Comparable(type = 13)
    public RecyclerScrollListener background;
    @Comparable(type = 12)
    public EventHandler clickHandler;
    @Comparable(type = 12)
    public EventHandler dismissHandler;
    @Comparable(type = 12)
    public EventHandler longClickHandler;
    @Comparable(type = 13)
    public String label;
    @Comparable(type = 12)
    public EventHandler selectHandler;
    public ScopeSnapshot injector;

    public SharesheetHscrollComponent(Context context) {
        super("SharesheetHscrollComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
    }

    public final Component createComponent(ComponentContext componentContext) {
        // Props are read into locals once, at the start of each render.
        String str = this.label;
        EventHandler eventHandler = this.longClickHandler;
        EventHandler eventHandler2 = this.dismissHandler;
        EventHandler eventHandler3 = this.selectHandler;
        ImmutableList immutableList = this.items;
        RecyclerScrollListener recyclerScrollListener = this.background;
        EventHandler eventHandler4 = this.clickHandler;
        // Fetched on each render, so experiment changes apply at the next layout.
        ReshareConfig reshareConfig = (ReshareConfig) ServiceLocator.getInstance(0, 10223, this.injector);
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        // The glyph uses the first SpacingSet style and is mirrored.
        ComponentBuilderCBuilderShape0_0S0300000 glyphBuilder = ComponentSpecBuilder2.create(componentContext, 0, SpacingSet.STYLES[0]);
        glyphBuilder.A2n(false, 1);
        ((ComponentSpecBuilder2) glyphBuilder.A02).mirrored = true;
        glyphBuilder.A1F(YogaEdge.HORIZONTAL, 12.0f);
        glyphBuilder.A29(2131828017, 54);
        ComponentSpecBuilder2 glyph = glyphBuilder.A1j();
        ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = Button.create(componentContext);
        // MenuItemIds.nextId() runs on each render, so the button gets a new value from it every
        // time.
        buttonBuilder.A1e(MenuItemIds.nextId(), 14);
        buttonBuilder.A1e(4, 15);
        // The label is passed to the button in two separate calls.
        buttonBuilder.A1m(str, 3);
        buttonBuilder.A04(eventHandler4);
        buttonBuilder.A05(str);
        // The experiment's long value is cast to int, dropping any bits above 32.
        buttonBuilder.A1F(YogaEdge.VERTICAL, (int) ((ExperimentConfig3) reshareConfig.qe).getLong(565170451776548L));
        buttonBuilder.A1V("android.widget.Button");
        buttonBuilder.setFirstComponent(glyph);
        buttonBuilder.A0G(0.0f);
        container.attachChild(buttonBuilder);
        // An empty list leaves only the button; a null list throws NullPointerException here.
        if (!immutableList.isEmpty()) {
            HscrollComponent hscrollComponent = new HscrollComponent();
            com.facebook.litho.ResourceResolver resourceResolver3 = componentContext.resourceResolver;
            Component component = componentContext.componentScope;
            // Copies the owner's global key only when a component scope exists.
            if (component != null) {
                ((Component) hscrollComponent).ownerGlobalKey = component.globalKey;
            }
            hscrollComponent.scrollOffset = 0;
            // Horizontal padding is 12 dp and top and bottom are 8 dp, each converted to pixels by
            // the context's resource resolver.
            hscrollComponent.horizontalPadding = resourceResolver3.dipsToPixels(12.0f);
            hscrollComponent.topPadding = resourceResolver3.dipsToPixels(8.0f);
            hscrollComponent.bottomPadding = resourceResolver3.dipsToPixels(8.0f);
            hscrollComponent.fixedHeight = Integer.MIN_VALUE;
            hscrollComponent.items = immutableList;
            hscrollComponent.longClickHandler = eventHandler;
            hscrollComponent.dismissHandler = eventHandler2;
            // Snapping is turned on and scrolling starts at offset 0.
            hscrollComponent.snapEnabled = true;
            hscrollComponent.selectHandler = eventHandler3;
            // The scroll listener is assigned only when present, so a null prop leaves the
            // scroller's own default.
            if (recyclerScrollListener != null) {
                hscrollComponent.scrollListener = recyclerScrollListener;
            }
            container.attachChildNode(hscrollComponent);
        }
        return container.node;
    }
}
