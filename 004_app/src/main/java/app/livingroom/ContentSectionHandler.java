package app.livingroom;

/** Hears a tap on a content section's hidden view: the section loads its content again. */
public final class ContentSectionHandler {
    public final ContentSection section;

    public ContentSectionHandler(ContentSection section) {
        this.section = section;
    }

    public void onClick() {
        ContentSection.loadContent(section);
    }
}
