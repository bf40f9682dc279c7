package app.livingroom;

import com.google.common.collect.ImmutableList;

/** What kinds of result a search asks for, and the unified search config sent with it. */
public final class SearchTypesConfig {
    public final ImmutableList entryTypes;
    public final String unifiedConfig;

    public SearchTypesConfig(ImmutableList entryTypes, String unifiedConfig) {
        this.entryTypes = entryTypes;
        this.unifiedConfig = unifiedConfig;
    }
}
