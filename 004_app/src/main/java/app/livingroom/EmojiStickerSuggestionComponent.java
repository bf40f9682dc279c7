/*
 * Lays out an 80dp square tile with the suggestion's emoji at 40sp, centred on both axes, using
 * the emoji text as its content description and a button role. dispatchOnEvent matches the tile's
 * click handler id and hands the suggestion to clickHandler; a second id forwards error events.
 * When not searching, a 2dp white border with 8dp corners frames the tile.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/**
 * An 80x80 tile showing a suggested emoji; a tap passes the suggestion to clickHandler. Among
 * search results the emoji stands bare, otherwise in a white rounded frame like the other tiles.
 */
public final class EmojiStickerSuggestionComponent extends Component {

    @Comparable(type = 13)
    public EmojiStickerSuggestion suggestion;

    @Comparable(type = 3)
    public boolean isSearching;

    @Comparable(type = 13)
    public StickerSuggestionCallbacks clickHandler;

    public EmojiStickerSuggestionComponent() {
        super("EmojiStickerSuggestionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text emoji = new Text();
        emoji.text = this.suggestion.getEmoji().getText();
        // Sizing in sp lets the emoji scale with the font setting, while the tile itself is sized
        // in dp.
        emoji.textSizePx = c.resources.spToPixels(40.0f);
        emoji.isSingleLine = true;
        Component tile = Column.create(c)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .child(emoji)
            .build();
        Component.getCommonProps(tile)
            .widthPx(c.resources.dipsToPixels(80.0f))
            .heightPx(c.resources.dipsToPixels(80.0f))
            .clickHandler(Component.newEventHandler(c, -1351902487, new Object[]{c}))
            .contentDescription(this.suggestion.getEmoji().getText())
            .accessibilityRole("android.widget.Button");
        if (!this.isSearching) {
            BorderBuilder border = Border.create(c);
            border.radiusDip(8.0f);
            border.widthDip(YogaEdge.ALL, 2.0f);
            // -1 is the colour int 0xFFFFFFFF, opaque white.
            border.color(YogaEdge.ALL, -1);
            Component.getCommonProps(tile).border(border.build());
        }
        return tile;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            case -1351902487: {
                // The component comes from handler.holder, so the tap uses the suggestion and
                // clickHandler of the component the handler was made for.
                EmojiStickerSuggestionComponent component = (EmojiStickerSuggestionComponent) handler.holder;
                component.clickHandler.OnStickerSelected(component.suggestion);
                return null;
            }
            case -1048037474:
                Component.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }
}
