package app.livingroom;

/** Posted when an eligible viewer picks an option of the live question. */
public final class QuestionSelectedEvent {
    public final String optionId;

    public QuestionSelectedEvent(String optionId) {
        this.optionId = optionId;
    }
}
