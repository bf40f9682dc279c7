/*
 * Builds one Litho row that uses SPACE_BETWEEN to push its two children to opposite ends: a
 * horizontal pile of overlapping thumbnails first and a row of buttons packed to the end second.
 * Both children are added on every layout, even when empty, so the buttons stay at the end when
 * there are no photos. The layout is rebuilt from the four comparable props, and the class holds
 * no other state.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.media.model.MediaModel;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * The footer row of the camera-roll unit: a pile of small thumbnails of the picked photos at the
 * start, which goes to imagePileHandler when tapped, and a button for each action at the end,
 * which goes to footerClickHandler.
 */
public final class FooterRowSection extends Component {
    /**
     * Thumbnail side, and how far each later thumbnail slides back over the previous one, both in
     * dips; with 32 and 12, each thumbnail shows 20 dips before the next covers it.
     */
    private static final int PILE_SIZE_DIP = 32;
    private static final int PILE_OVERLAP_DIP = 12;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList<FooterAction> actions;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler footerClickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler imagePileHandler;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList<MediaModel> pilePhotos;

    public FooterRowSection(Context context) {
        super("FooterRowSection");
    }

    /** The action's name as a button label: SEE_ALL_PHOTOS reads "See all photos". */
    private static String label(FooterAction action) {
        // Locale.US keeps the lowercasing the same whatever the device locale; enum names are
        // never empty, so charAt(0) always finds a character.
        String words = action.name().replace('_', ' ').toLowerCase(Locale.US);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER).justifyContent(YogaJustify.SPACE_BETWEEN);
        Row.Builder pile = Row.create(c).alignItems(YogaAlign.CENTER);
        // A null or empty list leaves the pile row empty and without a click handler, so taps on
        // that end of the footer do nothing.
        if (this.pilePhotos != null && !this.pilePhotos.isEmpty()) {
            int sizePx = c.resourceResolver.dipsToPixels(PILE_SIZE_DIP);
            int overlapPx = c.resourceResolver.dipsToPixels(PILE_OVERLAP_DIP);
            boolean first = true;
            for (MediaModel photo : this.pilePhotos) {
                FrescoImageComponent thumbnail = new FrescoImageComponent(c.androidContext);
                thumbnail.imageUri = photo.uri == null ? null : android.net.Uri.parse(photo.uri);
                Component.getOrCreateCommonProps(thumbnail).widthPx(sizePx).heightPx(sizePx)
                        .marginPx(YogaEdge.LEFT, first ? 0 : -overlapPx);
                pile.child(thumbnail);
                first = false;
            }
            // The handler goes on the whole pile rather than on each thumbnail, so a tap on any
            // thumbnail sends the same event.
            if (this.imagePileHandler != null) {
                pile.clickHandler(this.imagePileHandler);
            }
        }
        row.child(pile);
        Row.Builder buttons = Row.create(c).justifyContent(YogaJustify.FLEX_END);
        if (this.actions != null) {
            for (FooterAction action : this.actions) {
                // Every button shares footerClickHandler; buttons differ only in the label that
                // label(action) gives them.
                ButtonComponent button = new ButtonComponent();
                button.text = label(action);
                if (this.footerClickHandler != null) {
                    Component.getOrCreateCommonProps(button).clickHandler(this.footerClickHandler);
                }
                buttons.child(button);
            }
        }
        row.child(buttons);
        return row.build();
    }
}
