/*
 * Mutable job fields that both launchers fill and pass to ComposerPublishJobPostData's
 * constructor; crosspostLocations starts as the shared empty list, and the strings start null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class JobPostDataBuilder {
    public String city;
    public ImmutableList crosspostLocations = EmptyListHolder.EMPTY;
    public String jobId;
    public String jobTitle;
    public String photoUri;
    public String subtitle;
    public String waterfallSessionId;
}
