package app.livingroom;

/** The media card's hint, whose markup styles the page's phone number in it; extra args are ignored. */
public final class PageNameStringSpan implements TextProvider {
    public final String text;

    public PageNameStringSpan(String text) {
        this.text = text;
    }

    @Override
    public final String getText(String... args) {
        return this.text;
    }
}
