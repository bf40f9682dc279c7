package com.facebook.user.model;

/** What identifies a user account: for a Facebook account, its id. */
public interface UserIdentifier {
    String getId();
}
