package app.livingroom;

/** The adapter that shows several sections one after another and hears when a section grows. */
public interface SectionHost {
    void onSectionItemsInserted(SectionAdapter section, int positionStart);
}
