package com.facebook.messaging.model.threads;

import app.livingroom.ParticipantBuilder;
import com.facebook.messaging.model.messages.ParticipantInfo;

/** A member of a message thread. */
public final class ThreadParticipant {
    public final ParticipantInfo participantInfo;

    public ThreadParticipant(ParticipantBuilder builder) {
        this.participantInfo = builder.participantInfo;
    }

    /** The participant's user id; null when the participant carries no user key. */
    public final String getUserId() {
        return this.participantInfo == null || this.participantInfo.userKey == null ? null : this.participantInfo.userKey.id;
    }
}
