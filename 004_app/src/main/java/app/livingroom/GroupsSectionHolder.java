package app.livingroom;

/**
 * Gives row runnables access to the spec's host reference, logger and context.
 */
public final class GroupsSectionHolder {
    public final GroupsSectionSpec sectionSpec;

    public GroupsSectionHolder(GroupsSectionSpec groupsSectionSpec) {
        this.sectionSpec = groupsSectionSpec;
    }
}
