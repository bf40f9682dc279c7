/*
 * Holds the link a page post shares, together with what the server returned for it, and carries
 * all of it through a parcel. Fields stay public and mutable, so code fills them in step by step
 * after the no-argument constructor.
 */
package com.facebook.pages.app.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.redex.PagesAppDataParcelCreator;

/**
 * The link a page post shares: its URL, and once fetched, the attachment, preview and scrape data
 * the server made of it.
 */
public final class BizComposerLinkParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppDataParcelCreator(0);
    public String linkUrl;
    public String linkScrapeData;
    public GraphQLStoryAttachment storyAttachment;
    public GSTModelShape1S0000000 preview;

    /**
     * Starts with every field null, which is the state before a link is entered or fetched.
     */
    public BizComposerLinkParams() {
    }

    public BizComposerLinkParams(Parcel parcel) {
        // The two readValue calls use this loader to rebuild the attachment and preview models.
        ClassLoader loader = BizComposerLinkParams.class.getClassLoader();
        // The two strings are read back in the order they were written, and a swap would give no
        // error, only exchanged values.
        this.linkUrl = parcel.readString();
        this.linkScrapeData = parcel.readString();
        this.storyAttachment = (GraphQLStoryAttachment) parcel.readValue(loader);
        this.preview = (GSTModelShape1S0000000) parcel.readValue(loader);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.linkUrl);
        dest.writeString(this.linkScrapeData);
        // writeValue writes a type tag, so an attachment or preview that has not been fetched yet
        // comes back as null.
        dest.writeValue(this.storyAttachment);
        dest.writeValue(this.preview);
    }
}
