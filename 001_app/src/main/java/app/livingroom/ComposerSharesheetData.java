package app.livingroom;

/** What the share sheet shows of the page the post can go to: the page, and its picture's address. */
public final class ComposerSharesheetData {
    public final ComposerPageData page;
    public final String text;

    public ComposerSharesheetData(ComposerPageData page, String text) {
        this.page = page;
        this.text = text;
    }
}
