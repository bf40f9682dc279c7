/*
 * Mounts a view of two tappable text rows and fills them from the story in feedProps.
 * createMountContent makes the empty rows once, and onMount sets the listing text and seller name
 * and attaches the two listeners. onUnmount takes the listeners off again. Both rely on the row
 * order made here: child 0 is the listing and child 1 is the seller.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The dialog of a commerce story in a group: a row with the listing (its attachment's title) that
 * goes to clickListener, and a row with the seller's name that goes to secondaryClickListener.
 */
public final class CommerceDialogComponent extends Component {
    public FeedProps feedProps;
    public View.OnClickListener clickListener;
    public View.OnClickListener secondaryClickListener;

    public CommerceDialogComponent(Context context) {
        super("CommerceDialogComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtil.dpToPx(context, 16.0f);
        // There are exactly two rows, each with 16dp side padding and a 48dp minimum height.
        for (int i = 0; i < 2; i++) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(DensityUtil.dpToPx(context, 48.0f));
            row.setPadding(padding, 0, padding, 0);
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return rows;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout rows = (LinearLayout) content;
        // feedProps.story is cast to GraphQLStory. With no props, both rows below end up blank.
        GraphQLStory story = this.feedProps == null ? null : (GraphQLStory) this.feedProps.story;
        GraphQLStoryAttachment attachment = story == null ? null : StoryAttachmentFinder.getAttachment(story);
        GraphQLTextWithEntities title = attachment == null ? null : attachment.getTitle();
        GraphQLActor seller = story == null ? null : AudienceValidator.getActor(story);
        TextView listingRow = (TextView) rows.getChildAt(0);
        // The attachment's title label wins, and the title's text shows only when there is no
        // label. With no attachment the row is blank.
        listingRow.setText(attachment == null ? null : (attachment.getTitleLabel() != null ? attachment.getTitleLabel() : title == null ? null : title.getText()));
        listingRow.setOnClickListener(this.clickListener);
        TextView sellerRow = (TextView) rows.getChildAt(1);
        // A story without an actor leaves the seller row empty, but the row still gets
        // secondaryClickListener.
        sellerRow.setText(seller == null ? null : seller.getName());
        sellerRow.setOnClickListener(this.secondaryClickListener);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        LinearLayout rows = (LinearLayout) content;
        // Clearing the listeners keeps a reused view from sending taps to the listeners of the
        // previous mount.
        rows.getChildAt(0).setOnClickListener(null);
        rows.getChildAt(1).setOnClickListener(null);
    }
}
