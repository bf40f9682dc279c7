package app.livingroom;

import android.text.TextUtils;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;

/**
 * The text block of a link attachment: its title (or title component), subtitle (or subtitle
 * component), caption and description, top to bottom, spacing pixels apart. A tap on the title goes
 * to titleClickHandler. imageRatio, the one required prop, is the ratio of the image above it.
 */
public final class AttachmentText extends Component {
    public static final int BUILDER_KIND = 208;

    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence caption;
    public CharSequence description;
    public Component badge;
    public Component footer;
    public Component titleComponent;
    public Component subtitleComponent;
    public EventHandler titleClickHandler;
    public boolean isCompact;
    public boolean isSmallLayout;
    public boolean showsEmptyState;
    public float imageRatio;
    public int textAlignment;
    public int textStyle;
    public int titleTextAppearance;
    public int spacing;

    public AttachmentText() {
        super("AttachmentText");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        AttachmentText component = new AttachmentText();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        Component titlePart = this.titleComponent != null ? this.titleComponent : line(this.title, this.isCompact ? 1 : 2);
        if (titlePart != null && this.titleClickHandler != null) {
            Component.getCommonProps(titlePart).clickHandler(this.titleClickHandler);
        }
        int parts = add(column, titlePart, 0);
        parts = add(column, this.subtitleComponent != null ? this.subtitleComponent : line(this.subtitle, 2), parts);
        parts = add(column, line(this.caption, 1), parts);
        if (!this.isCompact) {
            parts = add(column, line(this.description, 3), parts);
        }
        parts = add(column, this.badge, parts);
        add(column, this.footer, parts);
        return column.build();
    }

    /** A text line of at most maxLines; null for empty text, unless the empty state shows. */
    private Component line(CharSequence text, int maxLines) {
        if (TextUtils.isEmpty(text) && !this.showsEmptyState) {
            return null;
        }
        Text line = new Text();
        line.text = text == null ? "" : text;
        line.maxLines = maxLines;
        line.ellipsize = TextUtils.TruncateAt.END;
        return line;
    }

    /** Adds the part, spaced from the parts before it; returns how many parts the column holds. */
    private int add(Column.Builder column, Component part, int partsBefore) {
        if (part == null) {
            return partsBefore;
        }
        if (this.spacing > 0 && partsBefore > 0) {
            Component.getCommonProps(part).marginPx(YogaEdge.TOP, this.spacing);
        }
        column.child(part);
        return partsBefore + 1;
    }
}
