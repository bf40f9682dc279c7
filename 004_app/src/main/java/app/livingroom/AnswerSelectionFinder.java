package app.livingroom;

import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Finds a research poll's question by its id. */
public final class AnswerSelectionFinder {
    private AnswerSelectionFinder() {
    }

    /** The question of the poll's survey whose id (386) is questionId; null when none has it. */
    public static GQLTypeModelWTreeShape1S0000000 find(GraphQLResearchPollFeedUnit unit, String questionId) {
        GQLTypeModelWTreeShape1S0000000 survey = unit.AHW();
        if (survey == null || questionId == null) {
            return null;
        }
        for (Object question : survey.AJJ(319)) {
            if (questionId.equals(((GQLTypeModelWTreeShape1S0000000) question).AJK(386))) {
                return (GQLTypeModelWTreeShape1S0000000) question;
            }
        }
        return null;
    }
}
