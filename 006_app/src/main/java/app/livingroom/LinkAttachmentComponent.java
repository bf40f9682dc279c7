/*
 * Litho component for a composer link attachment. buildLayout stacks its children in a column:
 * either a 64 dp gray placeholder while loading or the given preview, then a 24 dp remove button
 * aligned to the end. The button's click handler carries REMOVE_CLICK_ID, and onEvent matches that
 * id to run onRemoveClick.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaAlign;

/**
 * The composer's link attachment: the link's preview, or a placeholder while it loads, with a
 * button that removes the link.
 */
public final class LinkAttachmentComponent extends Component {
    /**
     * Ties the remove button's click handler to onEvent; both places must use this same value.
     */
    private static final int REMOVE_CLICK_ID = 1318291531;
    private static final int LOADING_COLOR = 0xFFE4E6EB;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isLoading;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Runnable onRemoveClick;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Component preview;

    public LinkAttachmentComponent() {
        super("LinkAttachmentComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext componentContext) {
        Column.Builder column = Column.create(componentContext);
        // Loading wins over the preview: while isLoading is set, a preview that is already present
        // is not shown.
        if (this.isLoading) {
            SolidColor placeholder = new SolidColor();
            placeholder.color = LOADING_COLOR;
            Component.builderFor(placeholder).heightPx(DensityUtil2.dpToPx(64.0f));
            column.child(placeholder);
        } else if (this.preview != null) {
            column.child(this.preview);
        }
        Image removeButton = new Image();
        removeButton.drawable = componentContext.androidContext.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        Component.builderFor(removeButton).widthPx(DensityUtil2.dpToPx(24.0f)).heightPx(DensityUtil2.dpToPx(24.0f));
        Component.builderFor(removeButton).alignSelf(YogaAlign.FLEX_END);
        Component.builderFor(removeButton).clickHandler(Component.newEventHandler(componentContext, REMOVE_CLICK_ID, new Object[]{componentContext}));
        column.child(removeButton);
        return column.build();
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object event) {
        // Events from other handlers, or a click with no onRemoveClick set, do nothing; the method
        // returns null in every case.
        if (eventHandler.id == REMOVE_CLICK_ID && this.onRemoveClick != null) {
            this.onRemoveClick.run();
        }
        return null;
    }
}
