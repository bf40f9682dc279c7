package com.facebook.reaction;

import com.facebook.http.interfaces.RequestPriority;

/**
 * What a reaction surface query asks for: the page (or owner) it is about, how many units a page
 * of results holds, the cursor to continue from, and how the request is tagged and prioritized.
 * Callers fill the fields they need; the rest stay unset.
 */
public final class ReactionQueryParams {
    public Long pageId;
    public Long ownerId;
    public long pageSize;
    public String cursor;
    public String loadType;
    public String queryId;
    public String moduleName;
    public String timelineLocation;
    public RequestPriority priority;
    public boolean prefetchEnabled;
    public String visitReferrer;
    public String referrer;
    public String sinceTime;
    public String untilTime;
}
