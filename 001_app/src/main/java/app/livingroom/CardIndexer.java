package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryCard;
import com.google.common.collect.ImmutableList;

/** Finds the card a bucket opens at. */
public final class CardIndexer {
    public static final IndexOptions sDefaultIndexOptions = new IndexOptions(false);

    /**
     * The index of the card with cardId when one is given and found; otherwise startIndex when
     * the bucket has that many cards, else fallbackIndex when it has that many; -1 when it has
     * none to open at.
     */
    public static int findCardIndex(StoryBucket bucket, String cardId, int startIndex, int fallbackIndex, IndexOptions options) {
        ImmutableList cards = bucket == null ? ImmutableList.of() : bucket.A0C();
        if (cardId != null) {
            for (int i = 0; i < cards.size(); i++) {
                if (cardId.equals(((StoryCard) cards.get(i)).getId())) {
                    return i;
                }
            }
            if (options.requireCard) {
                return -1;
            }
        }
        if (startIndex >= 0 && startIndex < cards.size()) {
            return startIndex;
        }
        return fallbackIndex >= 0 && fallbackIndex < cards.size() ? fallbackIndex : -1;
    }

    /** How a card is looked for: requireCard gives -1 when the asked card is not in the bucket. */
    public static final class IndexOptions {
        public final boolean requireCard;

        public IndexOptions(boolean requireCard) {
            this.requireCard = requireCard;
        }
    }
}
