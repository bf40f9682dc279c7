/*
 * Mutable holder, filled field by field and then passed to the PageProfileNode constructor. name
 * and accessToken start as empty strings and permissions as the empty list; the other fields start
 * as null, 0 or false.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class PageProfileDraft {
    public long pageId;
    public String name = "";
    public String username;
    public String pageUrl;
    public String profilePicUrl;
    public ImmutableList permissions = EmptyLists.EMPTY;
    public String accessToken = "";
    public int viewerRole;
    public int followerCount;
    public boolean published;
    public boolean verified;
    public boolean xmaEnabled;
    public String businessPresenceNodeId;
    public String subtitle;
}
