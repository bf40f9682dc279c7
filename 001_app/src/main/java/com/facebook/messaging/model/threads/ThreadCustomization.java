package com.facebook.messaging.model.threads;

/** How a thread's members have dressed it up: the nicknames they gave each other. */
public final class ThreadCustomization {
    public final NicknamesMap nicknames;

    public ThreadCustomization(NicknamesMap nicknames) {
        this.nicknames = nicknames;
    }
}
