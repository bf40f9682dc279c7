/*
 * Builds an 80dp square tile for a memories sticker suggestion. The tile shows the suggestion's
 * thumbnail cropped to fill the square, with its label, when present, laid over it in bold white
 * near the bottom-left corner. onCreateLayout attaches a click handler under an id that
 * dispatchOnEvent switches on, and a tap there hands the component's suggestion to its
 * clickHandler. The placeholder lookup reads contextProvider, which the constructor builds from
 * the context's service locator.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

/**
 * An 80x80 tile showing the thumbnail of a memories suggestion with its label along the bottom; a
 * tap passes the suggestion to clickHandler.
 */
public final class MediaStickerSuggestionComponent extends Component {

    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("MediaStickerSuggestionComponentSpec");

    @Comparable(type = 13)
    public MediaStickerSuggestion suggestion;

    @Comparable(type = 13)
    public StickerSuggestionCallbacks clickHandler;

    public ScopeSnapshot contextProvider;

    public MediaStickerSuggestionComponent(Context context) {
        super("MediaStickerSuggestionComponent");
        // Built once per component so that onCreateLayout can pass it to the placeholder lookup.
        this.contextProvider = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        MediaStickerSuggestion suggestion = this.suggestion;
        // This is 80dp in pixels for the current screen, for example 160 px at density 2.0. Both
        // the thumbnail and the whole tile use it, so the tile stays square.
        int size = c.resources.dipsToPixels(80.0f);
        PlaceholderProvider placeholder = (PlaceholderProvider) ServiceLocator.getInstance(0, 17792, this.contextProvider);
        ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(c);
        image.A1d(UriParser.parse(suggestion.thumbnailUri));
        image.A1e(CALLER_CONTEXT);
        ImageAttachmentOptionsBuilder options = ImageAttachmentOptions.builder();
        // The placeholder drawable stands in until the thumbnail has loaded.
        options.setPlaceholderDrawable(placeholder.getPlaceholderDrawable(c.androidContext));
        ((BaseImageOptionsBuilder) options).setScaleType(ImageScaleType.CENTER_CROP);
        image.A1f(options.build());
        Component thumbnail = image.build();
        // The thumbnail is sized explicitly to fill the whole square.
        Component.getCommonProps(thumbnail).widthPx(size).heightPx(size);

        Column.Builder tile = Column.create(c).child(thumbnail);
        // Without a label, the tile is the thumbnail alone.
        if (suggestion.label != null) {
            Text label = new Text();
            label.text = suggestion.label;
            label.textSizePx = c.resources.spToPixels(12.0f);
            // -1 is opaque white as an Android color int.
            label.textColor = -1;
            label.textStyle = Typeface.BOLD;
            label.isSingleLine = true;
            // Absolute positioning takes the label out of the column's flow, so it lies over the
            // thumbnail 6dp from the bottom and left edges instead of below it.
            Component.getCommonProps(label)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionPx(YogaEdge.BOTTOM, c.resources.dipsToPixels(6.0f))
                .positionPx(YogaEdge.LEFT, c.resources.dipsToPixels(6.0f));
            tile.child(label);
        }
        Component layout = tile.build();
        // clipToOutline keeps the children inside the tile's outline. The click handler's id must
        // equal the first case in dispatchOnEvent, and its params carry c. The label doubles as
        // the content description, so a tile without a label has none.
        Component.getCommonProps(layout)
            .widthPx(size)
            .heightPx(size)
            .clipToOutline(true)
            .clickHandler(Component.newEventHandler(c, -1351902487, new Object[]{c}))
            .contentDescription(suggestion.label)
            .accessibilityRole("android.widget.Button");
        return layout;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            case -1351902487: {
                MediaStickerSuggestionComponent component = (MediaStickerSuggestionComponent) handler.holder;
                // The holder is the component the handler was made for, so the suggestion is read
                // from it and not from this.
                component.clickHandler.OnStickerSelected(component.suggestion);
                return null;
            }
            // Error events are forwarded using the ComponentContext carried as the handler's first
            // param.
            case -1048037474:
                Component.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            default:
                // Any other handler id is ignored.
                return null;
        }
    }
}
