/*
 * Bundles a section's spec, helper and params, each fixed per instance. SHARED_STATE is one static
 * object, the same for every FeedSection.
 */
package app.livingroom;

public class FeedSection {
    public static final Object SHARED_STATE = new Object();
    public final FeedSectionSpec sectionSpec;
    public final FeedSectionHelper sectionHelper;
    public final FeedSectionParams sectionParams;

    public FeedSection(FeedSectionSpec sectionSpec, FeedSectionHelper sectionHelper, FeedSectionParams sectionParams) {
        this.sectionSpec = sectionSpec;
        this.sectionHelper = sectionHelper;
        this.sectionParams = sectionParams;
    }
}
