/*
 * Litho section that lays out pivot link items as a diffed list. buildSection wires a
 * DataDiffSection with a render handler and an item comparator, and dispatchOnEvent serves both.
 * Rendering builds one PivotLinkItemComponent per item and sets a 16.0f edge value through A1F at
 * the START of the first item and the END of the last. When the style has dividers, each item also
 * gets an equal share of the width. Two items count as the same when their titles match, and
 * isEquivalentTo compares all five props.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.text.TextUtils;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import java.util.List;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PivotLinkSectionComponent extends Section {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int widthPx;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Theme fdsContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PivotLinkStyle style;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PivotLinkSectionStyle sectionStyle;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List items;

    public PivotLinkSectionComponent() {
        super("FDSPivotLinkSectionImpl");
    }

    public final SectionTree buildSection(SectionContext sectionContext) {
        ComponentBuilder2 listSectionData;
        List list = this.items;
        SectionTreeBuilder create = SectionTree.create();
        // items is dereferenced here, so it must be set before buildSection. An empty list
        // installs a null section instead of a diff section.
        if (list.isEmpty()) {
            listSectionData = null;
        } else {
            listSectionData = DataDiffSection.create(sectionContext);
            listSectionData.setItems(list);
            // dispatchOnEvent matches ids 1463818325 and 947264300 to render an item and to
            // compare two items.
            listSectionData.setRenderEvent(ActionFactory.newEventHandler(sectionContext, 1463818325, new Object[]{sectionContext}));
            listSectionData.setComparator(ActionFactory.newEventHandler(sectionContext, 947264300, new Object[]{sectionContext}));
        }
        create.setSection(listSectionData);
        return create.root;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        PivotLinkSectionComponent pivotLinkSectionComponent = (PivotLinkSectionComponent) section;
        Theme theme = this.fdsContext;
        // Null-safe check: two values match when both are null or equals holds. The same pattern
        // repeats for each prop below.
        if (theme != null ? !theme.equals(pivotLinkSectionComponent.fdsContext) : pivotLinkSectionComponent.fdsContext != null) {
            return false;
        }
        PivotLinkSectionStyle pivotLinkSectionStyle = this.sectionStyle;
        if (pivotLinkSectionStyle != null ? !pivotLinkSectionStyle.equals(pivotLinkSectionComponent.sectionStyle) : pivotLinkSectionComponent.sectionStyle != null) {
            return false;
        }
        List list = this.items;
        if (list != null ? !list.equals(pivotLinkSectionComponent.items) : pivotLinkSectionComponent.items != null) {
            return false;
        }
        PivotLinkStyle pivotLinkStyle = this.style;
        if (!(pivotLinkStyle != null ? pivotLinkStyle.equals(pivotLinkSectionComponent.style) : pivotLinkSectionComponent.style == null)) {
            return false;
        }
        // widthPx is compared as well, so a width change on its own makes the sections differ.
        if (this.widthPx != pivotLinkSectionComponent.widthPx) {
            return false;
        }
        return true;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        int i = eventHandler.id;
        // Any id other than the two set in buildSection returns null.
        if (i != 947264300) {
            if (i != 1463818325) {
                return null;
            }
            StateBundle sectionContainer = (StateBundle) obj;
            HasEventDispatcher component = eventHandler.component;
            SectionContext context = (SectionContext) eventHandler.params[0];
            // In the render event, version holds the item's position and extra holds the item.
            int position = sectionContainer.version;
            PivotLinkItem item = (PivotLinkItem) sectionContainer.extra;
            // Props are read from the handler's owning component rather than from this.
            PivotLinkSectionComponent componentInstance = (PivotLinkSectionComponent) (Object) component;
            List list = componentInstance.items;
            int sectionWidthPx = componentInstance.widthPx;
            Theme theme = componentInstance.fdsContext;
            PivotLinkSectionStyle pivotLinkSectionStyle = componentInstance.sectionStyle;
            PivotLinkStyle pivotLinkStyle = componentInstance.style;
            int size = list.size();
            // With a single item, position 0 is both first and last, so that item gets both edge
            // values.
            boolean z = position == 0;
            boolean z2 = position == size - 1;
            ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilderShape0_0S0300000 = new ComponentBuilderCBuilderShape0_0S0300000(54);
            PivotLinkItemComponent pivotLinkItemComponent = new PivotLinkItemComponent(context.androidContext);
            componentBuilderCBuilderShape0_0S0300000.A0u(context, 0, 0, pivotLinkItemComponent);
            componentBuilderCBuilderShape0_0S0300000.A02 = pivotLinkItemComponent;
            ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).clear();
            ((PivotLinkItemComponent) componentBuilderCBuilderShape0_0S0300000.A02).fdsContext = theme;
            ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(0);
            ((PivotLinkItemComponent) componentBuilderCBuilderShape0_0S0300000.A02).item = item;
            ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(3);
            ((PivotLinkItemComponent) componentBuilderCBuilderShape0_0S0300000.A02).isFirst = z;
            ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(1);
            ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(2);
            // With no style, or with dividers off, itemWidth stays unset.
            if (!(pivotLinkStyle == null || !pivotLinkStyle.hasDividers)) {
                // Splits the width left after side padding and 8dp gaps evenly between the items.
                int gapsPx = DensityUtil.dpToPx(context.androidContext, (size - 1) << 3);
                // For example, with 3 items, a width of 1080 px and a density of 2: the gaps are
                // 16dp, or 32 px, and the sides are 64 px. That leaves 1080 - 64 - 32 = 984, so
                // each item gets 328 px.
                Integer valueOf = Integer.valueOf((sectionWidthPx - DensityUtil.dpToPx(context.androidContext, 32.0f)) - gapsPx);
                ((PivotLinkItemComponent) componentBuilderCBuilderShape0_0S0300000.A02).itemWidth = Integer.valueOf(valueOf.intValue() / size);
            }
            // The first item gets the START edge value, and the last item gets the END edge value
            // below.
            if (z) {
                componentBuilderCBuilderShape0_0S0300000.A1F(YogaEdge.START, 16.0f);
            }
            if (z2) {
                componentBuilderCBuilderShape0_0S0300000.A1F(YogaEdge.END, 16.0f);
            }
            // The built item component is wrapped before it goes back to the diff section.
            ComponentBuilder7 newBuilder = BuiltComponentHolder.newBuilder();
            newBuilder.setComponent(componentBuilderCBuilderShape0_0S0300000.A1t());
            return newBuilder.build();
        }
        // Comparator event: two items match when both are null, or when both are non-null with
        // equal titles. TextUtils.equals also treats two null titles as equal. For example,
        // "Events" and "Events" give true, while a null item and a non-null item give false.
        AdjacentItemPair pair = (AdjacentItemPair) obj;
        PivotLinkItem secondItem = (PivotLinkItem) pair.second;
        PivotLinkItem firstItem = (PivotLinkItem) pair.first;
        return secondItem == null ? firstItem == null : firstItem != null && TextUtils.equals(secondItem.title, firstItem.title);
    }

    /**
     * Delegates to isEquivalentTo, so a null argument compares as unequal.
     */
    public final boolean isEquivalent(Object obj) {
        return isEquivalentTo((Section) obj);
    }
}
