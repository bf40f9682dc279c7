/*
 * Lays out a link tile as a row: an optional image, then a column of title, subtitle and caption
 * in that order, with empty texts left out. create wraps a fresh instance in the shared builder,
 * and onCreateLayout reads the public fields set on it. Background applies only when nonzero,
 * while bottom padding, image ratio and the spacings apply only when above zero. Each line after
 * the first is pushed down by spacing.
 */
package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;

/**
 * A link attachment laid out as a tile: its image (imageRatio wide to high) beside its title
 * (titleSize pixels), subtitle (at most maxLines) and caption, on the background drawable. The
 * image and the text sit iconSpacing apart, the text lines spacing apart.
 */
public final class AttachmentTile extends Component {
    public static final int BUILDER_KIND = 209;

    public Uri imageUri;
    public float imageRatio;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence caption;
    public int titleSize;
    public int background;
    /**
     * The default puts no cap on subtitle lines; the title is fixed at 2 lines and the caption at
     * 1.
     */
    public int maxLines = Integer.MAX_VALUE;
    public int textStyle;
    public int spacing;
    public int iconSpacing;
    public int bottomPadding;
    public int position;
    public YogaAlign alignment;
    /** The feed's scroll the tile belongs to; null outside a scrolling feed. */
    public ScrollEventSource scrollSource;

    public AttachmentTile() {
        super("AttachmentTile");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        // The shared builder shape is given this component's kind, 209, and holds the new instance
        // in A02. Its A00 bit set is cleared so no bits carry over.
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        AttachmentTile component = new AttachmentTile();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        if (this.background != 0) {
            row.backgroundRes(this.background);
        }
        if (this.bottomPadding > 0) {
            row.paddingPx(YogaEdge.BOTTOM, this.bottomPadding);
        }
        if (this.imageUri != null) {
            FrescoVitoImageComponent image = (FrescoVitoImageComponent) FrescoVitoImageComponent.create(c).A00;
            image.uri = this.imageUri;
            // Without a positive ratio the image keeps its own size; a ratio of 1.5 makes it 1.5
            // times as wide as it is high.
            if (this.imageRatio > 0) {
                image.aspectRatio = this.imageRatio;
                Component.getCommonProps(image).aspectRatio(this.imageRatio);
            }
            row.child(image);
        }
        Column.Builder text = Column.create(c);
        text.flexGrow(1.0f);
        text.flexShrink(1.0f);
        if (this.alignment != null) {
            text.alignSelf(this.alignment);
        }
        // The start margin separates the text from the image only when an image is present, so a
        // tile without an image has its text flush at the start.
        if (this.imageUri != null && this.iconSpacing > 0) {
            text.marginPx(YogaEdge.START, this.iconSpacing);
        }
        // The count of lines added so far puts spacing only between lines. With an empty title and
        // both subtitle and caption set, the subtitle gets no top margin and the caption gets
        // spacing.
        int lines = addLine(text, this.title, 2, this.titleSize, 0);
        lines = addLine(text, this.subtitle, this.maxLines, 0, lines);
        addLine(text, this.caption, 1, 0, lines);
        row.child(text.build());
        return row.build();
    }

    /** Adds the line unless it is empty; returns how many lines the column then holds. */
    private int addLine(Column.Builder column, CharSequence value, int lines, int textSizePx, int linesBefore) {
        if (TextUtils.isEmpty(value)) {
            return linesBefore;
        }
        Text line = new Text();
        line.text = value;
        line.maxLines = lines;
        line.ellipsize = TextUtils.TruncateAt.END;
        // Zero keeps the Text's default size; only the title passes titleSize.
        if (textSizePx > 0) {
            line.textSizePx = textSizePx;
        }
        if (this.spacing > 0 && linesBefore > 0) {
            Component.getCommonProps(line).marginPx(YogaEdge.TOP, this.spacing);
        }
        column.child(line);
        return linesBefore + 1;
    }
}
