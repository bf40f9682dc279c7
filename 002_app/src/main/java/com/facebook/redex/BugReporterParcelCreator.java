/*
 * Dispatches Parcel reading and typed array allocation for ten Parcelable classes from several
 * packages, choosing one class per instance by an int code. Code n names the same class in
 * newArray and createFromParcel. Each class reads its own fields through its Parcel constructor,
 * so the Parcel is passed straight through with nothing read here.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.bugreporter.ConstBugReporterConfig;
import com.facebook.bugreporter.activity.categorylist.CategoryInfo;
import com.facebook.bugreporter.activity.chooser.ChooserOption;
import com.facebook.businessextension.jscalls.InitJSBridgeCallData;
import com.facebook.businessextension.jscalls.RequestAutofillJSBridgeCallData;
import com.facebook.businessextension.jscalls.SaveAutofillDataJSBridgeCallData;
import com.facebook.businessintegrity.mlex.survey.common.MLEXFeedbackLaunchData;
import com.facebook.businessintegrity.mlex.survey.common.MLEXSurveyLaunchData;
import com.facebook.cameracore.ardelivery.model.ARCapabilityMinVersionModeling;
import com.facebook.cameracore.ardelivery.model.AREffectFileBundle;

public class BugReporterParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * The code is fixed for the life of the instance; any int is accepted, and values outside 0–9
     * reach the default branches.
     */
    public BugReporterParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array's element type follows the code. For example, code 1 with i = 4 gives a
        // CategoryInfo[4], and an unknown code gives an empty Object array.
        switch (this.type) {
            case 0:
                return new ConstBugReporterConfig[i];
            case 1:
                return new CategoryInfo[i];
            case 2:
                return new ChooserOption[i];
            case 3:
                return new InitJSBridgeCallData[i];
            case 4:
                return new RequestAutofillJSBridgeCallData[i];
            case 5:
                return new SaveAutofillDataJSBridgeCallData[i];
            case 6:
                return new MLEXFeedbackLaunchData[i];
            case 7:
                return new MLEXSurveyLaunchData[i];
            case 8:
                return new ARCapabilityMinVersionModeling[i];
            case 9:
                return new AREffectFileBundle[i];
            default:
                return new Object[0];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The chosen constructor reads from the Parcel's current position, so the caller must have
        // the Parcel positioned at the start of that object's data.
        switch (this.type) {
            case 0:
                return new ConstBugReporterConfig(parcel);
            case 1:
                return new CategoryInfo(parcel);
            case 2:
                return new ChooserOption(parcel);
            case 3:
                return new InitJSBridgeCallData(parcel);
            case 4:
                return new RequestAutofillJSBridgeCallData(parcel);
            case 5:
                return new SaveAutofillDataJSBridgeCallData(parcel);
            case 6:
                return new MLEXFeedbackLaunchData(parcel);
            case 7:
                return new MLEXSurveyLaunchData(parcel);
            case 8:
                return new ARCapabilityMinVersionModeling(parcel);
            case 9:
                return new AREffectFileBundle(parcel);
            default:
                // Unknown codes produce null.
                return null;
        }
    }
}
