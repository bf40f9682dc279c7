package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * The sheet a living room's controls show under a live video: the story's title and the bell
 * that follows its owner's broadcasts.
 */
public class LiveBottomSheetView extends BaseLinearLayout {
    public final ScrollView scrollView;
    public final TextView titleText;
    public final LiveGamingBellController bellContainer;

    public LiveBottomSheetView(Context context) {
        this(context, null);
    }

    public LiveBottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.titleText = new TextView(context);
        // 8 lines fit the sheet in portrait; landscape cuts it to 2.
        this.titleText.setMaxLines(8);
        this.scrollView = new ScrollView(context);
        this.scrollView.addView(this.titleText);
        this.bellContainer = new LiveGamingBellController(new LiveGamingBellView(context));
        addView(this.scrollView);
        addView(this.bellContainer.view);
    }

    /** Fills the sheet from the story of the props; without a story it keeps what it shows. */
    public final void bind(FeedProps props) {
        GraphQLStory story = props == null ? null : StoryResolver.resolveStory(props);
        if (story == null) {
            return;
        }
        GraphQLTextWithEntities title = story.getTitle();
        this.titleText.setText(title == null ? null : title.getText());
        GraphQLMedia media = StoryAttachmentFinder.findMedia(story);
        GraphQLActor owner = media == null ? null : media.getOwner();
        if (owner != null) {
            this.bellContainer.view.bind(owner, "living_room_sheet", LiveBroadcastHelper.isLiveBroadcast(media.AHZ()), "living_room");
        }
    }

    /** Makes the sheet ready to show again: it opens at the top of its title. */
    public final void prepare() {
        this.scrollView.scrollTo(0, 0);
    }
}
