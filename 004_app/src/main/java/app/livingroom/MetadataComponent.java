package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * A comment's metadata row: its items side by side, sideMargin pixels apart, at most commentWidth
 * pixels wide when that is set. Touches on the row go to items, the touch handler of the dock.
 */
public final class MetadataComponent extends Component {
    @Comparable(type = 13)
    public com.facebook.litho.EventHandler items;
    @Comparable(type = 5)
    public List metadataList;
    @Comparable(type = 3)
    public int commentWidth;
    @Comparable(type = 3)
    public int sideMargin;
    @Comparable(type = 3)
    public int topMargin;

    public MetadataComponent() {
        super("MetadataComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        if (this.metadataList != null) {
            boolean first = true;
            for (Object item : this.metadataList) {
                if (!(item instanceof Component)) {
                    continue;
                }
                if (!first) {
                    Component.getCommonProps((Component) item).marginPx(YogaEdge.START, Math.max(0, this.sideMargin));
                }
                row.child((Component) item);
                first = false;
            }
        }
        Component built = row.build();
        if (this.commentWidth > 0) {
            Component.getCommonProps(built).maxWidthPx(this.commentWidth);
        }
        if (this.items != null) {
            Component.getCommonProps(built).touchHandler(this.items);
        }
        return built;
    }
}
