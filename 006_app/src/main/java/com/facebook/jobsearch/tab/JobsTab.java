package com.facebook.jobsearch.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LeadGenAndLocalParcelCreator;

/**
 * The jobs surface as a tab. There is one instance, and parceling keeps its identity: nothing
 * is written, and reading gives INSTANCE back.
 */
public final class JobsTab implements Parcelable {
    public static final JobsTab INSTANCE = new JobsTab();
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(1);

    private JobsTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
