package app.livingroom;

import java.util.List;

/**
 * A survey or form page that asks questions. formHost is the view that shows the page's fields,
 * set once the page is shown.
 */
public final class QuestionPage extends SurveyPage {
    public LeadGenFormHost formHost;

    public QuestionPage(List questions) {
        super(questions);
    }
}
