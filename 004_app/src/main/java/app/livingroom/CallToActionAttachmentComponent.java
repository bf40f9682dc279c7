/*
 * Lays out a column of the wrapped attachment component, an optional overlay and an optional bold
 * action label. The overlay is created from its slot on each layout. The label text gets a click
 * handler under a fixed event id. dispatchOnEvent matches that id and sends the tapped view to the
 * binder together with the label and click listener, or straight to the click listener when no
 * binder is set.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

/**
 * A link attachment with its call-to-action: the attachment as the wrapped component shows it,
 * the overlay slot laid over it, and the call-to-action row under it, whose tap goes through the
 * binder to the click listener and the action's link (label).
 */
public final class CallToActionAttachmentComponent extends Component {
    private static final int ACTION_COLOR = 0xFF1877F2;

    @Comparable(type = 10)
    public Component prevComponent;
    @Comparable(type = 13)
    public StoryAttachmentHolder item;
    @Comparable(type = 13)
    public ActionHandler3 attachmentInfo;
    @Comparable(type = 13)
    public String label;
    @Comparable(type = 13)
    public AttachmentViewBinder binder;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    public ComponentSlot overlay;

    public CallToActionAttachmentComponent(Context context) {
        super("AttachmentCallToActionComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.prevComponent != null) {
            column.child(this.prevComponent);
        }
        Component overlayComponent = this.overlay == null ? null : this.overlay.create(c);
        if (overlayComponent != null) {
            // ABSOLUTE positioning at 0 px from TOP and START takes the overlay out of the column
            // flow and lays it over the attachment; without it the overlay would be stacked under
            // the attachment and push the action row down.
            Component.getCommonProps(overlayComponent).positionType(YogaPositionType.ABSOLUTE).positionPx(YogaEdge.TOP, 0).positionPx(YogaEdge.START, 0);
            column.child(overlayComponent);
        }
        if (this.label != null) {
            Text action = new Text();
            action.text = this.label;
            action.textColor = ACTION_COLOR;
            action.textStyle = Typeface.BOLD;
            action.isSingleLine = true;
            // The id 1633419839 here must match the check in dispatchOnEvent, or taps on the label
            // reach no listener; the context is the handler's only parameter.
            Component.getCommonProps(action).paddingDip(YogaEdge.ALL, 12.0f).clickHandler(ComponentUtils.newEventHandler(c, 1633419839, new Object[]{c}));
            column.child(action);
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == 1633419839) {
            // The handler's dispatcher is read as this component type, so the binder, label and
            // listener used below come from that instance rather than from this.
            CallToActionAttachmentComponent component = (CallToActionAttachmentComponent) (Object) eventHandler.dispatcher;
            View view = ((ClickEvent) event).view;
            if (component.binder != null) {
                component.binder.onClick(view, component.label, component.clickListener);
            } else if (component.clickListener != null) {
                component.clickListener.onClick(view);
            }
        }
        return null;
    }
}
