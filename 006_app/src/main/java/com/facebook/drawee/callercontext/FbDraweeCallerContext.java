package com.facebook.drawee.callercontext;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.redex.DirectInstallParcelableCreator;

/** A caller context for image loads; its parcel form is the caller context's. */
public class FbDraweeCallerContext extends CallerContext {
    public static final Parcelable.Creator CREATOR = new DirectInstallParcelableCreator(7);

    public FbDraweeCallerContext(Parcel parcel) {
        super(parcel);
    }
}
