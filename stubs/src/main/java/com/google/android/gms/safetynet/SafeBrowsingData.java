// Stand-in for Play services SafetyNet's SafeBrowsingData: the threats found for a URL, as metadata
// and a table of matches.
package com.google.android.gms.safetynet;

import com.google.android.gms.common.data.DataHolder;

public class SafeBrowsingData {
    public final String metadata;
    public final DataHolder blacklistsDataHolder;

    public SafeBrowsingData(String metadata, DataHolder blacklistsDataHolder) {
        this.metadata = metadata;
        this.blacklistsDataHolder = blacklistsDataHolder;
    }

    public String getMetadata() {
        return metadata;
    }

    public DataHolder getBlacklistsDataHolder() {
        return blacklistsDataHolder;
    }
}
