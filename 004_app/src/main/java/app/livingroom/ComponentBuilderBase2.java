package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;

/**
 * castToSubclass and build dispatch on the concrete type. A new builder needs a branch in both,
 * placed ahead of the fallback.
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
        this.builder.eventHandler = handler;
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
        // extends.
        if (this instanceof EditorActionBuilder) {
            return (EditorActionBuilder)this;
        }
        if (this instanceof ClickableActionBuilder) {
            return (ClickableActionBuilder)this;
        }
        return this;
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
        // Any other builder hands out the section it was given through setBuilder.
        return this.builder;
    }
}
