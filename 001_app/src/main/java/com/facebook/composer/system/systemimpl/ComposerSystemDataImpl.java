/*
 * Carries a composer model and an opaque plugin state across a parcel, so that a session can be
 * rebuilt on the receiving side through CREATOR and the Parcel constructor.
 */
package com.facebook.composer.system.systemimpl;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.composer.system.model.ComposerModelImpl;

/** What a composer session starts from, handed to the composer activity: its model and the saved plugin state. */
public final class ComposerSystemDataImpl implements Parcelable {

    public static final Parcelable.Creator<ComposerSystemDataImpl> CREATOR = new Parcelable.Creator<ComposerSystemDataImpl>() {
        @Override
        public ComposerSystemDataImpl createFromParcel(Parcel parcel) {
            return new ComposerSystemDataImpl(parcel);
        }

        @Override
        public ComposerSystemDataImpl[] newArray(int size) {
            return new ComposerSystemDataImpl[size];
        }
    };

    public final ComposerModelImpl model;
    public final Parcelable pluginState;

    public ComposerSystemDataImpl(ComposerModelImpl model, Parcelable pluginState) {
        this.model = model;
        this.pluginState = pluginState;
    }

    public ComposerSystemDataImpl(Parcel parcel) {
        // Reads the model first and the plugin state second, the same order writeToParcel writes
        // them; changing one order without the other would feed the model cast the wrong object.
        this.model = (ComposerModelImpl) parcel.readParcelable(ComposerSystemDataImpl.class.getClassLoader());
        this.pluginState = parcel.readParcelable(ComposerSystemDataImpl.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order here must stay in step with the Parcel constructor.
        parcel.writeParcelable(this.model, flags);
        parcel.writeParcelable(this.pluginState, flags);
    }
}
