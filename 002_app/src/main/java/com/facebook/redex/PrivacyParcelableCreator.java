/*
 * Rebuilds ten privacy-action, prompt-analytics, profile-list configuration and push-property
 * classes from Parcel data. Each creator instance serves the one class chosen by its constructor
 * index. createFromParcel and newArray switch on that index in parallel: the first passes the
 * parcel to the class's Parcel constructor, the second allocates an array of that class.
 * Reordering cases in one switch without the other would mismatch the types.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.privacy.protocol.ReportNASActionParams;
import com.facebook.privacy.protocol.ReportPrivacyCheckupActionsParams;
import com.facebook.privacy.protocol.ReportPrivacyCheckupActionsParams$PrivacyCheckupItem;
import com.facebook.privacy.protocol.ReportStickyGuardrailActionParams;
import com.facebook.privacy.protocol.ReportStickyUpsellActionParams;
import com.facebook.privacy.protocol.SetComposerStickyPrivacyParams;
import com.facebook.privacy.protocol.SetPrivacyEducationStateParams;
import com.facebook.productionprompts.analytics.PromptAnalytics;
import com.facebook.profilelist.ProfilesListActivityConfig;
import com.facebook.push.PushProperty;

/** Shared creator for several parcelable types; the type index picks which one is built. */
public class PrivacyParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Only 0 to 9 select a class. Other values reach the null and empty-array fallbacks.
     */
    public final int typeIndex;

    public PrivacyParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * The chosen class's constructor does every read, so the parcel has to be positioned at data
     * that class wrote.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(typeIndex) {
            case 0:
                return new ReportNASActionParams(parcel);
            case 1:
                return new ReportPrivacyCheckupActionsParams(parcel);
            case 2:
                // The nested checkup item has its own index, so it can be unmarshalled on its own,
                // apart from the params that hold it.
                return new ReportPrivacyCheckupActionsParams$PrivacyCheckupItem(parcel);
            case 3:
                return new ReportStickyGuardrailActionParams(parcel);
            case 4:
                return new ReportStickyUpsellActionParams(parcel);
            case 5:
                return new SetComposerStickyPrivacyParams(parcel);
            case 6:
                return new SetPrivacyEducationStateParams(parcel);
            case 7:
                return new PromptAnalytics(parcel);
            case 8:
                return new ProfilesListActivityConfig(parcel);
            case 9:
                return new PushProperty(parcel);
        }
        // Returned without touching the parcel when no index matches.
        return null;
    }

    /**
     * Produces an array of i nulls whose element type matches the object built for the same index.
     * For example, index 9 with i = 3 gives three null PushProperty slots.
     */
    @Override
    public final Object[] newArray(int i) {
        switch(typeIndex) {
            case 0:
                return new ReportNASActionParams[i];
            case 1:
                return new ReportPrivacyCheckupActionsParams[i];
            case 2:
                return new ReportPrivacyCheckupActionsParams$PrivacyCheckupItem[i];
            case 3:
                return new ReportStickyGuardrailActionParams[i];
            case 4:
                return new ReportStickyUpsellActionParams[i];
            case 5:
                return new SetComposerStickyPrivacyParams[i];
            case 6:
                return new SetPrivacyEducationStateParams[i];
            case 7:
                return new PromptAnalytics[i];
            case 8:
                return new ProfilesListActivityConfig[i];
            case 9:
                return new PushProperty[i];
        }
        // Fallback for indices outside 0 to 9, always zero-length whatever i is.
        return new Object[0];
   }
}
