/*
 * Rebuilds one of ten parcelable types from a Parcel, choosing the type by the index fixed at
 * construction. Every known index delegates to that type's own Parcel constructor, so the field
 * order is kept in those classes rather than here. createFromParcel and newArray switch on the
 * same index, pairing each instance type with its array type; an index outside 0 to 9 yields null
 * or a zero-length Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.transactionhub.transactiondetails.model.FbPayTransactionDetailsDisclosureViewModel;
import com.facebook.payments.transactionhub.transactiondetails.model.FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel;
import com.facebook.payments.transactionhub.transactiondetails.model.FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel;
import com.facebook.payments.ui.MediaGridTextLayoutParams;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.facebook.payments.util.W3CConfig;
import com.facebook.payments.webview.model.PaymentsWebViewOnlinePaymentParams;
import com.facebook.payments.webview.model.PaymentsWebViewParams;
import com.facebook.permalink.params.PermalinkParams;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;

public class PCreatorEBaseShape87S0000000_87 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed per instance, and the same value must select matching cases in both methods below, so
     * adding a type means adding it at the same index in each switch.
     */
    public final int typeIndex;

    public PCreatorEBaseShape87S0000000_87(int i) {
        super();
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case passes the parcel itself, leaving the read position wherever that type's
        // constructor stops.
        switch (this.typeIndex) {
            case 0:
                return new FbPayTransactionDetailsDisclosureViewModel(parcel);
            case 1:
                return new FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel(parcel);
            case 2:
                return new FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel(parcel);
            case 3:
                return new MediaGridTextLayoutParams(parcel);
            case 4:
                return new PaymentsCountdownTimerParams(parcel);
            case 5:
                return new W3CConfig(parcel);
            case 6:
                return new PaymentsWebViewOnlinePaymentParams(parcel);
            case 7:
                return new PaymentsWebViewParams(parcel);
            case 8:
                return new PermalinkParams(parcel);
            case 9:
                return new AlbumCreatorInput(parcel);
            default:
                // Returned for any index without a case, so callers receive null rather than an
                // exception.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The array length comes straight from i, with the element type of the index; the default
        // returns an empty Object array whatever i is.
        switch (this.typeIndex) {
            case 0:
                return new FbPayTransactionDetailsDisclosureViewModel[i];
            case 1:
                return new FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel[i];
            case 2:
                return new FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel[i];
            case 3:
                return new MediaGridTextLayoutParams[i];
            case 4:
                return new PaymentsCountdownTimerParams[i];
            case 5:
                return new W3CConfig[i];
            case 6:
                return new PaymentsWebViewOnlinePaymentParams[i];
            case 7:
                return new PaymentsWebViewParams[i];
            case 8:
                return new PermalinkParams[i];
            case 9:
                return new AlbumCreatorInput[i];
            default:
                return new Object[0];
        }
    }
}
