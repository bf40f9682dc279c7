package com.facebook.feed.thirdparty.instagram;

import android.os.Parcel;
import android.os.Parcelable;

/** Binds the links of a feed story that open the Instagram gallery. */
public final class InstagramGalleryDeepLinkBinder {

    /**
     * What a gallery deep link is bound with. Only the parcel form stands so far, and it carries no
     * fields.
     */
    public static final class InstagramDeepLinkBinderConfig implements Parcelable {
        public static final Parcelable.Creator<InstagramDeepLinkBinderConfig> CREATOR = new Parcelable.Creator<InstagramDeepLinkBinderConfig>() {
            @Override
            public InstagramDeepLinkBinderConfig createFromParcel(Parcel parcel) {
                return new InstagramDeepLinkBinderConfig(parcel);
            }

            @Override
            public InstagramDeepLinkBinderConfig[] newArray(int size) {
                return new InstagramDeepLinkBinderConfig[size];
            }
        };

        public InstagramDeepLinkBinderConfig(Parcel parcel) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
        }
    }
}
