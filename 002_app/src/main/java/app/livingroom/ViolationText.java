package app.livingroom;

/**
 * Texts for the violation prompt. resumeText may be null, meaning there is no resume action.
 */
public final class ViolationText {
    public final String description;
    public final String finishText;
    public final String resumeText;
    public final String title;

    public ViolationText(String str, String str2, String str3, String str4) {
        this.title = str;
        this.description = str2;
        this.finishText = str3;
        this.resumeText = str4;
    }
}
