package app.livingroom;

import com.facebook.audience.snacks.model.RegularStoryCard;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The card of a live story as its owner's bucket shows it: the live story's card, with the owner
 * it is shown under.
 */
public final class OwnerLiveStoryCard extends RegularStoryCard {
    public final GSTModelShape1S0000000 owner;

    public OwnerLiveStoryCard(GSTModelShape1S0000000 owner, Object liveStory) {
        super(liveStory, null);
        this.owner = owner;
    }
}
