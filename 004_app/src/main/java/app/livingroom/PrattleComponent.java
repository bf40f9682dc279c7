package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/** The users chatting about a living room story, drawn without animation in a PrattleView. */
public final class PrattleComponent extends Component {
    // The story's id, as the overlay reads it.
    private static final int STORY_ID = 231;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList prattleUsers;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 story;
    public PrattleDataFetcher dataFetcher;

    public PrattleComponent(Context context) {
        super("LivingRoomPrattleComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new PrattleView(context, null, 0);
    }

    /** Shows the users known so far; with none yet, asks the fetcher for the story's users. */
    @Override
    public void onMount(ComponentContext c, Object content) {
        ((PrattleView) content).setPrattleUsers(this.prattleUsers);
        if ((this.prattleUsers == null || this.prattleUsers.isEmpty()) && this.dataFetcher != null && this.story != null && this.story.A8i(STORY_ID) != null) {
            this.dataFetcher.fetch(this.story.A8i(STORY_ID));
        }
    }
}
