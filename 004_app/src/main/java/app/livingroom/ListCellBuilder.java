/*
 * Lays out a cell as a row with its items centred and 12dp padding all round. The row holds the
 * thumbnail's component when there is one, then a column that flexes over the rest of the width
 * with a bold 16sp title and a 14sp subtitle in the secondary text colour. Each part is left out
 * when its field is null, so an empty builder gives a padded row holding only an empty column.
 * Only the title has a setter; the subtitle and thumbnail are set through their public fields.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * A list cell: the thumbnail at the start, then the title with the subtitle under it, taking the
 * rest of the row.
 */
public class ListCellBuilder extends ComponentBuilder3 {
    public TitleText title;
    public SubtitleText subtitle;
    public ThumbnailSlot thumbnail;

    public ListCellBuilder(ComponentContext context) {
        super(context);
    }

    public ListCellBuilder setTitle(TitleText title) {
        this.title = title;
        return this;
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        FlexLayoutBuilder row = RowFactory.create(this.componentContext);
        row.setAlignItems(YogaAlign.CENTER);
        row.paddingDip(YogaEdge.ALL, 12.0f);
        if (this.thumbnail != null) {
            row.attachChildNode(this.thumbnail.image.buildComponent(theme).build());
        }
        ColumnBuilder texts = ColumnLayout.create(this.componentContext);
        // Flex 1 lets the text column take the width the thumbnail leaves, and the 12dp start
        // padding keeps the text off the thumbnail.
        texts.setFlex(1.0f);
        texts.paddingDip(YogaEdge.START, 12.0f);
        if (this.title != null) {
            Text titleText = new Text();
            titleText.text = this.title.text;
            titleText.maxLines = this.title.maxLines;
            titleText.textSizePx = this.context.resources.spToPixels(16.0f);
            titleText.textStyle = android.graphics.Typeface.BOLD;
            texts.child(titleText);
        }
        if (this.subtitle != null) {
            Text subtitleText = new Text();
            subtitleText.text = this.subtitle.text;
            subtitleText.maxLines = this.subtitle.maxLines;
            subtitleText.textSizePx = this.context.resources.spToPixels(14.0f);
            subtitleText.textColor = ColorResolver2.getColor(this.context.androidContext, ColorToken.SECONDARY_TEXT);
            texts.child(subtitleText);
        }
        row.attachChildNode(texts.build());
        return row;
    }
}
