package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;

/**
 * castToSubclass and build dispatch on the concrete type. A new builder needs a branch in both,
 * placed ahead of the final cast.
 */
public abstract class ComponentBuilderBase2
{
    public Section builder;
    
    /**
     * Bits 0 to n-1 of set mark supplied props, and a needs at least n names. Example: with n = 3
     * and bits {0, 2} set, nextClearBit(0) is 1, so a[1] is reported.
     */
    public static void checkRequiredProps(final int n, final BitSet set, final String[] a) {
        // A null set passes, and so does a set whose first n bits are all set. Bits at n and above
        // are ignored.
        if (set == null || set.nextClearBit(0) >= n) {
            return;
        }
        final ArrayList list = new ArrayList();
        for (int i = 0; i < n; ++i) {
            if (!set.get(i)) {
                list.add(a[i]);
            }
        }
        // Every missing name is listed, in index order.
        throw new IllegalStateException(StringUtil2.concat("The following props are not marked as optional and were not supplied: ", Arrays.toString(list.toArray())));
    }
    
    /**
     * builder must be set through setBuilder first, or this throws NullPointerException. The same
     * holds for setKey.
     */
    public ComponentBuilderBase2 setMetadata(final EventHandler handler) {
        ((Section)this.builder).A01 = handler;
        return this.castToSubclass();
    }
    
    public ComponentBuilderBase2 setKey(final String key) {
        this.builder.setKey(key);
        return this.castToSubclass();
    }
    
    public final void setBuilder(final Section builder) {
        this.builder = builder;
    }
    
    // Returns this builder typed as its concrete subclass.
    public ComponentBuilderBase2 castToSubclass() {
        // Checks run in this order, so a subtype must be tested before any builder type it
        // extends. Anything unmatched is cast to FallbackSectionBuilder and throws
        // ClassCastException if it is not one.
        if (this instanceof EditorActionBuilder) {
            return (EditorActionBuilder)this;
        }
        if (this instanceof ClickableActionBuilder) {
            return (ClickableActionBuilder)this;
        }
        if (this instanceof HeaderSectionBuilder) {
            return (HeaderSectionBuilder)this;
        }
        if (this instanceof FeedUnitSectionBuilder) {
            return (FeedUnitSectionBuilder)this;
        }
        if (this instanceof RowSectionBuilder) {
            return (RowSectionBuilder)this;
        }
        if (this instanceof ColumnSectionBuilder) {
            return (ColumnSectionBuilder)this;
        }
        if (this instanceof WrapperSectionBuilder) {
            return (WrapperSectionBuilder)this;
        }
        if (this instanceof FooterSectionBuilder) {
            return (FooterSectionBuilder)this;
        }
        if (this instanceof ConnectionSectionBuilder) {
            return (ConnectionSectionBuilder)this;
        }
        if (this instanceof PairSectionBuilder) {
            return (PairSectionBuilder)this;
        }
        if (this instanceof CardSectionBuilder) {
            return (CardSectionBuilder)this;
        }
        if (this instanceof ItemSectionBuilder) {
            return (ItemSectionBuilder)this;
        }
        if (this instanceof SectionBuilder) {
            return (SectionBuilder)this;
        }
        if (this instanceof ComponentBuilder2) {
            return (ComponentBuilder2)this;
        }
        if (this instanceof DividerSectionBuilder) {
            return (DividerSectionBuilder)this;
        }
        if (this instanceof ProfileSectionBuilder) {
            return (ProfileSectionBuilder)this;
        }
        if (this instanceof StorySectionBuilder) {
            return (StorySectionBuilder)this;
        }
        if (this instanceof MediaSectionBuilder) {
            return (MediaSectionBuilder)this;
        }
        if (this instanceof GroupSectionBuilder) {
            return (GroupSectionBuilder)this;
        }
        return (FallbackSectionBuilder)this;
    }
    
