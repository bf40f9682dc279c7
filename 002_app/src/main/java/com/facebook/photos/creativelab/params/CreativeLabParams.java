package com.facebook.photos.creativelab.params;

import app.livingroom.CreativeLabParamsBuilder;
import app.livingroom.LaunchSurface;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CreativeEditingAndAlbumParcelCreator;

/**
 * What the creative lab (photo suggestions and collages) is opened with. Only the parcel form stands
 * so far, and it carries no fields.
 */
public final class CreativeLabParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CreativeEditingAndAlbumParcelCreator(4);

    public String sessionId;
    public LaunchSurface launchSurface;
    public String headerText;
    public String bodyText;
    public boolean allowSkip;
    /** Where the unit sits in the prompts menu; null when it isn't shown there. */
    public Integer menuPosition;
    /** Whether the unit lets the user pick several photos before posting. */
    public boolean photoSelectionEnabled;
    /** The id of the unit the lab was opened from; null when none. */
    public String unitId;

    public CreativeLabParams(Parcel parcel) {
    }

    public CreativeLabParams(CreativeLabParamsBuilder builder) {
        this.sessionId = builder.sessionId;
        this.launchSurface = builder.launchSurface;
        this.headerText = builder.headerText;
        this.bodyText = builder.bodyText;
        this.allowSkip = builder.allowSkip;
        this.menuPosition = builder.menuPosition;
        this.photoSelectionEnabled = builder.photoSelectionEnabled;
        this.unitId = builder.unitId;
    }

    public static CreativeLabParamsBuilder builder(String sessionId, LaunchSurface launchSurface) {
        return new CreativeLabParamsBuilder(sessionId, launchSurface);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
