package com.facebook.smartcapture.experimentation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ExperimentConfigProviderCreator;

import java.util.Map;

/** Experiment settings for a smart capture flow, given as a map of names to string values. */
public final class MapBasedExperimentConfigProvider implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ExperimentConfigProviderCreator();

    private final Map<String, String> values;

    public MapBasedExperimentConfigProvider(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Written as one Bundle of strings, which ExperimentConfigProviderCreator reads back. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : this.values.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        parcel.writeBundle(bundle);
    }
}
