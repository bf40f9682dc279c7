package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.HashMap;
import java.util.Map;

/**
 * The data the reaction list keeps for each card it was given, by the card's id (field 535). A
 * card first asked for has arrived in a fetched page, so its data starts with status "SUCCESS".
 */
public final class ReactionCardStore {
    private final Map<String, ReactionCardData> cards = new HashMap<>();

    public final synchronized ReactionCardData getCardData(GSTModelShape1S0000000 card) {
        String id = card.getString(535);
        ReactionCardData data = this.cards.get(id);
        if (data == null) {
            data = new ReactionCardData(card, "SUCCESS");
            this.cards.put(id, data);
        }
        return data;
    }
}
