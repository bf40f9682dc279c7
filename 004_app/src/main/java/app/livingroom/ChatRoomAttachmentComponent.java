package app.livingroom;

import android.content.Context;

import com.facebook.ipc.composer.model.ComposerChatRoomModel;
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
 * The chat room attached to a post being composed: the room's name, which opens the room while
 * editing a post, and a remove button.
 */
public final class ChatRoomAttachmentComponent extends Component {
    private static final int EDIT_EVENT = 1088457371;
    private static final int REMOVE_EVENT = 1088457372;

    @Comparable(type = 13)
    public ComposerChatRoomModel chatRoom;
    @Comparable(type = 13)
    public ChatRoomRemoveHandler removeHandler;
    @Comparable(type = 3)
    public boolean isEdit;
    @Comparable(type = 13)
    public ChatRoomEditHandler editHandler;

    public ChatRoomAttachmentComponent(Context context) {
        super("ChatRoomComposerAttachmentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.paddingDip(YogaEdge.ALL, 12.0f);
        Text name = new Text();
        name.text = this.chatRoom == null ? null : this.chatRoom.roomName;
        name.maxLines = 1;
        Component.getCommonProps(name).flexGrow(1.0f);
        if (this.isEdit && this.editHandler != null) {
            Component.getCommonProps(name).clickHandler(Component.newEventHandler(c, EDIT_EVENT, new Object[]{c}));
        }
        row.child(name);
        Image remove = new Image();
        remove.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int iconSize = c.resourceResolver.dipsToPixels(24.0f);
        Component.getCommonProps(remove).widthPx(iconSize).heightPx(iconSize).clickHandler(Component.newEventHandler(c, REMOVE_EVENT, new Object[]{c}));
        row.child(remove);
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == EDIT_EVENT && this.editHandler != null) {
            this.editHandler.onClick(((ClickEvent) event).view);
        } else if (eventHandler.id == REMOVE_EVENT && this.removeHandler != null) {
            this.removeHandler.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
