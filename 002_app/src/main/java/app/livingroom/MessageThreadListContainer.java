/*
 * Layout wrapper that inflates its content and finds the MessageThreadListView inside it. All
 * three constructors run setUpViews, so the list view is looked up as soon as the container
 * exists.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class MessageThreadListContainer extends BaseLinearLayout {
    public MessageThreadListView messageThreadListView;

    private void setUpViews() {
        setContentView(2132213857);
        this.messageThreadListView = (MessageThreadListView) ViewFinder2.find(this, 2131296454);
    }

    /**
     * Returns the view found during construction; it is looked up once, not on each call.
     */
    public MessageThreadListView getMessageThreadListView() {
        return this.messageThreadListView;
    }

    public MessageThreadListContainer(Context context) {
        super(context);
        setUpViews();
    }

    public MessageThreadListContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setUpViews();
    }

    public MessageThreadListContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setUpViews();
    }
}
