/*
 * Lays out a poll's question as a padded, tappable row, with the icon before the text when one is
 * set. A tap comes back through dispatchOnEvent, which first tells the listener. It then builds a
 * column that repeats the question above the poll's option pills, sharing this component's model,
 * style and listener. That column goes to the shared bottom sheet holder, which dismisses any open
 * sheet before showing the new one.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;

/**
 * A poll of three to six options shown over its video as its question beside an icon; tapping it
 * opens the options in the bottom sheet.
 */
public final class BottomSheetPollComponent extends Component {
    /**
     * The click handler built in onCreateLayout and the branch in dispatchOnEvent both use this
     * id, so they must match for the tap to arrive.
     */
    private static final int PROMPT_CLICK_ID = 1247903121;

    @Comparable(type = 13)
    public PollModel model;
    @Comparable(type = 13)
    public PollActionConfig style;
    @Comparable(type = 13)
    public BottomSheetHolder bottomSheetSession;
    @Comparable(type = 13)
    public Drawable icon;
    @Comparable(type = 13)
    public VideoInteractivityListener listener;

    public BottomSheetPollComponent(Context context) {
        super("BottomSheetPollComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).paddingDip(YogaEdge.ALL, 12);
        if (this.icon != null) {
            Image image = new Image();
            image.drawable = this.icon;
            // marginPx takes pixels, so the 8dp gap after the icon is converted through the
            // context's resource resolver first.
            Component.getCommonProps(image).marginPx(YogaEdge.END, c.resourceResolver.dipsToPixels(8.0f));
            row.child(image);
        }
        row.child(PromptTextComponent.create(c).text(this.model.label).flexShrink(1.0f));
        // The row gets a click handler only when the context has a component scope; without one it
        // still renders, but taps do nothing.
        if (c.componentScope != null) {
            // The handler carries the context as its only parameter, so dispatchOnEvent can build
            // the sheet's components with it.
            row.clickHandler(Component.newEventHandler(c, PROMPT_CLICK_ID, new Object[]{c}));
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == PROMPT_CLICK_ID) {
            ComponentContext c = (ComponentContext) eventHandler.params[0];
            if (this.listener != null) {
                this.listener.onPromptTap();
            }
            // Uses the tapped view's context when the click event has a view, and falls back to
            // the component context's Android context when it has none.
            Context context = ((ClickEvent) event).view != null ? ((ClickEvent) event).view.getContext() : c.androidContext;
            Component sheet = Column.create(c)
                    .paddingDip(YogaEdge.ALL, 16)
                    .child(PromptTextComponent.create(c).text(this.model.label).marginDip(YogaEdge.BOTTOM, 12))
                    .child(PollPillComponent.create(c).model(this.model).style(this.style).listener(this.listener))
                    .build();
            this.bottomSheetSession.show(context, sheet);
        }
        // Returns null for every event, including ids this component does not handle.
        return null;
    }
}
