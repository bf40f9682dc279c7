/*
 * Holds everything needed to publish a page post, taken from a PublishPostParamsBuilder or read
 * back from a parcel. writeToParcel and the Parcel constructor walk the nine fields in the same
 * order, and each reader has to match the writer that sits at the same position. Several
 * neighbouring fields share a type, so a change in order there would pass silently and leave
 * values in the wrong fields.
 */
package com.facebook.pages.app.composer.publish.model;

import app.livingroom.PublishPostParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.redex.PagesAppDataParcelCreator;
import com.google.common.collect.ImmutableList;

/**
 * What a page post is published with: the page, the text, media and link, the channels it goes to
 * and when.
 */
public final class BizPublishPostParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppDataParcelCreator(3);
    public final ImmutableList channels;
    public final String composerSessionId;
    public final boolean isEnabled;
    public final String linkScrapeData;
    public final ImmutableList mediaPostParams;
    public final String pageId;
    public final long publishTime;
    public final long scheduledTime;
    public final GraphQLTextWithEntities text;

    /**
     * Copies each builder field as it is; the lists are shared with the builder, not copied.
     */
    public BizPublishPostParams(PublishPostParamsBuilder builder) {
        this.channels = builder.channels;
        this.composerSessionId = builder.composerSessionId;
        this.isEnabled = builder.isEnabled;
        this.linkScrapeData = builder.linkScrapeData;
        this.mediaPostParams = builder.mediaPostParams;
        this.pageId = builder.pageId;
        this.publishTime = builder.publishTime;
        this.scheduledTime = builder.scheduledTime;
        this.text = builder.text;
    }

    public BizPublishPostParams(Parcel parcel) {
        ClassLoader loader = BizPublishPostParams.class.getClassLoader();
        // readArrayList loads the elements with this loader, and copyOf turns the result into the
        // immutable list the field needs.
        this.channels = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.composerSessionId = parcel.readString();
        // The flag travels as an int, 1 for true and 0 for false, so any other value reads back as
        // false.
        this.isEnabled = parcel.readInt() == 1;
        this.linkScrapeData = parcel.readString();
        this.mediaPostParams = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.pageId = parcel.readString();
        // Both times are longs, so swapping this read with the next one would exchange publish and
        // schedule times without any error.
        this.publishTime = parcel.readLong();
        this.scheduledTime = parcel.readLong();
        this.text = (GraphQLTextWithEntities) parcel.readValue(loader);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.channels);
        dest.writeString(this.composerSessionId);
        // Matches the 1 or 0 read back in the Parcel constructor.
        dest.writeInt(this.isEnabled ? 1 : 0);
        dest.writeString(this.linkScrapeData);
        dest.writeList(this.mediaPostParams);
        dest.writeString(this.pageId);
        dest.writeLong(this.publishTime);
        dest.writeLong(this.scheduledTime);
        dest.writeValue(this.text);
    }
}
