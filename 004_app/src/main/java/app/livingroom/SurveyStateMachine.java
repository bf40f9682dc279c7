package app.livingroom;

import java.util.List;

/**
 * Walks a survey's pages in order. startSurvey shows the first page; advance moves on from the
 * page shown to the next one and tells whether there is one. Dismissing the survey moves to its
 * last page, the closing title, when it has one, and ends it otherwise. Moving on from a page that
 * is not the one shown, or acting on a survey that is not running, breaks the machine's rules.
 */
public final class SurveyStateMachine {
    private final List<SurveyPage> pages;
    private int index = -1;
    private boolean ended;

    public SurveyStateMachine(List<SurveyPage> pages) {
        this.pages = pages;
    }

    /** The page shown, or null before the survey starts and after it ends. */
    public SurveyPage getCurrentPage() {
        return this.ended || this.index < 0 ? null : this.pages.get(this.index);
    }

    public SurveyPage startSurvey() throws ConfigurationException {
        if (this.index >= 0 || this.pages.isEmpty()) {
            throw new ConfigurationException("The survey has started already or has no pages");
        }
        this.index = 0;
        return getCurrentPage();
    }

    public boolean advance(SurveyPage page) throws ConfigurationException {
        if (page == null || page != getCurrentPage()) {
            throw new ConfigurationException("Only the page shown can be advanced from");
        }
        if (this.index + 1 >= this.pages.size()) {
            this.ended = true;
            return false;
        }
        this.index++;
        return true;
    }

    public void applyAction(SurveyAction action) throws ConfigurationException {
        if (getCurrentPage() == null) {
            throw new ConfigurationException("The survey is not running");
        }
        if (action == SurveyAction.SKIP_QUESTION) {
            advance(getCurrentPage());
            return;
        }
        int last = this.pages.size() - 1;
        if (this.pages.get(last) instanceof SurveyTitle && this.index < last) {
            this.index = last;
        } else {
            this.ended = true;
        }
    }
}
