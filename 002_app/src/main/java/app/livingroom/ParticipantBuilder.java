package app.livingroom;

import com.facebook.messaging.model.messages.ParticipantInfo;

/** Collects the fields of a ThreadParticipant. */
public final class ParticipantBuilder {
    public ParticipantInfo participantInfo;
}
