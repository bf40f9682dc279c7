/*
 * Defers its whole layout to TemplateRenderer.buildChildren, passing its props and templateContext
 * fields, and returns that component unchanged.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** Native template component 58: lays out the child templates of its node. */
public final class NtComponent58 extends Component {
    @Comparable(type = 13)
    public ComponentProps2 props;
    @Comparable(type = 13)
    public TemplateContext templateContext;

    public NtComponent58() {
        super("NtComponent58");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Both fields are read here, so a value takes effect only if it is assigned before Litho
        // creates this layout.
        return TemplateRenderer.buildChildren(c, props, templateContext);
    }
}
