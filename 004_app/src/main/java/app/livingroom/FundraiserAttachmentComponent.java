/*
 * Lays out a padded row: the fundraiser's campaign id as text that grows to fill the row, then a
 * square close icon when removal is allowed. Taps go through Litho events. The layout creates
 * event handlers tagged with CLICK_EVENT or REMOVE_EVENT, and dispatchOnEvent matches the tag and
 * passes the tapped view to the click or remove handler.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The fundraiser attached to a post being composed: its campaign, which opens it, and a remove button unless the post being edited may not change its fundraiser.
 */
public final class FundraiserAttachmentComponent extends Component {
    /**
     * Event ids that dispatchOnEvent uses to tell the two taps apart, so the two values must
     * differ.
     */
    private static final int CLICK_EVENT = 921977712;
    private static final int REMOVE_EVENT = 921977713;

    @Comparable(type = 13)
    public ComposerFundraiserForStoryData fundraiserData;
    @Comparable(type = 13)
    public FundraiserRemoveHandler removeHandler;
    @Comparable(type = 13)
    public FundraiserClickHandler clickHandler;
    @Comparable(type = 3)
    public boolean isRemovalDisabled;

    public FundraiserAttachmentComponent() {
        super("FundraiserForStoryComposerAttachmentComponent");
    }

    public FundraiserAttachmentComponent(Context context) {
        this();
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.paddingDip(YogaEdge.ALL, 12.0f);
        Text name = new Text();
        // Without fundraiser data the text is null and the row shows no name.
        name.text = this.fundraiserData == null ? null : this.fundraiserData.campaignId;
        name.maxLines = 2;
        Component.getCommonProps(name).flexGrow(1.0f);
        // Without a click handler the name gets no event handler and is not clickable.
        if (this.clickHandler != null) {
            Component.getCommonProps(name).clickHandler(Component.newEventHandler(c, CLICK_EVENT, new Object[]{c}));
        }
        row.child(name);
        // Both conditions must hold for the icon to appear. For example, with isRemovalDisabled
        // false but removeHandler null, no icon is drawn.
        if (!this.isRemovalDisabled && this.removeHandler != null) {
            Image remove = new Image();
            remove.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // 24dp is converted to pixels, so the icon keeps the same physical size on any screen
            // density.
            int iconSize = c.resourceResolver.dipsToPixels(24.0f);
            Component.getCommonProps(remove).widthPx(iconSize).heightPx(iconSize).clickHandler(Component.newEventHandler(c, REMOVE_EVENT, new Object[]{c}));
            row.child(remove);
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // An event with any other id, or one whose handler is now null, is ignored.
        if (eventHandler.id == CLICK_EVENT && this.clickHandler != null) {
            this.clickHandler.onClick(((ClickEvent) event).view);
        } else if (eventHandler.id == REMOVE_EVENT && this.removeHandler != null) {
            this.removeHandler.onClick(((ClickEvent) event).view);
        }
        // Click events carry no result, so null is returned in every case.
        return null;
    }
}
