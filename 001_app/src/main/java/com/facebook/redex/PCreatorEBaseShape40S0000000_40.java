/*
 * Works as one Parcelable.Creator for ten parcelable classes: seven brand-equity poll data classes
 * plus FlatBufferModelHelper.LazyHolder, HeadersConfigurationRequestParams and
 * InThreadInitialPromptPluginState. The type passed to the constructor picks the class, and
 * createFromParcel and newArray must keep the same number for the same class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityConnectionAttributes;
import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityConnectionCloseness;
import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityImage;
import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPoll;
import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPriceOption;
import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPricePremium;
import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityQuestion;
import com.facebook.flatbuffers.helpers.FlatBufferModelHelper;
import com.facebook.fos.headers.HeadersConfigurationRequestParams;
import com.facebook.freddie.messenger.plugins.state.impl.InThreadInitialPromptPluginState;

public class PCreatorEBaseShape40S0000000_40 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Picks the class; it is final, so it cannot change after construction.
     */
    public final int type;

    /**
     * Any int is stored; values outside 0 to 9 fall through to the default branches.
     */
    public PCreatorEBaseShape40S0000000_40(int i) {
        this.type = i;
    }

    /**
     * Forwards the parcel to the chosen class's Parcel constructor, which does the reading; type 3
     * yields a BrandEquityPoll and type 7 the nested FlatBufferModelHelper.LazyHolder.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new BrandEquityConnectionAttributes(parcel);
            case 1:
                return new BrandEquityConnectionCloseness(parcel);
            case 2:
                return new BrandEquityImage(parcel);
            case 3:
                return new BrandEquityPoll(parcel);
            case 4:
                return new BrandEquityPriceOption(parcel);
            case 5:
                return new BrandEquityPricePremium(parcel);
            case 6:
                return new BrandEquityQuestion(parcel);
            case 7:
                return new FlatBufferModelHelper.LazyHolder(parcel);
            case 8:
                return new HeadersConfigurationRequestParams(parcel);
            case 9:
                return new InThreadInitialPromptPluginState(parcel);
            // An unknown type returns null, so the caller gets no object rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Makes an array of i null slots of the chosen class, so type 6 with i = 3 gives
     * BrandEquityQuestion[3]; a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new BrandEquityConnectionAttributes[i];
            case 1:
                return new BrandEquityConnectionCloseness[i];
            case 2:
                return new BrandEquityImage[i];
            case 3:
                return new BrandEquityPoll[i];
            case 4:
                return new BrandEquityPriceOption[i];
            case 5:
                return new BrandEquityPricePremium[i];
            case 6:
                return new BrandEquityQuestion[i];
            case 7:
                return new FlatBufferModelHelper.LazyHolder[i];
            case 8:
                return new HeadersConfigurationRequestParams[i];
            case 9:
                return new InThreadInitialPromptPluginState[i];
            // An unknown type returns a zero-length Object array and ignores i.
            default:
                return new Object[0];
        }
    }
}
