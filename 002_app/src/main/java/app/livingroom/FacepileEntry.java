package app.livingroom;

import com.facebook.graphql.enums.GraphQLPaymentActivityImageEffect;

/**
 * Immutable holder for one face: a user id, the label text shown with it, and the image effect
 * that selects how its avatar is drawn.
 */
public final class FacepileEntry {
    public final String userId;
    public final String label;
    public final GraphQLPaymentActivityImageEffect effect;

    public FacepileEntry(String userId, String label, GraphQLPaymentActivityImageEffect effect) {
        this.userId = userId;
        this.label = label;
        this.effect = effect;
    }
}
