/*
 * Immutable request for one extra-data edit. updateType picks the single field that
 * BugReportExtraDataHolder replaces, and only that field's value is read from this object.
 */
package app.livingroom;

public final class ExtraDataUpdate {
    public final String category;
    public final String description;
    public final String extraNote;
    public final boolean includeLogs;
    public final String subject;
    public final String title;
    /**
     * Boxed, so a null type makes the holder's switch throw NullPointerException.
     */
    public final Integer updateType;
    public final String userEmail;

    public ExtraDataUpdate(String title, String subject, String category, boolean includeLogs, String userEmail, String description, String extraNote, Integer updateType) {
        this.title = title;
        this.subject = subject;
        this.category = category;
        this.includeLogs = includeLogs;
        this.userEmail = userEmail;
        this.description = description;
        this.extraNote = extraNote;
        this.updateType = updateType;
    }
}
