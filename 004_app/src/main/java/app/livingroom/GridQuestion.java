/*
 * Holds a grid survey question: its rows and columns as given, and the picked row-column pairs,
 * which callers fill through getSelectedPairs.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashSet;
import java.util.Set;

/** A question asked for each of its rows, answered by picking columns in each row. */
public class GridQuestion extends TextAreaQuestion {
    private final ImmutableList rows;
    private final ImmutableList columns;
    /**
     * A LinkedHashSet keeps picks in the order added and holds a pair added twice only once; it
     * starts empty.
     */
    private final Set selectedPairs = new LinkedHashSet();

    public GridQuestion(GSTModelShape1S0000000 model, TextModel questionText, ImmutableList rows, ImmutableList columns) {
        super(model, SurveyQuestionType.GRID, questionText);
        this.rows = rows;
        this.columns = columns;
    }

    public final ImmutableList getRows() {
        return this.rows;
    }

    public final ImmutableList getColumns() {
        return this.columns;
    }

    /**
     * Returns the set itself, so adding or removing through it changes this question's picks.
     */
    public final Set getSelectedPairs() {
        return this.selectedPairs;
    }
}
