/*
 * Lays out a centred column holding one bold white label, then sizes and borders it through common
 * props. The tap is wired to an event handler with a fixed id. dispatchOnEvent routes that id back
 * to clickHandler with the suggestion. A second id forwards error events to Litho's error
 * dispatch.
 */
package app.livingroom;

import android.graphics.Typeface;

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
 * An 80x80 bordered tile showing the label of a sticker suggestion that has no tile of its own; a
 * tap passes the suggestion to clickHandler.
 */
public final class GenericStickerSuggestionComponent extends Component {

    @Comparable(type = 13)
    public GenericStickerSuggestion suggestion;

    @Comparable(type = 13)
    public StickerSuggestionCallbacks clickHandler;

    public GenericStickerSuggestionComponent() {
        super("GenericStickerSuggestionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        label.text = this.suggestion.label;
        // The 12 sp size is converted to pixels, so the label follows the user's font scale.
        label.textSizePx = c.resources.spToPixels(12.0f);
        // -1 is the colour int 0xFFFFFFFF, opaque white; the border uses the same value.
        label.textColor = -1;
        label.textStyle = Typeface.BOLD;
        // The label is limited to two lines so it stays inside the 80 dp tile.
        label.maxLines = 2;
        Component tile = Column.create(c)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .child(label)
            .build();
        BorderBuilder border = Border.create(c);
        border.radiusDip(8.0f);
        border.widthDip(YogaEdge.ALL, 2.0f);
        border.color(YogaEdge.ALL, -1);
        // Size and padding are converted from dp to pixels. The content description repeats the
        // label, and the Button role lets accessibility services announce the tile as a button.
        Component.getCommonProps(tile)
            .widthPx(c.resources.dipsToPixels(80.0f))
            .heightPx(c.resources.dipsToPixels(80.0f))
            .paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(4.0f))
            .border(border.build())
            .clickHandler(Component.newEventHandler(c, -1351902487, new Object[]{c}))
            .contentDescription(this.suggestion.label)
            .accessibilityRole("android.widget.Button");
        return tile;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            case -1351902487: {
                // The component is read from handler.holder instead of this, so the click uses the
                // suggestion and callbacks of the instance the handler was made for.
                GenericStickerSuggestionComponent component = (GenericStickerSuggestionComponent) handler.holder;
                component.clickHandler.OnStickerSelected(component.suggestion);
                return null;
            }
            // Error events are forwarded with the context stored as the handler's first parameter.
            case -1048037474:
                Component.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }
}
