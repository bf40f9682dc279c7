/*
 * Allocates arrays for ten zero-rating protocol types and rebuilds them from a Parcel, choosing
 * the type by a code fixed per instance. Codes 0–3 select classes from the params package and
 * codes 4–9 select classes from the results package. Code n names the same class in both methods,
 * and every type reads its own fields through a Parcel constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.zero.protocol.params.SendZeroHeaderRequestParams;
import com.facebook.zero.protocol.params.ZeroOptinParams;
import com.facebook.zero.protocol.params.ZeroOptoutParams;
import com.facebook.zero.protocol.params.ZeroUpdateStatusParams;
import com.facebook.zero.protocol.results.FetchZeroHeaderRequestResult;
import com.facebook.zero.protocol.results.FetchZeroInterstitialContentResult;
import com.facebook.zero.protocol.results.FetchZeroInterstitialEligibilityResult;
import com.facebook.zero.protocol.results.FetchZeroOptinContentRequestResult;
import com.facebook.zero.protocol.results.ZeroOptinResult;
import com.facebook.zero.protocol.results.ZeroOptoutResult;

public class ZeroProtocolParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Any int is stored; codes outside 0–9 reach the default branches.
     */
    public ZeroProtocolParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // For example, code 8 with i = 5 gives a ZeroOptinResult[5]; an unknown code gives an
        // empty Object array whatever i is.
        switch (this.type) {
            case 0:
                return new SendZeroHeaderRequestParams[i];
            case 1:
                return new ZeroOptinParams[i];
            case 2:
                return new ZeroOptoutParams[i];
            case 3:
                return new ZeroUpdateStatusParams[i];
            case 4:
                return new FetchZeroHeaderRequestResult[i];
            case 5:
                return new FetchZeroInterstitialContentResult[i];
            case 6:
                return new FetchZeroInterstitialEligibilityResult[i];
            case 7:
                return new FetchZeroOptinContentRequestResult[i];
            case 8:
                return new ZeroOptinResult[i];
            case 9:
                return new ZeroOptoutResult[i];
            default:
                return new Object[0];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Nothing is read here; the chosen constructor consumes the object's fields from the
        // Parcel's current position.
        switch (this.type) {
            case 0:
                return new SendZeroHeaderRequestParams(parcel);
            case 1:
                return new ZeroOptinParams(parcel);
            case 2:
                return new ZeroOptoutParams(parcel);
            case 3:
                return new ZeroUpdateStatusParams(parcel);
            case 4:
                return new FetchZeroHeaderRequestResult(parcel);
            case 5:
                return new FetchZeroInterstitialContentResult(parcel);
            case 6:
                return new FetchZeroInterstitialEligibilityResult(parcel);
            case 7:
                return new FetchZeroOptinContentRequestResult(parcel);
            case 8:
                return new ZeroOptinResult(parcel);
            case 9:
                return new ZeroOptoutResult(parcel);
            default:
                // Unknown codes give null.
                return null;
        }
    }
}
