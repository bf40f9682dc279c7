package com.facebook.messaging.business.search.model;

/** A business (page or bot) a messaging search found: its id and name. Search pickers show none of them. */
public final class PlatformSearchData {
    public final String id;
    public final String name;

    public PlatformSearchData(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
