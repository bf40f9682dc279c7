/*
 * At layout time, hands its props and template context to TemplateRenderer.buildChildren and
 * returns that result unchanged as its layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** Native template component 314: lays out the child templates of its node. */
public final class NtComponent314 extends Component {
    @Comparable(type = 13)
    public ComponentProps2 props;
    @Comparable(type = 13)
    public TemplateContext templateContext;
    public final Context context;

    /**
     * Stores the given Android Context; props and templateContext are assigned separately after
     * construction.
     */
    public NtComponent314(Context context) {
        super("NtComponent314");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Both fields must be set before layout runs, because they are read only here.
        return TemplateRenderer.buildChildren(c, props, templateContext);
    }
}
