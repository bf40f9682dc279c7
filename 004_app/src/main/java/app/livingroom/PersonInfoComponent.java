/*
 * Lays out a column holding the bold one-line name and, only for a non-empty subtitle, a second
 * text of up to two lines. The whole column gets an internal click handler with id CLICK.
 * dispatchOnEvent turns that click into a PymkOpenProfileParams for clickHandler, carrying userId,
 * the tracking codes both as text and as the node itself, and the source tag "pymk_name".
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

/**
 * The texts of a suggested person's row: the name, and under it why the person is suggested. A tap
 * goes to clickHandler with the person's id and tracking codes.
 */
public final class PersonInfoComponent extends Component {
    /** The kind of component this is, as its builders tell it apart. */
    public static final Object TYPE_TOKEN = PersonInfoComponent.class;
    /**
     * Ties the handler built in onCreateLayout to the branch in dispatchOnEvent, so both places
     * must use this same value.
     */
    private static final int CLICK = -1469617063;

    @Comparable(type = 13)
    public String name;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 5)
    public ImmutableList pages;
    @Comparable(type = 13)
    public FriendshipState friendshipState;
    @Comparable(type = 13)
    public String userId;
    @Comparable(type = 13)
    public String imageUri;
    @Comparable(type = 13)
    public ArrayNode trackingCodes;
    @Comparable(type = 12)
    public EventHandler clickHandler;

    public PersonInfoComponent(Context context) {
        super("PersonInfoComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        Text nameText = new Text();
        nameText.text = this.name;
        nameText.textStyle = Typeface.BOLD;
        nameText.maxLines = 1;
        column.child(nameText);
        // A null or empty subtitle adds no second line, and the name then stands alone in the
        // column.
        if (this.subtitle != null && !this.subtitle.isEmpty()) {
            Text subtitleText = new Text();
            subtitleText.text = this.subtitle;
            subtitleText.maxLines = 2;
            column.child(subtitleText);
        }
        Component info = column.build();
        Component.getCommonProps(info).clickHandler(new EventHandler(this, CLICK, null));
        return info;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // With no clickHandler set, the tap is dropped. Null tracking codes give a null string
        // rather than the text "null"; otherwise the node's toString gives its JSON text, for
        // example ["a","b"] for a two-element array.
        if (eventHandler.id == CLICK && this.clickHandler != null) {
            this.clickHandler.dispatchEvent(new PymkOpenProfileParams(this.userId, this.trackingCodes == null ? null : this.trackingCodes.toString(), "pymk_name", this.trackingCodes));
        }
        return null;
    }
}
