/*
 * Bus event with id 119 carrying the language picked in TermsOfServiceComponent's language list.
 */
package app.livingroom;

public final class LanguageChangedEvent implements BusEvent {
    public String language;

    public LanguageChangedEvent(String language) {
        this.language = language;
    }

    @Override
    public final int getEventId() {
        return 119;
    }
}
