package com.facebook.feed.platformads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * An app install an ad led to, kept as JSON in the preferences under its ad's fbid: the package
 * to watch for and until when it is tracked.
 */
public final class TrackedPackage {

    @JsonProperty("fbid")
    public String fbid;

    @JsonProperty("package_name")
    public String packageName;

    @JsonProperty("track_until")
    public Date trackUntil;
}
