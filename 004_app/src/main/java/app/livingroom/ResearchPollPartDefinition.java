/*
 * Holds four reaction component part definitions passed in at construction, kept as final fields
 * in the order header, results, TV survey and question.
 */
package app.livingroom;

public class ResearchPollPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ReactionComponentPartDefinition headerPart;
    public final ReactionComponentPartDefinition resultsPart;
    public final ReactionComponentPartDefinition tvSurveyPart;
    public final ReactionComponentPartDefinition questionPart;

    public ResearchPollPartDefinition(ReactionComponentPartDefinition headerPart, ReactionComponentPartDefinition resultsPart, ReactionComponentPartDefinition tvSurveyPart, ReactionComponentPartDefinition questionPart) {
        this.headerPart = headerPart;
        this.resultsPart = resultsPart;
        this.tvSurveyPart = tvSurveyPart;
        this.questionPart = questionPart;
    }
}
