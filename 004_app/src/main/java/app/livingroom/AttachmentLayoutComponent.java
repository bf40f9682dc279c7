/*
 * Builds a shared attachment from its parts. createPicture wraps mediaComponent and adds an
 * optional play glyph and the overlay. createFooter stacks the title, subtitle and context lines
 * beside actionButton. onCreateLayout puts the picture beside the footer in a row when isCompact,
 * and above it in a column otherwise. Parts that are null or empty are left out, because Litho
 * builders skip null children.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

/**
 * A shared attachment: its picture, wide above the footer or small beside it when compact, and
 * the footer with the title, the subtitle, the context line and the action button.
 */
public final class AttachmentLayoutComponent extends Component {
    /**
     * Side length, in dp, of the square picture in compact mode.
     */
    private static final float COMPACT_PICTURE_DIP = 80.0F;
    /**
     * U+25B6, a right-pointing triangle, drawn as the play icon.
     */
    private static final String PLAY_GLYPH = "\u25B6";

    @Comparable(type = 3)
    public int layoutStyle;
    @Comparable(type = 13)
    public ActionHandler3 environment;
    @Comparable(type = 10)
    public Component actionButton;
    @Comparable(type = 13)
    public String contextText;
    @Comparable(type = 13)
    public String linkUrl;
    @Comparable(type = 13)
    public EventHandler linkClickHandler;
    /** 1 when the attachment's target has details of its own (a profile video's owner and length). */
    @Comparable(type = 3)
    public int hasTargetDetails;
    @Comparable(type = 13)
    public Uri imageUri;
    /** 1 when the picture stands for media that plays. */
    @Comparable(type = 3)
    public int showPlayIcon;
    @Comparable(type = 10)
    public Component mediaComponent;
    @Comparable(type = 13)
    public EventHandler clickHandler;
    @Comparable(type = 13)
    public EventHandler footerClickHandler;
    @Comparable(type = 10)
    public Component overlay;
    /**
     * Width divided by height for the picture when it is not compact; a value of 0 or less leaves
     * the height to the media itself.
     */
    @Comparable(type = 3)
    public float aspectRatio;
    @Comparable(type = 3)
    public boolean isCompact;
    @Comparable(type = 13)
    public CharSequence title;
    @Comparable(type = 13)
    public CharSequence subtitle;

    public AttachmentLayoutComponent(Context context) {
        super("AttachmentLayoutComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Either part may be null; a null child is skipped, so an attachment without
        // mediaComponent shows only its footer.
        Component picture = createPicture(c);
        Component footer = createFooter(c);
        if (this.isCompact) {
            return Row.create(c).alignItems(YogaAlign.CENTER).child(picture).child(footer).build();
        }
        return Column.create(c).child(picture).child(footer).build();
    }

    private Component createPicture(ComponentContext c) {
        if (this.mediaComponent == null) {
            return null;
        }
        // Centering keeps the media in the middle of the compact square or of the aspect-ratio
        // box.
        Column.Builder picture = Column.create(c).justifyContent(YogaJustify.CENTER).alignItems(YogaAlign.CENTER).child(this.mediaComponent);
        // Compact takes priority over aspectRatio, so a compact picture is always 80 by 80 dp
        // whatever ratio is set.
        if (this.isCompact) {
            picture.widthDip(COMPACT_PICTURE_DIP).heightDip(COMPACT_PICTURE_DIP);
        } else if (this.aspectRatio > 0) {
            picture.aspectRatio(this.aspectRatio);
        }
        // Only the value 1 shows the glyph; 0 or any other int leaves it out.
        if (this.showPlayIcon == 1) {
            Text play = new Text();
            play.text = PLAY_GLYPH;
            play.textColor = Color.WHITE;
            play.textSizePx = c.resourceResolver.dipsToPixels(32.0F);
            Component.getCommonProps(play).positionType(YogaPositionType.A01);
            picture.child(play);
        }
        // The overlay is added after the media and the glyph; a null overlay adds nothing.
        picture.child(this.overlay);
        return picture.build();
    }

    private Component createFooter(ComponentContext c) {
        // flexGrow and flexShrink let the text column take the room actionButton leaves and shrink
        // in a narrow row. Long titles are then ellipsized instead of pushing the button out.
        Column.Builder texts = Column.create(c).flexGrow(1.0F).flexShrink(1.0F);
        texts.child(line(this.title, 2, true));
        texts.child(line(this.subtitle, 1, false));
        Text context = line(this.contextText, 1, false);
        // The context line becomes tappable only when it exists and linkClickHandler is set.
        if (context != null && this.linkClickHandler != null) {
            Component.getCommonProps(context).clickHandler(this.linkClickHandler);
        }
        texts.child(context);
        Row.Builder footer = Row.create(c).alignItems(YogaAlign.CENTER).paddingDip(YogaEdge.ALL, 12.0F).child(texts.build()).child(this.actionButton);
        // This handler covers the whole footer row, while the context line keeps the separate
        // handler set on it above.
        if (this.footerClickHandler != null) {
            footer.clickHandler(this.footerClickHandler);
        }
        return footer.build();
    }

    /**
     * Returns null for null or empty text, so callers can pass the result straight to child(); an
     * empty subtitle, for example, adds no line. Text longer than maxLines is cut with an ellipsis
     * at the end.
     */
    private static Text line(CharSequence value, int maxLines, boolean bold) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        Text text = new Text();
        text.text = value;
        text.maxLines = maxLines;
        text.ellipsize = TextUtils.TruncateAt.END;
        if (bold) {
            text.typeface = Typeface.DEFAULT_BOLD;
        }
        return text;
    }
}
