package app.livingroom;

import java.util.Collections;

/**
 * The opening page of a survey: it asks nothing and is advanced past.
 */
public final class IntroPage extends SurveyPage {
    public IntroPage() {
        super(Collections.emptyList());
    }
}
