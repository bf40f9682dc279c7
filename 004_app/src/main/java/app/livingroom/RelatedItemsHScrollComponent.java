/*
 * Shows related items for one item as a recycler whose section is a RelatedItemsAdapter given that
 * item's id and title. Unlike the other recycler users here, its children callback stacks every
 * child into one column instead of keeping only the first.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;
import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class RelatedItemsHScrollComponent extends Component {
    @Comparable(type = 13)
    public String itemId;

    @Comparable(type = 13)
    public String itemTitle;

    public RelatedItemsHScrollComponent() {
        super("RelatedItemsHScrollComponent");
    }

    /**
     * Both props go straight to the adapter. Bit 0 is marked on the builder's bit set before
     * LayoutBuilder2.validate(1, …) runs over it.
     */
    public final Component buildComponent(ComponentContext componentContext) {
        String itemId = this.itemId;
        String itemTitle = this.itemTitle;
        ComponentBuilderCBuilderShape2_0S0300000 recycler = RecyclerComponent.create(componentContext);
        EventHandler childrenHandler = ComponentUtils.createEvent(componentContext, -2078813877, new Object[]{componentContext});
        ((RecyclerComponent) recycler.A00).childrenHandler = childrenHandler;
        ComponentContext sectionContext = new SectionContext(componentContext);
        RelatedItemsAdapter relatedItemsAdapter = new RelatedItemsAdapter(sectionContext.androidContext);
        relatedItemsAdapter.itemId = itemId;
        relatedItemsAdapter.itemTitle = itemTitle;
        ((RecyclerComponent) recycler.A00).section = relatedItemsAdapter;
        ((BitSet) recycler.A02).set(0);
        LayoutBuilder2.validate(1, (BitSet) recycler.A02, (String[]) recycler.A01);
        return (RecyclerComponent) recycler.A00;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -2078813877:
                // Children are attached in iteration order, so an empty list gives an empty
                // column, not null.
                Iterator iterator = ((ChildListResult) obj).children.iterator();
                FlexBoxBuilder column = ContainerFactory.create((ComponentContext) eventHandler.args[0]);
                while (iterator.hasNext()) {
                    column.attachChildNode((Component) iterator.next());
                }
                return column.node;
            case -1048037474:
                // Error events go to ComponentUtils.handleClick with the context from args[0].
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                break;
        }
        return null;
    }
}
