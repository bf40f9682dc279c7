package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One question of a survey page: the model it was read from, whose id keys its answers, and its
 * kind.
 */
public abstract class SurveyQuestion {
    public final GSTModelShape1S0000000 model;
    public final SurveyQuestionType questionType;

    protected SurveyQuestion(GSTModelShape1S0000000 model, SurveyQuestionType questionType) {
        this.model = model;
        this.questionType = questionType;
    }
}
