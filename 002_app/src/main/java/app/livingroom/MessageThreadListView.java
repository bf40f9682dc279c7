package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The thread list found in MessageThreadListContainer; no file here uses any member of it.
 */
public class MessageThreadListView extends View {
    public MessageThreadListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
