/*
 * Builds the typeahead list as a Litho section. createSection wraps this spec in a
 * TypeaheadSection, whose createChildren turns each item into a single-line, padded Text row
 * labelled with TypeaheadComparator.nameOf. Each row's click handler carries its node, and
 * dispatchOnEvent passes that node to itemClickListener.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The typeahead list: one row for each matched bootstrap node, in the order given, showing the
 * node's name. A tap on a row goes to the item click listener, once one is set.
 */
public final class TypeaheadComponentSpec implements ComponentProvider3 {
    public final BaseFragment fragment;
    public final ImmutableList items;
    /**
     * Read at each click rather than when the rows are built, so it can be set after
     * createSection; while it is null, taps do nothing.
     */
    public TypeaheadItemClickListener itemClickListener;

    public TypeaheadComponentSpec(BaseFragment fragment, ImmutableList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Section createSection(SectionContext context, EventHandler eventHandler) {
        // The section keeps this spec itself rather than copies of its fields, so a tap sees the
        // listener the spec holds at that moment.
        return new TypeaheadSection(this);
    }

    /** The rows of the list; a row's click event carries the row's node. */
    public static final class TypeaheadSection extends Section {
        /**
         * The id dispatchOnEvent checks to tell a row tap from any other event sent to this
         * section.
         */
        private static final int ROW_CLICK_EVENT = 1;
        public final TypeaheadComponentSpec spec;

        public TypeaheadSection(TypeaheadComponentSpec spec) {
            super("TypeaheadSection");
            this.spec = spec;
        }

        @Override
        public Children createChildren(SectionContext c) {
            Children.Builder children = Children.create();
            for (Object item : this.spec.items) {
                // Every item is cast to the model type, so a list holding anything else throws
                // ClassCastException while the rows are built.
                GSTModelShape1S0000000 node = (GSTModelShape1S0000000) item;
                Text row = new Text();
                // A null node, or one without a name model or name, gives the row null text.
                row.text = TypeaheadComparator.nameOf(node);
                row.isSingleLine = true;
                // The node is the handler's only parameter, which is why dispatchOnEvent reads it
                // back from params[0].
                Component.getCommonProps(row).paddingDip(YogaEdge.ALL, 16f).clickHandler(new EventHandler(this, ROW_CLICK_EVENT, new Object[] {node}));
                SectionBuilderFactory2 rowSection = new SectionBuilderFactory2();
                rowSection.component = row;
                children.child(rowSection);
            }
            return children.build();
        }

        @Override
        public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
            if (eventHandler.id == ROW_CLICK_EVENT && this.spec.itemClickListener != null) {
                this.spec.itemClickListener.onItemClick((GSTModelShape1S0000000) eventHandler.params[0]);
            }
            // Returns null for every event, whether or not a listener was called.
            return null;
        }
    }
}
