/*
 * Holds the entry type of the shadow back stack that NavigableFragmentController keeps beside its
 * child fragment manager's own stack. navigateTo adds one entry for each screen it opens, passing
 * whether that screen was put on the back stack.
 */
package com.facebook.base.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ParcelUtil;

public final class NavigableFragmentControllerBackStackHandler {
    /** One entry of the shadow back stack; isRoot marks the entry the stack starts from. */
    public static final class ShadowBackstackEntry implements Parcelable {
        public final boolean isRoot;

        public ShadowBackstackEntry(boolean isRoot) {
            this.isRoot = isRoot;
        }

        /**
         * Reads the one boolean that writeToParcel writes, so the two stay in step.
         */
        public ShadowBackstackEntry(Parcel parcel) {
            this.isRoot = ParcelUtil.readBoolean(parcel);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            ParcelUtil.writeBoolean(dest, this.isRoot);
        }
    }
}
