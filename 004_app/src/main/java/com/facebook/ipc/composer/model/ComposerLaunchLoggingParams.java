/*
 * Carries where a composer launch came from across Android parcels: a source surface, an entry
 * point and a launch source, plus a composer type that can be set after construction. The
 * constructor turns null entry points into UNKNOWN and copies their analytics names into public
 * strings. The parcel form writes both analytics names, the launch source and the composer type's
 * constant name, and the parcel constructor reads them back in that order. Equality and hashing
 * cover only the two entry points and the launch source, so changing composerType never affects
 * them.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerEntryPoint;
import app.livingroom.ComposerSourceType;
import app.livingroom.ComposerType;

/** How a composer launch is logged: the surface it came from, the entry point on it, and the launch source. */
public final class ComposerLaunchLoggingParams implements Parcelable {

    /**
     * Android rebuilds instances through this creator, which hands each parcel to the parcel
     * constructor.
     */
    public static final Parcelable.Creator<ComposerLaunchLoggingParams> CREATOR = new Parcelable.Creator<ComposerLaunchLoggingParams>() {
        @Override
        public ComposerLaunchLoggingParams createFromParcel(Parcel parcel) {
            return new ComposerLaunchLoggingParams(parcel);
        }

        @Override
        public ComposerLaunchLoggingParams[] newArray(int size) {
            return new ComposerLaunchLoggingParams[size];
        }
    };

    /**
     * Never null after construction, since the constructor puts UNKNOWN in place of a null
     * argument; getters, equals and getSourceType rely on that.
     */
    private final ComposerEntryPoint sourceSurfaceType;
    private final ComposerEntryPoint entryPointType;
    /** The analytics names of the source surface and the entry point. */
    public final String sourceSurface;
    public final String entryPoint;
    /**
     * Holds the same text as entryPoint.
     */
    public final String analyticsName;
    public final String launchSource;
    /** The same text as launchSource, under the name the share sheet logs. */
    public final String entryPointDescription;
    /** The kind of composer launched; UNKNOWN until the launcher names it. */
    public ComposerType composerType = ComposerType.UNKNOWN;

    /**
     * Null entry points are replaced before their mAnalyticsName is read, so a null argument gives
     * UNKNOWN's analytics name rather than a NullPointerException; launchSource is kept as given,
     * null included.
     */
    public ComposerLaunchLoggingParams(ComposerEntryPoint sourceSurface, ComposerEntryPoint entryPoint, String launchSource) {
        this.sourceSurfaceType = sourceSurface == null ? ComposerEntryPoint.UNKNOWN : sourceSurface;
        this.entryPointType = entryPoint == null ? ComposerEntryPoint.UNKNOWN : entryPoint;
        this.sourceSurface = this.sourceSurfaceType.mAnalyticsName;
        this.entryPoint = this.entryPointType.mAnalyticsName;
        this.analyticsName = this.entryPoint;
        this.launchSource = launchSource;
        this.entryPointDescription = launchSource;
    }

    public static app.livingroom.LaunchLoggingParamsBuilder newBuilder() {
        return new app.livingroom.LaunchLoggingParamsBuilder();
    }

    public ComposerLaunchLoggingParams(Parcel parcel) {
        // Reads in the order writeToParcel writes: source surface name, entry point name, launch
        // source, then composer type; reordering either side would put values in the wrong fields.
        // Names go back to entry points through ComposerEntryPoint.forName.
        this(ComposerEntryPoint.forName(parcel.readString()), ComposerEntryPoint.forName(parcel.readString()), parcel.readString());
        // ComposerType.valueOf needs an exact constant name, which writeToParcel provides by
        // writing composerType.name().
        this.composerType = ComposerType.valueOf(parcel.readString());
    }

    public final ComposerType getComposerType() {
        return composerType;
    }

    public final ComposerEntryPoint getSourceSurface() {
        return sourceSurfaceType;
    }

    /** The surface the composer was opened from as a source type; null for a surface that is none. */
    public final ComposerSourceType getSourceType() {
        // Cannot be false after construction, because sourceSurfaceType is never null.
        if (sourceSurfaceType != null) {
            for (ComposerSourceType sourceType : ComposerSourceType.values()) {
                // Compares each source type's constant name with the surface's analytics name,
                // ignoring case, and returns the first match in declaration order; for example an
                // analytics name "feed" would match a constant named FEED.
                if (sourceType.name().equalsIgnoreCase(sourceSurfaceType.mAnalyticsName)) {
                    return sourceType;
                }
            }
        }
        return null;
    }

    public final ComposerEntryPoint getEntryPoint() {
        return entryPointType;
    }

    /**
     * Returns the same entry point as getEntryPoint.
     */
    public final ComposerEntryPoint getEntryPointSurface() {
        return entryPointType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerLaunchLoggingParams)) {
            return false;
        }
        ComposerLaunchLoggingParams other = (ComposerLaunchLoggingParams) obj;
        // Entry points are compared by reference, and composerType is deliberately not compared,
        // so two params that differ only in composer type are equal.
        return this.sourceSurfaceType == other.sourceSurfaceType
                && this.entryPointType == other.entryPointType
                && ArgumentChecks.equal(this.launchSource, other.launchSource);
    }

    @Override
    public final int hashCode() {
        // Folds in the same three fields that equals compares, so equal params always hash equal.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.sourceSurfaceType);
        hash = ArgumentChecks.hash(hash, this.entryPointType);
        hash = ArgumentChecks.hash(hash, this.launchSource);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the analytics names rather than the entry point objects; the reader maps them
        // back with forName.
        parcel.writeString(this.sourceSurface);
        parcel.writeString(this.entryPoint);
        parcel.writeString(this.launchSource);
        parcel.writeString(this.composerType.name());
    }
}
