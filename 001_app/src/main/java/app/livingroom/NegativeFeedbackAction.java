/*
 * An immutable value built from a NegativeFeedbackActionBuilder: the constructor copies the
 * builder's eight fields. equals and hashCode both use the same eight fields, so two equal actions
 * always hash alike and can serve as keys in sets and maps.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.google.common.base.Objects;

/**
 * One thing a viewer can do against a story (hide, report ...): its title, the confirmation it
 * asks for and the texts shown once it is done.
 */
public final class NegativeFeedbackAction {
    public final GraphQLNegativeFeedbackActionType actionType;
    public final String id;
    public final String title;
    public final String confirmationHeader;
    public final String confirmationMessage;
    public final String confirmationButtonLabel;
    public final String completedTitle;
    public final String completedSubtitle;

    /**
     * The fields are read once here, so changing the builder afterwards does not change this
     * action.
     */
    public NegativeFeedbackAction(NegativeFeedbackActionBuilder builder) {
        this.actionType = builder.actionType;
        this.id = builder.id;
        this.title = builder.title;
        this.confirmationHeader = builder.confirmationHeader;
        this.confirmationMessage = builder.confirmationMessage;
        this.confirmationButtonLabel = builder.confirmationButtonLabel;
        this.completedTitle = builder.completedTitle;
        this.completedSubtitle = builder.completedSubtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make equals asymmetric.
        if (!(obj instanceof NegativeFeedbackAction)) {
            return false;
        }
        NegativeFeedbackAction other = (NegativeFeedbackAction) obj;
        // actionType is an enum constant and is compared by identity. The strings go through
        // Objects.equal, which counts two nulls as equal.
        return this.actionType == other.actionType && Objects.equal(this.id, other.id) && Objects.equal(this.title, other.title)
                && Objects.equal(this.confirmationHeader, other.confirmationHeader) && Objects.equal(this.confirmationMessage, other.confirmationMessage)
                && Objects.equal(this.confirmationButtonLabel, other.confirmationButtonLabel) && Objects.equal(this.completedTitle, other.completedTitle)
                && Objects.equal(this.completedSubtitle, other.completedSubtitle);
    }

    @Override
    public final int hashCode() {
        // It hashes the same eight fields that equals compares, so it agrees with equals.
        return Objects.hashCode(this.actionType, this.id, this.title, this.confirmationHeader, this.confirmationMessage, this.confirmationButtonLabel, this.completedTitle, this.completedSubtitle);
    }
}
