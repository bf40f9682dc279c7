package com.facebook.messaging.model.threads;

import app.livingroom.JsonException;
import app.livingroom.JsonMapper;

import java.util.Collections;
import java.util.Map;

/**
 * A thread's nicknames, kept as the JSON object the server sends (user id to nickname) and read on
 * first use.
 */
public final class NicknamesMap {
    public final String json;
    private Map<String, String> nicknames;

    public NicknamesMap(String json) {
        this.json = json;
    }

    /** The nickname of the user in this thread; null when none was given. */
    public final synchronized String getNickname(String userId, JsonMapper mapper) {
        if (this.nicknames == null) {
            Map<String, String> parsed = null;
            if (this.json != null) {
                try {
                    parsed = mapper.fromJson(this.json, Map.class);
                } catch (JsonException e) {
                    parsed = null;
                }
            }
            this.nicknames = parsed != null ? parsed : Collections.<String, String>emptyMap();
        }
        return this.nicknames.get(userId);
    }
}
