package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** What the card store keeps of one reaction card: its model and the status of its load. */
public final class ReactionCardData implements ReactionCardListener {
    public final GSTModelShape1S0000000 card;
    public String status;

    public ReactionCardData(GSTModelShape1S0000000 card, String status) {
        this.card = card;
        this.status = status;
    }
}
