package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A page entry that only shows its text and takes no answer. */
public class PlainQuestion extends TextAreaQuestion {
    public PlainQuestion(GSTModelShape1S0000000 model, TextModel questionText) {
        super(model, SurveyQuestionType.MESSAGE, questionText);
    }
}
