/*
 * Holds a saved form entry as a name-to-value map that crosses processes as a Parcel and reaches
 * the page as a JSON object.
 */
package com.facebook.browser.lite.extensions.autofill.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserLiteExtensionCreator;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** A saved form entry: its fields by name. */
public class AutofillData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserLiteExtensionCreator(1);
    public final Map<String, String> A00;

    public AutofillData(Map<String, String> fields) {
        // Copies the caller's map, so later changes to it don't reach this entry; a null map
        // throws.
        this.A00 = new HashMap<>(fields);
    }

    public AutofillData(Parcel parcel) {
        this.A00 = new HashMap<>();
        parcel.readMap(this.A00, AutofillData.class.getClassLoader());
    }

    /** The fields as the page receives them. */
    public JSONObject A01() {
        return new JSONObject(this.A00);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Pairs with the Parcel constructor's readMap, which fills a fresh map.
        parcel.writeMap(this.A00);
    }
}
