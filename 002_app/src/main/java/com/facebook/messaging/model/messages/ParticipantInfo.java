package com.facebook.messaging.model.messages;

import com.facebook.user.model.UserKey;

/** Who a message thread participant is: the user's key and the name shown for them. */
public final class ParticipantInfo {
    public final UserKey userKey;
    public final String name;

    public ParticipantInfo(UserKey userKey, String name) {
        this.userKey = userKey;
        this.name = name;
    }
}
