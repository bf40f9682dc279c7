/*
 * Serves as an Android Parcelable.Creator for ten unrelated classes and picks one by the integer
 * code passed to the constructor. Android calls createFromParcel to rebuild one object from a
 * Parcel and newArray to allocate a typed array. Both methods switch on the same code, so a single
 * instance serves one class in both roles. Codes 0 to 9 must name the same class in both switches;
 * an edit that changes one switch and not the other breaks that pairing.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentInfo;
import com.facebook.abtest.qe.protocol.sync.QuickExperimentLoggingParams;
import com.facebook.abtest.qe.protocol.sync.SyncMultiQuickExperimentParams;
import com.facebook.abtest.qe.protocol.sync.user.SyncMultiQuickExperimentUserInfoResult;
import com.facebook.abtest.qe.protocol.sync.user.SyncQuickExperimentUserInfoResult;

public class PCreatorEBaseShape0S0000000_0 extends PCreatorEmptyBase implements Parcelable.Creator {

    /**
     * Set once and final, so an instance never changes which class it builds; any value outside 0
     * to 9 reaches the default branches.
     */
    public final int type;

    public PCreatorEBaseShape0S0000000_0(int i) {
        this.type = i;
    }

    /**
     * Gives an array of length i whose element type matches the code. For example, with type 3,
     * newArray(4) returns a StaggeredGridLayoutManager.SavedState array of four null slots.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new NestedScrollView.SavedState[i];
            case 1:
                return new LinearLayoutManager.SavedState[i];
            case 2:
                return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[i];
            case 3:
                return new StaggeredGridLayoutManager.SavedState[i];
            case 4:
                return new ParcelImpl[i];
            case 5:
                return new QuickExperimentInfo[i];
            case 6:
                return new QuickExperimentLoggingParams[i];
            case 7:
                return new SyncMultiQuickExperimentParams[i];
            case 8:
                return new SyncMultiQuickExperimentUserInfoResult[i];
            case 9:
                return new SyncQuickExperimentUserInfoResult[i];
            // An unknown code yields a zero-length Object array, whatever i is.
            default:
                return new Object[0];
        }
    }

    /**
     * Passes the whole parcel to the chosen class's constructor, so the read order lives in that
     * constructor. Type 0, for example, builds a NestedScrollView.SavedState.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new NestedScrollView.SavedState(parcel);
            case 1:
                return new LinearLayoutManager.SavedState(parcel);
            case 2:
                return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem(parcel);
            case 3:
                return new StaggeredGridLayoutManager.SavedState(parcel);
            case 4:
                return new ParcelImpl(parcel);
            case 5:
                return new QuickExperimentInfo(parcel);
            case 6:
                return new QuickExperimentLoggingParams(parcel);
            case 7:
                return new SyncMultiQuickExperimentParams(parcel);
            case 8:
                return new SyncMultiQuickExperimentUserInfoResult(parcel);
            case 9:
                return new SyncQuickExperimentUserInfoResult(parcel);
            // An unknown code returns null instead of throwing.
            default:
                return null;
        }
    }
}
