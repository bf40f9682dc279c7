package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.List;

/**
 * A native template list: each item node is made into its component by the spec its template
 * context registers for the node's type, and the components are stacked top to bottom.
 */
public final class ListComponent extends Component {
    public String parentScopeKey;
    public List items;
    public TemplateContext templateContext;
    public boolean shouldAvoidRenderingWhenContextChanges;

    public ListComponent() {
        super("ListComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.items != null) {
            for (Object item : this.items) {
                Component component = ComponentFactoryWithData.buildComponent((ComponentProps2) item, this.templateContext, c);
                if (component != null) {
                    column.child(component);
                }
            }
        }
        return column.build();
    }
}
