package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The living room's queue bar: the title of the queue, the place of the playing video in it
 * ("3/8") and, expanded, where the queue comes from. A tap on the bar opens the queue (the
 * secondary action); the add button, shown when showAddButton is set and the viewer may edit the
 * queue, adds a video (the primary action).
 */
public final class QueueBarComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("QueueBarComponent");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int currentPosition;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int totalCount;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerLifecycleListener callbacks;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isLoading;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isEditable;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showAddButton;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isExpanded;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String livingRoomId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isHost;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isQueueEmpty;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sourceLabel;

    public QueueBarComponent(Context context) {
        super("QueueBarComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder textColumn = ContainerFactory.create(c);
        textColumn.child(StyledText.create(c).setText(this.title == null ? "" : this.title).setTextStyle(TextStyle.HEADLINE3).build(CALLER_CONTEXT));
        // An empty queue or one still loading has no place to show.
        if (!this.isQueueEmpty && !this.isLoading) {
            textColumn.child(StyledText.create(c).setText(this.currentPosition + "/" + this.totalCount).setTextStyle(TextStyle.BODY2).build(CALLER_CONTEXT));
        }
        if (this.isExpanded && this.sourceLabel != null) {
            textColumn.child(StyledText.create(c).setText(this.sourceLabel).setTextStyle(TextStyle.BODY3).build(CALLER_CONTEXT));
        }
        textColumn.setFlexGrow(1.0F);
        textColumn.clickHandler(ComponentUtils.createEventHandler(c, 1290546401, new Object[]{c}));

        FlexLayoutBuilder row = RowFactory.create(c);
        row.alignItems(YogaAlign.A03);
        row.child(textColumn.component);
        if (this.showAddButton && (this.isHost || this.isEditable)) {
            StyledTextBuilder addButton = StyledText.create(c).setText("+").setTextStyle(TextStyle.HEADLINE3);
            addButton.setPaddingEdge(YogaEdge.ALL, 12.0F);
            addButton.clickHandler(ComponentUtils.createEventHandler(c, -1413230522, new Object[]{c}));
            row.child(addButton.build(CALLER_CONTEXT));
        }
        row.setPaddingEdge(YogaEdge.ALL, 12.0F);
        return row.component;
    }

    /** -1413230522 is the add button (primary action), 1290546401 the bar itself (secondary). */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            case -1413230522:
                ((QueueBarComponent) (Object) eventHandler.component).callbacks.onPrimaryAction();
                return null;
            case 1290546401:
                ((QueueBarComponent) (Object) eventHandler.component).callbacks.onSecondaryAction();
                return null;
            default:
                return null;
        }
    }
}
