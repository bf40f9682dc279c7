package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import android.content.Context;

/**
 * The poll a video ad carries, over its video: the poll's question and its options, one under the
 * other; nothing for a story without a poll.
 */
public final class VideoAdsPollComponent extends BaseComponent {
    public final Context androidContext;
    public FeedProps feedUnit;
    public VideoPlayer2 playbackStatus;
    public PlayerType playerType;

    public VideoAdsPollComponent(Context context) {
        super("VideoAdsPollComponent");
        this.androidContext = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Object story = this.feedUnit == null ? null : this.feedUnit.value;
        GraphQLMedia media = story instanceof GraphQLStory ? FeedUnitExtractor.getMedia((GraphQLStory) story) : null;
        // The poll of the video (video_poll), as PollStickerConfig reads it.
        GQLTypeModelWTreeShape1S0000000 poll = media == null ? null : media.getModel(-1617964797);
        Column.Builder column = Column.create(c);
        if (poll == null) {
            return column.build();
        }
        Text question = new Text();
        question.text = poll.AJK(656);
        question.textStyle = android.graphics.Typeface.BOLD;
        column.child(question);
        for (int i = 0; PollStickerConfig.getOptionNode(poll, i) != null; i++) {
            Text option = new Text();
            option.text = PollStickerConfig.getOptionNode(poll, i).getString(869);
            column.child(option);
        }
        return column.build();
    }
}
