package app.livingroom;

/**
 * Asks the boost screen to show a notice; a missing title or message is replaced by the default
 * text when shown.
 */
public final class NoticeData implements Event {
    public final String title;
    public final String message;

    public NoticeData() {
        this.title = null;
        this.message = null;
    }

    public NoticeData(Throwable error) {
        this.title = null;
        this.message = error == null ? null : error.getMessage();
    }
}
