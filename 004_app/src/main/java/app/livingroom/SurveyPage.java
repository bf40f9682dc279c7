package app.livingroom;

import java.util.List;

/**
 * One page of a survey and the questions it holds, in order.
 */
public abstract class SurveyPage {
    public final List questions;

    protected SurveyPage(List questions) {
        this.questions = questions;
    }
}
