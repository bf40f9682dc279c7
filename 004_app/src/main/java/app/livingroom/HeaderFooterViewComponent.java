/*
 * Lays out a header or footer row from a ComponentProps2 node. Up to three children (leading,
 * center and trailing) are built through ComponentFactoryWithData and measured against the
 * incoming size specs. A gatekeeper flag selects one of two layouts. In the measured layout, the
 * center column gets an explicit height. In the overlay layout, the center is wrapped in an
 * ImageWrapperComponent whose margins reserve room for the leading and trailing pieces placed
 * around it. Flags in the node decide whether each side is drawn as its own piece or folded into
 * the center stack. The injector made in the constructor is the scope used to fetch the
 * GatekeeperStore on every layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class HeaderFooterViewComponent extends Component {
    /**
     * Read by buildLayout for flags 51, 61 and 62 and for child props 32, 53 and 54; it is
     * dereferenced without a null check, so it must be set before layout.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 nodeData;
    /**
     * Passed to every child that ComponentFactoryWithData creates.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TemplateContext headerLogger;
    /**
     * Scope built from the context's ServiceLocator and used to look up the GatekeeperStore.
     */
    public ScopeSnapshot injector;

    public HeaderFooterViewComponent(Context context) {
        super("FBHeaderFooterViewComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
    }

    /**
     * showLeading and showTrailing default to true and isAnchoredView defaults to false when the
     * node lacks them; each child is built only when its props exist.
     */
    public final Component buildLayout(ComponentContext c, int widthSpec, int heightSpec) {
        ComponentProps2 nodeData = this.nodeData;
        TemplateContext headerLogger = this.headerLogger;

        ComponentProps2 leadingData;
        ComponentProps2 trailingData;
        ComponentProps2 centerData;

        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getScoped(0, 41425, this.injector);
        // This flag is checked once per layout. When it is on, the measured branch returns early,
        // so the trailing filter check further down never runs.
        boolean measuredLayoutEnabled = gatekeeperStore.isEnabled(282213711480010L);
        boolean isAnchoredView = nodeData.getBoolean(51, false);
        boolean showLeading = nodeData.getBoolean(62, true);
        boolean showTrailing = nodeData.getBoolean(61, true);
        leadingData = nodeData.getChildProps(54);
        centerData = nodeData.getChildProps(32);
        trailingData = nodeData.getChildProps(53);

        Component leading = null;
        Component center = null;
        Component trailing = null;

        // Measured layout: inline leading/trailing heights are added to the column height
        if (measuredLayoutEnabled) {
            // Any of the three children may be null from here on, because each one exists only
            // when its props do.
            leading = leadingData != null ? ComponentFactoryWithData.create(leadingData, headerLogger, c) : null;
            center = centerData != null ? ComponentFactoryWithData.create(centerData, headerLogger, c) : null;
            trailing = trailingData != null ? ComponentFactoryWithData.create(trailingData, headerLogger, c) : null;

            int leadingMeasuredHeight = 0;
            int centerMeasuredHeight = 0;
            int trailingMeasuredHeight = 0;
            // A missing child contributes a height of 0.
            if (leading != null) {
                MeasureOutput leadingMeasureOutput = new MeasureOutput();
                leading.measure(c, widthSpec, heightSpec, leadingMeasureOutput);
                leadingMeasuredHeight = leadingMeasureOutput.height;
            }
            if (center != null) {
                MeasureOutput centerMeasureOutput = new MeasureOutput();
                center.measure(c, widthSpec, heightSpec, centerMeasureOutput);
                centerMeasuredHeight = centerMeasureOutput.height;
            }
            if (trailing != null) {
                MeasureOutput trailingMeasureOutput = new MeasureOutput();
                trailing.measure(c, widthSpec, heightSpec, trailingMeasureOutput);
                trailingMeasuredHeight = trailingMeasureOutput.height;
            }

            // Example: leading 40, center 100 and trailing 30, with showLeading false and
            // showTrailing true, give a stack of leading plus center with a height of 140;
            // trailing is left for its own wrapper.
            FlexBoxBuilder child2 = ContainerFactory.create(c);
            if (!showLeading) {
                child2.attachChildNode(leading);
                centerMeasuredHeight += leadingMeasuredHeight;
            }
            child2.attachChildNode(center);
            if (!showTrailing) {
                child2.attachChildNode(trailing);
                centerMeasuredHeight += trailingMeasuredHeight;
            }

            // The inner stack becomes the root of a section inside a column that fills its parent
            // and has flex grow 1.
            SectionContext sectionContext = new SectionContext(c);
            ColumnBuilder column = Column2.create(c);
            column.setFillWidth(true);
            column.setFillHeight(true);

            SectionBuilder child3 = SectionBuilderFactory2.create(sectionContext);
            child3.setRoot(child2);
            column.setSection(child3.build());
            ((LayoutBuilder2) column).setFlexGrow(1.0f);
            // An anchored view gets 100% width and no explicit height; otherwise the column is
            // fixed to the summed height from above.
            if (isAnchoredView) {
                ((LayoutBuilder2) column).setWidthPercent(100.0f);
            } else {
                ((LayoutBuilder2) column).setHeight(centerMeasuredHeight);
            }

            // Outer container order is leading wrapper, column, trailing wrapper; the side
            // wrappers take full height with flex grow 0, so only the column grows.
            FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(c);
            if (showLeading && leading != null) {
                ComponentBuilder6 wrapper = CallToActionBuilders.create(c);
                wrapper.setChildComponent(leading);
                ((LayoutBuilder2) wrapper).setHeightPercent(100.0f);
                ((LayoutBuilder2) wrapper).setFlexGrow(0.0f);
                flexBoxBuilder.attachChild(wrapper);
            }
            flexBoxBuilder.attachChild(column);
            if (showTrailing && trailing != null) {
                ComponentBuilder6 wrapper = CallToActionBuilders.create(c);
                wrapper.setChildComponent(trailing);
                ((LayoutBuilder2) wrapper).setHeightPercent(100.0f);
                ((LayoutBuilder2) wrapper).setFlexGrow(0.0f);
                flexBoxBuilder.attachChild(wrapper);
            }
            return flexBoxBuilder.node;
        }

        // Overlay layout: the children are built here because the measured branch did not run.
        leading = leadingData != null ? ComponentFactoryWithData.create(leadingData, headerLogger, c) : null;
        center = centerData != null ? ComponentFactoryWithData.create(centerData, headerLogger, c) : null;
        trailing = trailingData != null ? ComponentFactoryWithData.create(trailingData, headerLogger, c) : null;

        // The hosting context may suppress the trailing component
        if (gatekeeperStore.isEnabled(281487861940240L) && trailing != null) {
            Context context = c.androidContext;
            // Only a context that implements ComponentFilter can drop the trailing child; a
            // dropped child is not measured below and adds no bottom margin.
            if (context instanceof ComponentFilter) {
                if (((ComponentFilter) context).shouldSkip(trailing)) {
                    trailing = null;
                }
            }
        }

        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(c);
        // The wrapper fills width and clips to its bounds; alignEnd and the value passed to A0F
        // (1.0 when anchored, 0.0 otherwise) follow isAnchoredView.
        ComponentBuilderCBuilderShape0_0S0300000 wrapperBuilder = ImageWrapperComponent.create(c);
        ((ImageWrapperComponent) wrapperBuilder.A00).fillWidth = true;
        ((ImageWrapperComponent) wrapperBuilder.A00).alignEnd = isAnchoredView;
        wrapperBuilder.A0F(isAnchoredView ? 1.0f : 0.0f);
        ((ImageWrapperComponent) wrapperBuilder.A00).clipToBounds = true;

        // Stack that carries the center, with top and bottom margins that reserve space for the
        // leading and trailing pieces.
        FlexBoxBuilder child = ContainerFactory.create(c);

        int leadingHeight = 0;
        int trailingHeight = 0;

        // Only a shown, present side is measured, and its height becomes the matching margin:
        // leading 48 with no trailing gives a top margin of 48 and a bottom margin of 0.
        if (showLeading && leading != null) {
            MeasureOutput measureOutput = new MeasureOutput();
            leading.measure(c, widthSpec, heightSpec, measureOutput);
            leadingHeight = measureOutput.height;
        }
        if (showTrailing && trailing != null) {
            MeasureOutput measureOutput2 = new MeasureOutput();
            trailing.measure(c, widthSpec, heightSpec, measureOutput2);
            trailingHeight = measureOutput2.height;
        }

        ((LayoutBuilder2) child).setMargin(YogaEdge.TOP, leadingHeight);
        ((LayoutBuilder2) child).setMargin(YogaEdge.BOTTOM, trailingHeight);

        // A hidden leading is placed in the stack ahead of the center, not in a separate wrapper.
        if (!showLeading) {
            child.attachChildNode(leading);
        }

        // The center is fully opaque whether or not the view is anchored.
        ComponentBuilder6 childWrapper = CallToActionBuilders.create(c);
        childWrapper.setChildComponent(center);
        ((LayoutBuilder2) childWrapper).setAlpha(1.0f);
        child.attachChild(childWrapper);

        if (!showTrailing) {
            child.attachChildNode(trailing);
        }

        // The stack is handed to the wrapper, and the built wrapper becomes the first child of the
        // outer container, ahead of the side pieces.
        wrapperBuilder.A2e(child.node, 1);
        flexBoxBuilder.attachChildNode(wrapperBuilder.A23());

        // A shown leading gets full height, start and end offsets of 0 and position type A01; its
        // measured height was already reserved as the stack's top margin.
        if (showLeading) {
            ComponentBuilder6 childWrapper2 = CallToActionBuilders.create(c);
            childWrapper2.setChildComponent(leading);
            ((LayoutBuilder2) childWrapper2).setHeightPercent(100.0f);
            ((LayoutBuilder2) childWrapper2).setPosition(YogaEdge.START, 0.0f);
            ((LayoutBuilder2) childWrapper2).setPosition(YogaEdge.END, 0.0f);
            ((LayoutBuilder2) childWrapper2).setPositionType(YogaPositionType.A01);
            flexBoxBuilder.attachChild(childWrapper2);
        }
        // A shown trailing is set up the same way with an extra bottom offset of 0, matching the
        // bottom margin reserved earlier.
        if (showTrailing) {
            ComponentBuilder6 wrapper2 = CallToActionBuilders.create(c);
            wrapper2.setChildComponent(trailing);
            ((LayoutBuilder2) wrapper2).setHeightPercent(100.0f);
            ((LayoutBuilder2) wrapper2).setPositionType(YogaPositionType.A01);
            ((LayoutBuilder2) wrapper2).setPosition(YogaEdge.START, 0.0f);
            ((LayoutBuilder2) wrapper2).setPosition(YogaEdge.END, 0.0f);
            ((LayoutBuilder2) wrapper2).setPosition(YogaEdge.BOTTOM, 0.0f);
            flexBoxBuilder.attachChild(wrapper2);
        }
        // An anchored view stretches the outer container to full width as well.
        if (isAnchoredView) {
            ((LayoutBuilder2) flexBoxBuilder).setWidthPercent(100.0f);
        }
        return flexBoxBuilder.node;
    }

    /**
     * Declares the layout pure, so Litho may reuse it while the compared props stay equal.
     */
    public final boolean isPureRender() {
        return true;
    }
}
