/*
 * Lays out the results card as one column whose rows appear only for the props that are set, so
 * any mix of avatar, icon, texts, progress and buttons is valid. Both buttons share one event
 * handler id, so a tap on either reaches the same onClick listener. The listener gets the tapped
 * view and can tell the buttons apart only through it.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The first page of the game show results: the player's avatar and icon, a title and subtitle, a
 * progress line (the percent answered and its text, between the start and end drawables) and the
 * primary and secondary buttons, both handled by onClick. Style resources (iconSize,
 * iconBackground, progressIcon) are kept with the card's props.
 */
public final class ResultsSectionComponent extends Component {
    /**
     * The event id that ties the buttons' click handler to dispatchOnEvent; it must match the
     * check made there.
     */
    private static final int BUTTON_CLICK = 1;

    @Comparable(type = 13)
    public String avatarUrl;
    @Comparable(type = 13)
    public Drawable icon;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 3)
    public int iconSize;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 3)
    public int iconBackground;
    @Comparable(type = 3)
    public int padding;
    @Comparable(type = 3)
    public int progress;
    @Comparable(type = 13)
    public Drawable progressStart;
    @Comparable(type = 13)
    public Drawable progressEnd;
    @Comparable(type = 13)
    public String progressText;
    @Comparable(type = 3)
    public int progressIcon;
    @Comparable(type = 3)
    public int progressPadding;
    @Comparable(type = 13)
    public String primaryButtonText;
    @Comparable(type = 13)
    public String secondaryButtonText;
    @Comparable(type = 13)
    public View.OnClickListener onClick;

    public ResultsSectionComponent() {
        super("ResultsSectionComponent");
    }

    /**
     * Shared by the title, subtitle, progress texts and buttons. textColor -1 has every bit set,
     * which is opaque white in ARGB.
     */
    private static Text text(CharSequence value) {
        Text text = new Text();
        text.text = value;
        text.textColor = -1;
        return text;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // A null avatar URL, icon, title or subtitle drops its row instead of drawing an empty
        // one.
        if (this.avatarUrl != null) {
            UriTileComponent avatar = new UriTileComponent();
            avatar.uri = this.avatarUrl;
            column.child(avatar);
        }
        if (this.icon != null) {
            Image image = new Image();
            image.drawable = this.icon;
            column.child(image);
        }
        if (this.title != null) {
            column.child(text(this.title));
        }
        if (this.subtitle != null) {
            column.child(text(this.subtitle));
        }
        // The progress line shows only when there is progress text or a start drawable; an end
        // drawable or a progress value alone is not enough.
        if (this.progressText != null || this.progressStart != null) {
            Column.Builder progressColumn = Column.create(c);
            if (this.progressStart != null) {
                Image start = new Image();
                start.drawable = this.progressStart;
                progressColumn.child(start);
            }
            if (this.progressText != null) {
                progressColumn.child(text(this.progressText));
            }
            // Once the line shows, the percent always shows too, unclamped. For example, progress
            // 40 reads "40%".
            progressColumn.child(text(this.progress + "%"));
            if (this.progressEnd != null) {
                Image end = new Image();
                end.drawable = this.progressEnd;
                progressColumn.child(end);
            }
            Component progressLine = progressColumn.build();
            // progressPadding pads the progress line on all sides, separately from the padding on
            // the whole card.
            Component.getCommonProps(progressLine).paddingPx(YogaEdge.ALL, this.progressPadding);
            column.child(progressLine);
        }
        if (this.primaryButtonText != null) {
            column.child(button(this.primaryButtonText));
        }
        if (this.secondaryButtonText != null) {
            column.child(button(this.secondaryButtonText));
        }
        Component card = column.build();
        // The padding is applied in pixels to the outer column after it is built.
        Component.getCommonProps(card).paddingPx(YogaEdge.ALL, this.padding);
        return card;
    }

    private Component button(String label) {
        Text button = text(label);
        // Each button gets a new handler carrying BUTTON_CLICK and no params; Litho routes the
        // click back to this component's dispatchOnEvent.
        Component.getCommonProps(button).clickHandler(new EventHandler(this, BUTTON_CLICK, null));
        return button;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Other event ids and a null listener are ignored, and the method returns null for every
        // event.
        if (eventHandler.id == BUTTON_CLICK && this.onClick != null) {
            // A click event passes on its view; any other event type gives the listener a null
            // view.
            this.onClick.onClick(event instanceof ClickEvent ? ((ClickEvent) event).view : null);
        }
        return null;
    }
}
