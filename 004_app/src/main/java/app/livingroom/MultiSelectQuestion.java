/*
 * Builds a checkbox-type survey question from the model, its text and its choices, and keeps the
 * set of ticked choices.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashSet;
import java.util.Set;

/** A question answered by ticking any number of its choices. */
public class MultiSelectQuestion extends TextAreaQuestion {
    public final ImmutableList choices;
    /**
     * A LinkedHashSet keeps choices in the order they were ticked and holds each one at most once.
     */
    private final Set selectedChoices = new LinkedHashSet();

    public MultiSelectQuestion(GSTModelShape1S0000000 model, TextModel questionText, ImmutableList choices) {
        super(model, SurveyQuestionType.CHECKBOX, questionText);
        this.choices = choices;
    }

    public final Set getSelectedChoices() {
        // Returns the field itself, so changes made through it are the question's selection.
        return this.selectedChoices;
    }
}
