package com.facebook.pages.page_profile_storage.models;

import app.livingroom.PageProfileDraft;
import com.google.common.collect.ImmutableList;

/** A page the viewer admins, as it is stored on the device: its profile, the viewer's role and the page's access token. */
public final class PageProfileNode {
    public final long pageId;
    public final String name;
    public final String username;
    public final String pageUrl;
    public final String profilePicUrl;
    public final ImmutableList permissions;
    public final String accessToken;
    public final int viewerRole;
    public final int followerCount;
    public final boolean published;
    public final boolean verified;
    public final boolean xmaEnabled;
    public final String businessPresenceNodeId;

    public PageProfileNode(PageProfileDraft draft) {
        this.pageId = draft.pageId;
        this.name = draft.name;
        this.username = draft.username;
        this.pageUrl = draft.pageUrl;
        this.profilePicUrl = draft.profilePicUrl;
        this.permissions = draft.permissions;
        this.accessToken = draft.accessToken;
        this.viewerRole = draft.viewerRole;
        this.followerCount = draft.followerCount;
        this.published = draft.published;
        this.verified = draft.verified;
        this.xmaEnabled = draft.xmaEnabled;
        this.businessPresenceNodeId = draft.businessPresenceNodeId;
    }
}
