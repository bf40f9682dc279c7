/*
 * A mutable holder shared by a flow's screens. getInstance gives each caller in the same injector
 * context one model, created the first time it is needed. The parcel constructor and writeToParcel
 * move its nine fields in one fixed order, so the model can be saved and restored. Fields stay
 * null, zero or false until screens fill them.
 */
package com.facebook.wem.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorLike;

import com.facebook.photos.creativeediting.model.StickerParams;

/**
 * What the profile-picture guard flow has gathered so far, shared by its screens: how the flow
 * was entered, the chosen photo and the chosen overlay (watermark).
 */
public final class PPSSFlowDataModel implements Parcelable {
    /**
     * Scope bookkeeping for getInstance, replaced on each call by what obtain returns; it is only
     * touched under the class lock.
     */
    public static ContextScopedInjection scope;

    public String flowType;
    public String qpValue;
    public String tag;
    public String lockFlag;
    public int startScreen;
    public boolean showOverlay;
    public Uri photoUri;
    public String watermarkId;
    public StickerParams watermark;

    public PPSSFlowDataModel() {
    }

    public PPSSFlowDataModel(Parcel parcel) {
        this.flowType = parcel.readString();
        this.qpValue = parcel.readString();
        this.tag = parcel.readString();
        this.lockFlag = parcel.readString();
        this.startScreen = parcel.readInt();
        // The boolean travels as an int, 1 for true; any other value reads back as false.
        this.showOverlay = parcel.readInt() == 1;
        this.photoUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.watermarkId = parcel.readString();
        this.watermark = (StickerParams) parcel.readParcelable(StickerParams.class.getClassLoader());
    }

    /** The flow's one model for the injector's context; every screen of the flow gets the same. */
    public static PPSSFlowDataModel getInstance(InjectorLike injector) {
        synchronized (PPSSFlowDataModel.class) {
            ContextScopedInjection current = scope = ContextScopedInjection.obtain(scope);
            try {
                // When enter reports true a fresh model is stored; otherwise the instance already
                // held is returned. release sits in finally, so the scope is left even if creation
                // throws.
                if (current.enter(injector)) {
                    current.instance = new PPSSFlowDataModel();
                }
                return (PPSSFlowDataModel) current.instance;
            } finally {
                current.release();
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.flowType);
        parcel.writeString(this.qpValue);
        parcel.writeString(this.tag);
        parcel.writeString(this.lockFlag);
        parcel.writeInt(this.startScreen);
        parcel.writeInt(this.showOverlay ? 1 : 0);
        parcel.writeParcelable(this.photoUri, flags);
        parcel.writeString(this.watermarkId);
        parcel.writeParcelable(this.watermark, flags);
    }
}
