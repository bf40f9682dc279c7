/*
 * Declares how a reaction footer's state is set, a reaction is bound or set, and its identifier
 * read.
 */
package app.livingroom;

public interface ReactionCallbacks {

    void setFooterState(boolean state, boolean reactionChanged);

    void bindReaction(FeedbackReaction reaction, boolean fromCache);

    int getReactionIdentifier();
    void setReaction(FeedbackReaction reaction, boolean animate);

}
