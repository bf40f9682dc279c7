/*
 * Mutable field bag for archive launch settings; ownerId and userId start empty, and extras starts
 * as an empty set.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class ArchiveLaunchParamsBuilder {
    public ArchiveType archiveType;
    public String launchSource;
    public String source;
    public boolean autoSave;
    public String ownerId = "";
    public String userId = "";
    public Set extras = new HashSet();
}
