/*
 * Lays out a tappable row from the public fields, which must be set before onCreateLayout runs: a
 * 48dp Fresco image, then a column of text lines that takes the leftover width, then the optional
 * join button. The row gets 12dp padding on every side and a click handler that targets this
 * component. Litho sends the tap back to dispatchOnEvent, which passes unitType and unitId to the
 * analytics provider.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * A reaction unit's image block for a group: the group's image at the start, then its title in
 * bold over the subtitle, description and attribution lines present, and the join button at the
 * end when there is one. A tap on the block dispatches the unit's action.
 */
public final class ReactionGroupImageBlockComponent extends Component {
    /**
     * One caller context shared by every instance and handed to each image, so all image loads
     * from this block are attributed to this class.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(ReactionGroupImageBlockComponent.class);

    public final Context context;
    @Comparable(type = 13)
    public Uri imageUri;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 13)
    public String description;
    @Comparable(type = 13)
    public String attributionText;
    @Comparable(type = 13)
    public AnalyticsProvider2 analyticsProvider;
    @Comparable(type = 13)
    public ImageSizeOptions imageSizeOptions;
    @Comparable(type = 13)
    public String unitType;
    @Comparable(type = 13)
    public String unitId;
    @Comparable(type = 13)
    public String loggingData;
    @Comparable(type = 10)
    public Component joinButton;

    public ReactionGroupImageBlockComponent(Context context) {
        super("ReactionGroupImageBlockComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.alignItems(YogaAlign.CENTER);
        FrescoImageComponent image = new FrescoImageComponent(c.androidContext);
        image.imageUri = imageUri;
        image.callerContext = CALLER_CONTEXT;
        // Sizes are given in dp and turned into pixels, so the image keeps its physical size on
        // every screen; at density 2.0 the 48dp side becomes 96px.
        Component.getCommonProps(image).widthPx(c.resourceResolver.dipsToPixels(48.0f));
        Component.getCommonProps(image).heightPx(c.resourceResolver.dipsToPixels(48.0f));
        row.child(image);
        Column.Builder lines = Column.create(c);
        // The title line is always added, with no null check, and always comes first in bold.
        lines.child(line(title, Typeface.BOLD));
        // The optional lines keep this fixed order and a null one is skipped; with only a
        // description set, the column holds the title and the description.
        for (String text : new String[] {subtitle, description, attributionText}) {
            if (text != null) {
                lines.child(line(text, Typeface.NORMAL));
            }
        }
        Component column = lines.build();
        // A flex grow of 1 lets the column take all width the image and button leave, which pushes
        // the join button to the end edge.
        Component.getCommonProps(column).flexGrow(1.0f);
        Component.getCommonProps(column).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        row.child(column);
        if (joinButton != null) {
            row.child(joinButton);
        }
        Component layout = row.build();
        Component.getCommonProps(layout).paddingDip(YogaEdge.ALL, 12.0f);
        // The handler names this component as its target, so Litho delivers the tap to
        // dispatchOnEvent below.
        Component.getCommonProps(layout).clickHandler(new EventHandler(this, 1, null));
        return layout;
    }

    /**
     * Each line is a Text with the given Typeface style constant; size and colour stay at the Text
     * defaults.
     */
    private static Text line(String text, int style) {
        Text line = new Text();
        line.text = text;
        line.textStyle = style;
        return line;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Events other than a click are ignored, and so is a click when no analytics provider is
        // set; the method always returns null.
        if (event instanceof ClickEvent && analyticsProvider != null) {
            analyticsProvider.dispatchAction(unitType, unitId, null);
        }
        return null;
    }
}
