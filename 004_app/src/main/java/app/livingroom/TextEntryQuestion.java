package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A question answered by typing one line, with the hint text of its entry field. */
public class TextEntryQuestion extends SurveyQuestion {
    public final TextModel questionText;
    public final TextModel optionText;

    public TextEntryQuestion(GSTModelShape1S0000000 model, TextModel questionText, TextModel optionText) {
        super(model, SurveyQuestionType.TEXT_ENTRY);
        this.questionText = questionText;
        this.optionText = optionText;
    }
}
