/*
 * Allocates arrays for ten zero-rating request types and rebuilds them from a Parcel, choosing the
 * type by a per-instance code. The types are a URL rewrite rule, carrier and SIM code holders, and
 * fetch request parameter classes. Code n names the same class in both methods, with code 2
 * mapping to the nested MccMncPair class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.zero.common.ZeroUrlRewriteRule;
import com.facebook.zero.common.util.CarrierAndSimMccMnc;
import com.facebook.zero.protocol.params.FetchZeroDualTokenRequestParams;
import com.facebook.zero.protocol.params.FetchZeroHeaderRequestParams;
import com.facebook.zero.protocol.params.FetchZeroIndicatorRequestParams;
import com.facebook.zero.protocol.params.FetchZeroInterstitialContentParams;
import com.facebook.zero.protocol.params.FetchZeroInterstitialEligibilityParams;
import com.facebook.zero.protocol.params.FetchZeroOptinContentRequestParams;
import com.facebook.zero.protocol.params.FetchZeroTokenRequestParams;

public class ZeroRequestParamsParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Any int is accepted; values outside 0–9 yield an empty Object array or null.
     */
    public ZeroRequestParamsParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // For example, code 2 with i = 3 gives a CarrierAndSimMccMnc.MccMncPair[3].
        switch (this.type) {
            case 0:
                return new ZeroUrlRewriteRule[i];
            case 1:
                return new CarrierAndSimMccMnc[i];
            case 2:
                return new CarrierAndSimMccMnc.MccMncPair[i];
            case 3:
                return new FetchZeroDualTokenRequestParams[i];
            case 4:
                return new FetchZeroHeaderRequestParams[i];
            case 5:
                return new FetchZeroIndicatorRequestParams[i];
            case 6:
                return new FetchZeroInterstitialContentParams[i];
            case 7:
                return new FetchZeroInterstitialEligibilityParams[i];
            case 8:
                return new FetchZeroOptinContentRequestParams[i];
            case 9:
                return new FetchZeroTokenRequestParams[i];
            default:
                return new Object[0];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The if chain follows the same code-to-class mapping as the switch in newArray, and every
        // branch hands the whole Parcel to a constructor.
        int i = this.type;
        if (i == 0) {
            return new ZeroUrlRewriteRule(parcel);
        }
        if (i == 1) {
            return new CarrierAndSimMccMnc(parcel);
        }
        if (i == 2) {
            return new CarrierAndSimMccMnc.MccMncPair(parcel);
        }
        if (i == 3) {
            return new FetchZeroDualTokenRequestParams(parcel);
        }
        if (i == 4) {
            return new FetchZeroHeaderRequestParams(parcel);
        }
        if (i == 5) {
            return new FetchZeroIndicatorRequestParams(parcel);
        }
        if (i == 6) {
            return new FetchZeroInterstitialContentParams(parcel);
        }
        if (i == 7) {
            return new FetchZeroInterstitialEligibilityParams(parcel);
        }
        // Every code other than 8 reaches this branch: code 9 builds FetchZeroTokenRequestParams,
        // and any other value returns null.
        if (i != 8) {
            return i != 9 ? null : new FetchZeroTokenRequestParams(parcel);
        }
        // Reached only for code 8.
        return new FetchZeroOptinContentRequestParams(parcel);
    }
}
