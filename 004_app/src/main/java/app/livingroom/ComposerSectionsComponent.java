package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/** The rows of the composer's destinations sheet, one under the other; a row that builds nothing is left out. */
public final class ComposerSectionsComponent extends Component {
    /** The rows (ComposerRow) to show. */
    public ImmutableList items;
    public CreationStore factory;

    public ComposerSectionsComponent() {
        super("ComposerSectionsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.items != null) {
            for (Object item : this.items) {
                Component row = ((ComposerRow) item).buildRow();
                if (row != null) {
                    column.child(row);
                }
            }
        }
        return column.build();
    }
}
