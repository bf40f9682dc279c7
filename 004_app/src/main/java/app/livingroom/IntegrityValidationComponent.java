/*
 * Mounts a vertical LinearLayout of two TextViews. On mount, the first is filled with the
 * guided-edit action's title and the second with its message, both read from the tree model by
 * hashed field names. A null action clears both texts. Only guidedEditAction is read when
 * mounting.
 */
package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The integrity validation of a boosted story: the guided-edit action's title and message, for
 * the story and the campaign (and campaign group) it is boosted in.
 */
public final class IntegrityValidationComponent extends Component {
    /**
     * The keys are the String hashCode of the field names, the form getString takes here; renaming
     * a field changes its key.
     */
    private static final int TITLE_KEY = "title".hashCode();
    private static final int MESSAGE_KEY = "message".hashCode();

    @Comparable(type = 13)
    public String campaignId;
    @Comparable(type = 13)
    public String campaignGroupId;
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public GraphServiceTreeModel guidedEditAction;

    public IntegrityValidationComponent() {
        super("IntegrityValidationComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Child order matters: onMount reads index 0 as the title and index 1 as the message.
        column.addView(new TextView(context));
        column.addView(new TextView(context));
        return column;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        // The content is the view built by createMountContent, so the cast and both getChildAt
        // calls rely on its two TextView children.
        LinearLayout column = (LinearLayout) content;
        GraphServiceTreeModel action = this.guidedEditAction;
        ((TextView) column.getChildAt(0)).setText(action == null ? null : action.getString(TITLE_KEY));
        ((TextView) column.getChildAt(1)).setText(action == null ? null : action.getString(MESSAGE_KEY));
    }
}
