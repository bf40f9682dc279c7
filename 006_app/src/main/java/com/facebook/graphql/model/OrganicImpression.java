/*
 * Works out whether a story, its shared story or any story in its attachment's model list counts
 * as organic, and caches the result on the story's properties. The two flags also travel through a
 * Parcel after the base impression's data.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import app.livingroom.ActorHelper;
import app.livingroom.FeedUnitHelper2;
import app.livingroom.ParcelUtil;
import app.livingroom.StoryAttachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Iterator;

public final class OrganicImpression extends BaseImpression {
    /**
     * The shared result when nothing checked is organic. forStory hands out this instance, built
     * with both flags false, instead of allocating a new one.
     */
    public static final OrganicImpression EMPTY = new OrganicImpression(false, false);
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(0);
    @JsonIgnore
    public boolean hasOrganicChild;
    @JsonIgnore
    public boolean hasOrganicStory;

    /**
     * A cached impression is returned as is. A null story skips every check and, if nothing is
     * cached, gets EMPTY.
     */
    public static OrganicImpression forStory(GraphQLStory story) {
        OrganicImpression impression = FeedUnitHelper2.getProperties(story).organicImpression;
        if (impression == null) {
            boolean z = false;
            if (story != null) {
                z = false | ActorHelper.isOrganic(story);
                GraphQLStory sharedStory = story.getSharedStory();
                if (sharedStory != null) {
                    z |= ActorHelper.isOrganic(sharedStory);
                }
                if (StoryAttachments.getAttachment(story) != null) {
                    Iterator it = ((ImmutableList) StoryAttachments.getAttachment(story).getModelList(259)).iterator();
                    while (it.hasNext()) {
                        // One organic item is enough, because z is only ever ORed and never reset.
                        z |= ActorHelper.isOrganic((GraphQLStory) it.next());
                    }
                }
            }
            // Both flags get the same value, so the result is either a new fully organic
            // impression or EMPTY.
            impression = z ? new OrganicImpression(true, true) : EMPTY;
            FeedUnitHelper2.getProperties(story).organicImpression = impression;
        }
        return impression;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The Parcel constructor must read the flags back in this same story-then-child order, or
        // their values swap.
        ParcelUtil.writeBoolean(parcel, this.hasOrganicStory);
        ParcelUtil.writeBoolean(parcel, this.hasOrganicChild);
    }

    public OrganicImpression(Parcel parcel) {
        super(parcel);
        this.hasOrganicStory = ParcelUtil.readBoolean(parcel);
        this.hasOrganicChild = ParcelUtil.readBoolean(parcel);
    }

    private OrganicImpression(boolean z, boolean z2) {
        this.hasOrganicStory = z;
        this.hasOrganicChild = z2;
    }
}
