package com.facebook.pages.app.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.redex.PagesAppDataParcelCreator;

/**
 * The page a post is composed for: the viewer context that acts as the page, and the time the post
 * is scheduled for.
 */
public final class BizComposerPageData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppDataParcelCreator(1);
    public final ViewerContext viewerContext;
    public final long scheduledTime;

    public BizComposerPageData(Parcel parcel) {
        this.viewerContext = (ViewerContext) parcel.readValue(BizComposerPageData.class.getClassLoader());
        this.scheduledTime = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.viewerContext);
        dest.writeLong(this.scheduledTime);
    }
}
