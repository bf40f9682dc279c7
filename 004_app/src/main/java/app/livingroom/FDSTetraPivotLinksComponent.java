/*
 * Measurable Litho component that wraps a PivotLinkSectionComponent in a column. It copies its
 * theme, items and styles into the section and gives the section the width taken from the width
 * measure spec. PivotLinksLayoutBuilder sets these fields before createComponent runs.
 */
package app.livingroom;

import android.view.View;

import java.util.BitSet;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class FDSTetraPivotLinksComponent extends Component {
    /**
     * Layout config that createComponent applies to the column.
     */
    public static final LayoutConfig DEFAULT_SPACING = new ComponentSpecFactory(0, false, Integer.MIN_VALUE);
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Theme fdsContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PivotLinkStyle style;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PivotLinkSectionStyle sectionStyle;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List items;

    public FDSTetraPivotLinksComponent() {
        super("FDSTetraPivotLinksImplComponent");
    }

    /**
     * Returning true lets createComponent receive the measure specs, which the section's width
     * depends on.
     */
    public final boolean canMeasure() {
        return true;
    }

    /**
     * i is the width measure spec. i2 is not read.
     */
    public final Component createComponent(ComponentContext componentContext, int i, int i2) {
        Theme theme = this.fdsContext;
        List list = this.items;
        PivotLinkSectionStyle pivotLinkSectionStyle = this.sectionStyle;
        PivotLinkStyle pivotLinkStyle = this.style;
        ColumnBuilder create = Column2.create(componentContext);
        new SectionContext(componentContext);
        String[] strArr = {"fdsContext", "items", "widthPx"};
        // Bits 0, 1 and 2 mark fdsContext, items and widthPx as set, in the order of strArr. The
        // bits are then passed with strArr to LayoutBuilder2.validate.
        BitSet bitSet = new BitSet(3);
        PivotLinkSectionComponent pivotLinkSectionComponent = new PivotLinkSectionComponent();
        bitSet.clear();
        pivotLinkSectionComponent.fdsContext = theme;
        bitSet.set(0);
        // A null list leaves bit 1 unset. A freshly built section has null items, so the list is
        // assigned as-is rather than appended.
        if (list != null) {
            List list2 = pivotLinkSectionComponent.items;
            if (list2 == null || list2.isEmpty()) {
                pivotLinkSectionComponent.items = list;
            } else {
                pivotLinkSectionComponent.items.addAll(list);
            }
            bitSet.set(1);
        }
        pivotLinkSectionComponent.style = pivotLinkStyle;
        pivotLinkSectionComponent.sectionStyle = pivotLinkSectionStyle;
        // getSize drops the mode bits. For example, an EXACTLY spec of 1080 px gives widthPx 1080.
        pivotLinkSectionComponent.widthPx = View.MeasureSpec.getSize(i);
        bitSet.set(2);
        LayoutBuilder2.validate(3, bitSet, strArr);
        create.setSection(pivotLinkSectionComponent);
        create.setLayoutConfig(DEFAULT_SPACING);
        ((LayoutBuilder2) create).setMinHeight(36.0f);
        return create.build();
    }
}
