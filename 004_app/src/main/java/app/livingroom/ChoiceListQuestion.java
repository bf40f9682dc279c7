package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A survey question answered by picking one of its choices (dropdown, icon scale, Likert scale):
 * the choices in display order and the one picked, none at first.
 */
public class ChoiceListQuestion extends TextAreaQuestion {
    public final ImmutableList choices;
    private ChoiceModel selectedChoice;

    public ChoiceListQuestion(ImmutableList choices) {
        this(null, SurveyQuestionType.RADIO, null, choices);
    }

    public ChoiceListQuestion(GSTModelShape1S0000000 model, SurveyQuestionType questionType, TextModel questionText, ImmutableList choices) {
        super(model, questionType, questionText);
        this.choices = choices;
    }

    public final ChoiceModel getSelectedChoice() {
        return this.selectedChoice;
    }

    /** Picks the choice with this value; a value no choice has clears the pick. */
    public final void setSelectedValue(int value) {
        ChoiceModel picked = null;
        for (Object choice : this.choices) {
            if (((ChoiceModel) choice).value == value) {
                picked = (ChoiceModel) choice;
                break;
            }
        }
        this.selectedChoice = picked;
    }
}
