package app.livingroom;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * Builds a groups promo card as one column: the header image (framed when highlighted), the title,
 * the secondary text, then a row with the primary and secondary buttons and the corner action. The card's own
 * click and long click run clickHandler and longClickHandler; each prop set after creation is
 * followed by invalidate().
 */
public class PromoCardBuilderBase extends Component.Builder<PromoCardBuilderBase> {
    private static final int BORDER_COLOR = 0xFFCED0D4;

    public final int variant;
    public CallerContext callerContext;
    public Integer primaryContentColorRes;
    public Integer secondaryContentColorRes;
    public ImageRequest4 image;
    public CardImageSize imageSize;
    public CharSequence title;
    public String secondaryContentText;
    public StoryHighlight highlight;
    public boolean highlightEnabled;
    public Component primaryButton;
    /** The button beside the primary one, or null for none. */
    public ButtonBuilder secondaryButton;
    /** The most lines the secondary text takes; 0 leaves it unbounded. */
    public int subtitleLines;
    /** Whether the buttons take taps; a card whose buttons are off shows them dimmed and disabled. */
    public boolean buttonsEnabled = true;
    /** How the card shows; DEFAULT, or null, for the plain card. */
    public Integer visibility;
    public PromoCardAction action;
    public EventHandler longClickHandler;
    public EventHandler clickHandler;
    public int revision;
    /** The most lines the title takes; 2 unless set, and 0 for no limit. */
    public Integer titleMaxLines;
    /** Whether the card is drawn framed by a thin rounded border. */
    public boolean hasBorder;
    /** Text shown under the secondary text, or null for none. */
    public ContentPadding contentPadding;

    public PromoCardBuilderBase(ComponentContext c, int variant) {
        this.variant = variant;
        init(c, 0, 0, Column.create(c).build());
    }

    @Override
    public PromoCardBuilderBase getThis() {
        return this;
    }

    /** A required prop must not be null. */
    public Object checkProp(Object value) {
        if (value == null) {
            throw new NullPointerException("A promo card prop was null");
        }
        return value;
    }

    public PromoCardBuilderBase titleText(CharSequence text) {
        this.title = text;
        return this;
    }

    public PromoCardBuilderBase primaryButton(ComponentBuilder button) {
        this.primaryButton = button.build();
        return this;
    }

    public void invalidate() {
        this.revision++;
    }

    private int contentColor(Integer colorRes) {
        int res = colorRes != null && colorRes == 2 ? R.color.promo_card_secondary_text : R.color.promo_card_primary_text;
        return this.context.getAndroidContext().getColor(res);
    }

    public Component build(CallerContext callerContext) {
        ComponentContext c = this.context;
        Column card = (Column) this.component;
        card.children = null;
        if (this.image != null) {
            Component header = this.image.toComponent(c);
            int height = this.imageSize == CardImageSize.SIZE_1 ? 120 : 160;
            Component.builderFor(header).heightPx((int) (height * c.getResources().getDisplayMetrics().density));
            if (this.highlightEnabled && this.highlight != null) {
                Component frame = Column.create(c).child(header).build();
                Component.builderFor(frame).background(new ColorDrawable(c.getAndroidContext().getColor(R.color.promo_card_highlight)));
                Component.builderFor(frame).paddingPx(YogaEdge.ALL, 4);
                header = frame;
            }
            addChild(card, header);
        }
        if (this.title != null) {
            Text title = new Text();
            title.text = this.title;
            title.textColor = contentColor(this.primaryContentColorRes);
            title.maxLines = this.titleMaxLines == null ? 2 : this.titleMaxLines > 0 ? this.titleMaxLines : Integer.MAX_VALUE;
            addChild(card, title);
        }
        if (this.secondaryContentText != null && !this.secondaryContentText.isEmpty()) {
            Text secondary = new Text();
            secondary.text = this.secondaryContentText;
            secondary.textColor = contentColor(this.secondaryContentColorRes);
            if (this.subtitleLines > 0) {
                secondary.maxLines = this.subtitleLines;
            }
            addChild(card, secondary);
        }
        if (this.contentPadding != null && this.contentPadding.padding != null && this.contentPadding.padding.text != null) {
            Text description = new Text();
            description.text = this.contentPadding.padding.text;
            description.textColor = contentColor(this.secondaryContentColorRes);
            if (this.contentPadding.padding.maxLines > 0) {
                description.maxLines = this.contentPadding.padding.maxLines;
            }
            addChild(card, description);
        }
        Row.Builder actions = Row.create(c);
        if (this.primaryButton != null) {
            actions.child(this.primaryButton);
        }
        if (this.secondaryButton != null) {
            actions.child(this.secondaryButton.build());
        }
        if (this.action != null) {
            Text corner = new Text();
            corner.text = this.action.label;
            Component.builderFor(corner).clickHandler(this.action.handler);
            actions.child(corner);
        }
        Component actionRow = actions.build();
        if (!this.buttonsEnabled) {
            Component.builderFor(actionRow).enabled(false).alpha(0.5f);
        }
        addChild(card, actionRow);
        if (this.hasBorder) {
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(8 * c.getResources().getDisplayMetrics().density);
            border.setStroke(1, BORDER_COLOR);
            Component.builderFor(card).background(border);
        }
        if (this.clickHandler != null) {
            clickHandler(this.clickHandler);
        }
        if (this.longClickHandler != null) {
            longClickHandler(this.longClickHandler);
        }
        return card;
    }

    private static void addChild(Column card, Component child) {
        if (card.children == null) {
            card.children = new java.util.ArrayList<>();
        }
        card.children.add(child);
    }
}
