/*
 * Layout builder that turns a list of pivot link items and an optional style into an
 * FDSTetraPivotLinksComponent. buildLayout copies the theme, items and style into that component
 * and sets its section style to null. It then sets the VERTICAL edge through A1D to the style's
 * verticalPadding, or to 16.0f when there is none. setItems must run before buildLayout for the
 * component to receive items.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.ComponentContext;

public final class PivotLinksLayoutBuilder extends ComponentBuilder3 {
    public PivotLinkStyle style;
    /**
     * Set by setItems; null until then.
     */
    private List items;

    public PivotLinksLayoutBuilder(ComponentContext componentContext) {
        super(componentContext);
    }

    @Override
    public final LayoutBuilder2 buildLayout(Theme theme) {
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilderShape0_0S0300000 = new ComponentBuilderCBuilderShape0_0S0300000(55);
        FDSTetraPivotLinksComponent fDSTetraPivotLinksComponent = new FDSTetraPivotLinksComponent();
        componentBuilderCBuilderShape0_0S0300000.A0u(this.context, 0, 0, fDSTetraPivotLinksComponent);
        componentBuilderCBuilderShape0_0S0300000.A02 = fDSTetraPivotLinksComponent;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).clear();
        FDSTetraPivotLinksComponent fDSTetraPivotLinksComponent2 = (FDSTetraPivotLinksComponent) componentBuilderCBuilderShape0_0S0300000.A02;
        fDSTetraPivotLinksComponent2.fdsContext = theme;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(0);
        List list = this.items;
        FDSTetraPivotLinksComponent fDSTetraPivotLinksComponent3 = (FDSTetraPivotLinksComponent) componentBuilderCBuilderShape0_0S0300000.A02;
        fDSTetraPivotLinksComponent3.items = list;
        ((BitSet) componentBuilderCBuilderShape0_0S0300000.A00).set(1);
        PivotLinkStyle pivotLinkStyle = this.style;
        FDSTetraPivotLinksComponent fDSTetraPivotLinksComponent4 = (FDSTetraPivotLinksComponent) componentBuilderCBuilderShape0_0S0300000.A02;
        fDSTetraPivotLinksComponent4.style = pivotLinkStyle;
        // This builder always leaves sectionStyle null.
        fDSTetraPivotLinksComponent4.sectionStyle = null;
        YogaEdge yogaEdge = YogaEdge.VERTICAL;
        Float f2;
        // For example, no style, or a style whose verticalPadding is null, gives 16.0f. The style
        // from PivotLinkStyleFactory gives 0.0f.
        float f = 16.0f;
        if (pivotLinkStyle != null && (f2 = pivotLinkStyle.verticalPadding) != null) {
            f = f2.floatValue();
        }
        componentBuilderCBuilderShape0_0S0300000.A1D(yogaEdge, f);
        return componentBuilderCBuilderShape0_0S0300000;
    }

    public final PivotLinksLayoutBuilder setItems(ImmutableList immutableList) {
        // The list returned by validate is what gets stored. Each element is also passed to
        // addItem as a BaseArgs, so elements must be BaseArgs subclasses such as PivotLinkItem. If
        // validate returns null, items becomes null and nothing is added.
        ImmutableList immutableList2 = (ImmutableList) validate(immutableList);
        if (immutableList2 == null) {
            immutableList2 = null;
        } else {
            Iterator it2 = immutableList2.iterator();
            while (it2.hasNext()) {
                addItem((BaseArgs) it2.next());
            }
        }
        this.items = immutableList2;
        return this;
    }
}
