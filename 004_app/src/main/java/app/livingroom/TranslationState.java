package app.livingroom;

/** The translation status of one story, shared by its translation line and the rating it gets. */
public class TranslationState {
    private TranslationStatus status = TranslationStatus.NOT_TRANSLATED;
    public int rating;

    public TranslationStatus getStatus() {
        return status;
    }

    public void setStatus(TranslationStatus status) {
        this.status = status;
    }
}
