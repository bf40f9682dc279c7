package app.livingroom;

import android.view.View;

/** Takes the chat room off the post being composed. */
public final class ChatRoomRemoveHandler implements View.OnClickListener {
    private static final Logger3 SOURCE = Logger3.forClass(ChatRoomRemoveHandler.class);

    private final ComposerModelHolder holder;

    public ChatRoomRemoveHandler(ComposerModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.holder).getSession().beginTransaction(SOURCE);
        editor.setChatRoomModel(null);
        ((DataChangeNotifier) editor).commit();
    }
}
