package com.facebook.account.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.VisibilityState2;

import com.facebook.growth.model.ContactpointType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact points the server suggests for confirming the account, stored in prefs as JSON:
 * those to prefill the input with (looked up as HEADER) and those to offer while typing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ContactPointSuggestions implements Parcelable {
    @JsonProperty("prefill_contact_points")
    public List<ContactPointSuggestion> prefillContactPoints = new ArrayList<>();
    @JsonProperty("autocomplete_contact_points")
    public List<ContactPointSuggestion> autocompleteContactPoints = new ArrayList<>();

    public ContactPointSuggestions() {
    }

    public ContactPointSuggestions(Parcel parcel) {
        parcel.readTypedList(this.prefillContactPoints, ContactPointSuggestion.CREATOR);
        parcel.readTypedList(this.autocompleteContactPoints, ContactPointSuggestion.CREATOR);
    }

    /**
     * The first suggested contact point of the type from the source, in the prefill list for
     * HEADER and the autocomplete list otherwise; null when there is none.
     */
    public final String findContactPoint(Integer kind, ContactpointType type, String source) {
        List<ContactPointSuggestion> list = kind == VisibilityState2.HEADER ? this.prefillContactPoints : this.autocompleteContactPoints;
        if (list == null) {
            return null;
        }
        for (ContactPointSuggestion suggestion : list) {
            if (suggestion.type == type && source.equals(suggestion.source)) {
                return suggestion.contactPoint;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.prefillContactPoints);
        dest.writeTypedList(this.autocompleteContactPoints);
    }
}
