package app.livingroom;

/**
 * How an endscreen host shows its survey: the view types of the intro, the question, the outro and
 * the close step.
 */
public final class SurveyConfig {
    public final Integer introType;
    public final Integer questionType;
    public final Integer outroType;
    public final Integer closeType;

    public SurveyConfig(Integer introType, Integer questionType, Integer outroType, Integer closeType) {
        this.introType = introType;
        this.questionType = questionType;
        this.outroType = outroType;
        this.closeType = closeType;
    }
}
