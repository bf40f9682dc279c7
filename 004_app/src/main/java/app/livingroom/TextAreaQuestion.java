package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A question shown with its text above its answer area: answered by free text over several lines,
 * or, in the kinds built on it, by the choices under the text.
 */
public class TextAreaQuestion extends SurveyQuestion {
    public final TextModel questionText;

    public TextAreaQuestion(GSTModelShape1S0000000 model, TextModel questionText) {
        this(model, SurveyQuestionType.TEXT_AREA, questionText);
    }

    protected TextAreaQuestion(GSTModelShape1S0000000 model, SurveyQuestionType questionType, TextModel questionText) {
        super(model, questionType);
        this.questionText = questionText;
    }
}
