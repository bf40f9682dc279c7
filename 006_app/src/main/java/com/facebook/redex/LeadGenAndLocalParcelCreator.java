/*
 * Recreates payments-bridge, jobs, lead-gen, logging and local-content objects from a Parcel, with
 * the class picked by an integer given to the constructor. createFromParcel mostly delegates to
 * each class's Parcel constructor. It returns a shared instance for the jobs tab and reads the
 * logging configuration field by field itself. newArray returns a typed array for the same index,
 * so both switches must map each index to the same class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ixbrowser.jscalls.payments.chargerequest.PaymentsChargeRequestJSBridgeCallData;
import com.facebook.jobsearch.tab.JobsTab;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerChainingPlaceModel;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.local.recommendations.recommendationsview.RecommendationsViewPlace;
import com.facebook.localcontent.menus.PhotoMenuUploadItemModel;
import com.facebook.localcontent.photos.PhotosByCategoryPandoraInstanceId;

public class LeadGenAndLocalParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed index from 0 to 9 that chooses the class. An unmapped value gives null from
     * createFromParcel and a zero-length Object array from newArray, whatever size was asked.
     */
    public final int creatorType;

    public LeadGenAndLocalParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
                return new PaymentsChargeRequestJSBridgeCallData(parcel);
            case 1:
                // Nothing is read from the parcel here; the case returns the INSTANCE field
                // instead of building a new object.
                return JobsTab.INSTANCE;
            case 2:
                return new LeadGenFormPendingInputEntry(parcel);
            case 3:
                return new LeadGenFormSubmittedDataEntry(parcel);
            case 4:
                // The seven reads must follow the writer's order exactly: string, int, int,
                // string, int as boolean, string, int. The second int is read before the second
                // string but passed as the sixth constructor argument. Reordering the reads to
                // match the argument list would shift every later field.
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                String readString2 = parcel.readString();
                // Only the value 1 maps to true; 0 or any other int reads as false.
                boolean readBoolean = parcel.readInt() == 1;
                String readString3 = parcel.readString();
                return new LoggingConfiguration(readString, readInt, readString2, readBoolean, readString3, readInt2, parcel.readInt());
            case 5:
                return new PageRecommendationsModalComposerChainingPlaceModel(parcel);
            case 6:
                return new PageRecommendationsModalComposerModel(parcel);
            case 7:
                return new RecommendationsViewPlace(parcel);
            case 8:
                return new PhotoMenuUploadItemModel(parcel);
            case 9:
                return new PhotosByCategoryPandoraInstanceId(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new PaymentsChargeRequestJSBridgeCallData[i];
            case 1:
                return new JobsTab[i];
            case 2:
                return new LeadGenFormPendingInputEntry[i];
            case 3:
                return new LeadGenFormSubmittedDataEntry[i];
            case 4:
                return new LoggingConfiguration[i];
            case 5:
                return new PageRecommendationsModalComposerChainingPlaceModel[i];
            case 6:
                return new PageRecommendationsModalComposerModel[i];
            case 7:
                return new RecommendationsViewPlace[i];
            case 8:
                return new PhotoMenuUploadItemModel[i];
            case 9:
                return new PhotosByCategoryPandoraInstanceId[i];
            default:
                return new Object[0];
        }
    }
}