    // Verifies that all required props were set, then returns the built section.
    public Section build() {
        // The action builders return their field without any required-prop check.
        if (this instanceof EditorActionBuilder) {
            final EditorActionBuilder editorActionBuilder = (EditorActionBuilder)this;
            return editorActionBuilder.editorAction;
        }
        if (this instanceof ClickableActionBuilder) {
            final ClickableActionBuilder clickableActionBuilder = (ClickableActionBuilder)this;
            return clickableActionBuilder.clickAction;
        }
        if (this instanceof HeaderSectionBuilder) {
            final HeaderSectionBuilder builder = (HeaderSectionBuilder)this;
            // Each count must equal that builder's number of required props. A smaller count
            // leaves the rest unchecked. A larger count indexes past requiredPropNames when a bit
            // is clear.
            checkRequiredProps(3, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof FeedUnitSectionBuilder) {
            final FeedUnitSectionBuilder builder = (FeedUnitSectionBuilder)this;
            checkRequiredProps(5, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof RowSectionBuilder) {
            final RowSectionBuilder builder = (RowSectionBuilder)this;
            checkRequiredProps(3, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof ColumnSectionBuilder) {
            final ColumnSectionBuilder builder = (ColumnSectionBuilder)this;
            checkRequiredProps(3, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof WrapperSectionBuilder) {
            final WrapperSectionBuilder builder = (WrapperSectionBuilder)this;
            checkRequiredProps(1, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof FooterSectionBuilder) {
            final FooterSectionBuilder builder = (FooterSectionBuilder)this;
            checkRequiredProps(1, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof ConnectionSectionBuilder) {
            final ConnectionSectionBuilder connectionSectionBuilder = (ConnectionSectionBuilder)this;
            // Connection, section and component builders delegate to createSection with no check
            // here.
            return connectionSectionBuilder.createSection();
        }
        if (this instanceof PairSectionBuilder) {
            final PairSectionBuilder builder = (PairSectionBuilder)this;
            checkRequiredProps(2, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof CardSectionBuilder) {
            final CardSectionBuilder builder = (CardSectionBuilder)this;
            checkRequiredProps(4, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof ItemSectionBuilder) {
            final ItemSectionBuilder builder = (ItemSectionBuilder)this;
            checkRequiredProps(1, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof SectionBuilder) {
            final SectionBuilder sectionBuilder = (SectionBuilder)this;
            return sectionBuilder.createSection();
        }
        if (this instanceof ComponentBuilder2) {
            final ComponentBuilder2 componentBuilder2 = (ComponentBuilder2)this;
            return componentBuilder2.createSection();
        }
        if (this instanceof DividerSectionBuilder) {
            final DividerSectionBuilder builder = (DividerSectionBuilder)this;
            checkRequiredProps(2, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof ProfileSectionBuilder) {
            final ProfileSectionBuilder builder = (ProfileSectionBuilder)this;
            checkRequiredProps(8, builder.requiredProps, builder.requiredPropNames);
            final Section section = builder.section;
            return section;
        }
        if (this instanceof StorySectionBuilder) {
            final StorySectionBuilder builder = (StorySectionBuilder)this;
            checkRequiredProps(7, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof MediaSectionBuilder) {
            final MediaSectionBuilder builder = (MediaSectionBuilder)this;
            checkRequiredProps(5, builder.requiredProps, builder.requiredPropNames);
            return builder.section;
        }
        if (this instanceof GroupSectionBuilder) {
            final GroupSectionBuilder builder = (GroupSectionBuilder)this;
            checkRequiredProps(2, builder.requiredProps, builder.requiredPropNames);
            final Section section = builder.section;
            return section;
        }
        // Only a FallbackSectionBuilder can pass this point. Any other type throws
        // ClassCastException.
        final FallbackSectionBuilder builder = (FallbackSectionBuilder)this;
        checkRequiredProps(1, builder.requiredProps, builder.requiredPropNames);
        return builder.section;
    }
}
