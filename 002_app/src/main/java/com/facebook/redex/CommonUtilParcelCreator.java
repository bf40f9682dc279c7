/*
 * Allocates arrays for ten common utility types and rebuilds them from a Parcel, choosing the type
 * by a per-instance code; three of the types are generic tuples of two, three and four values.
 * Most types read themselves through a Parcel constructor. The tuples are assembled here from
 * values read with readValue, so a slot can hold any value kind Parcel's value encoding supports.
 */
package com.facebook.redex;


import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.gcmcompat.OneoffTask;
import com.facebook.common.gcmcompat.PeriodicTask;
import com.facebook.common.locale.Country;
import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.common.pagesprotocol.DeletePageReviewParams;
import com.facebook.common.util.ParcelablePair;
import com.facebook.common.util.Quartet;
import com.facebook.common.util.Triplet;

public class CommonUtilParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Any int is accepted; codes outside 0–9 reach the default branches.
     */
    public CommonUtilParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Example: code 4 with i = 10 gives a Country[10]. The tuple codes 7, 8 and 9 create
        // arrays of the raw generic classes.
        switch (this.type) {
            case 0:
                return new CallerContext[i];
            case 1:
                return new ContextChain[i];
            case 2:
                return new OneoffTask[i];
            case 3:
                return new PeriodicTask[i];
            case 4:
                return new Country[i];
            case 5:
                return new MessageDraftViewModel[i];
            case 6:
                return new DeletePageReviewParams[i];
            case 7:
                return new ParcelablePair[i];
            case 8:
                return new Quartet[i];
            case 9:
                return new Triplet[i];
            default:
                return new Object[0];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Types built through their Parcel constructors read their own fields. The rest are read
        // here in the order fixed by Java's left-to-right argument evaluation.
        switch (this.type) {
            case 0:
                return new CallerContext(parcel);
            case 1:
                return new ContextChain(parcel);
            case 2:
                return new OneoffTask(parcel);
            case 3:
                return new PeriodicTask(parcel);
            case 4:
                // Country is rebuilt from its one code string through fromCode rather than a Parcel
                // constructor, so exactly one string is consumed.
                return Country.fromCode(parcel.readString());
            case 5:
                return new MessageDraftViewModel(parcel);
            case 6:
                return new DeletePageReviewParams(parcel);
            case 7:
                // Each readValue uses the app class loader to resolve the classes of
                // stored values. The first value is read before the second, matching argument
                // order.
                return new ParcelablePair(parcel.readValue(CommonUtilParcelCreator.class.getClassLoader()), parcel.readValue(CommonUtilParcelCreator.class.getClassLoader()));
            case 8:
                // Four values fill the slots in read order. For example, values written as A, B,
                // C, D come back as Quartet(A, B, C, D).
                return new Quartet(parcel.readValue(CommonUtilParcelCreator.class.getClassLoader()), parcel.readValue(CommonUtilParcelCreator.class.getClassLoader()), parcel.readValue(CommonUtilParcelCreator.class.getClassLoader()), parcel.readValue(CommonUtilParcelCreator.class.getClassLoader()));
            case 9:
                // Same scheme as the quartet with three values, so exactly three values are
                // consumed.
                return new Triplet(parcel.readValue(CommonUtilParcelCreator.class.getClassLoader()), parcel.readValue(CommonUtilParcelCreator.class.getClassLoader()), parcel.readValue(CommonUtilParcelCreator.class.getClassLoader()));
            default:
                // Unknown codes give null.
                return null;
        }
    }
}
