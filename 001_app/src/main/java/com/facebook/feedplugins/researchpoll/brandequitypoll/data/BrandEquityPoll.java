/*
 * Holds one brand equity poll: its ids, display strings, two video URLs, an ordered list of
 * BrandEquityQuestion and an Integer pollType. The GraphQL constructor picks pollType from the
 * model's end screen type and loads the primary video fields for every type except the one mapped
 * to VisibilityState2.TWO. The poll also carries between components as an Android Parcelable.
 * writeToParcel stores pollType as a string chosen by its int value (1 PRICE_PREMIUM, 2
 * CONNECTION, anything else PRIMING), and the Parcel constructor maps that string back to
 * VisibilityState2.ONE, TWO or ZERO.
 */
package com.facebook.feedplugins.researchpoll.brandequitypoll.data;

import app.livingroom.VisibilityState2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLBrandEquityPollEndScreenTypeEnum;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class BrandEquityPoll implements Parcelable {
    public static final Parcelable.Creator<BrandEquityPoll> CREATOR = new Parcelable.Creator<BrandEquityPoll>() {
        @Override // android.os.Parcelable.Creator
        public final BrandEquityPoll createFromParcel(Parcel parcel) {
            return new BrandEquityPoll(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final BrandEquityPoll[] newArray(int i) {
            return new BrandEquityPoll[i];
        }
    };
    public String contextId;
    public String footer;
    public String headline;
    /**
     * Set only from the constructor's second argument or from a Parcel; it has no public access
     * here.
     */
    private String pollId;
    /**
     * Every constructor either assigns this or throws, so it is non-null after construction.
     * writeToParcel unboxes it, so setting it to null afterwards makes writing fail with
     * NullPointerException.
     */
    public Integer pollType;
    public ImmutableList<BrandEquityQuestion> questions;
    public String secondaryVideoUrl;
    public String subheadline;
    public String subtitle;
    public String title;
    public String videoUrl;

    /**
     * Loads videoUrl, headline (model string 435) and subheadline (model string 436) only when
     * model video 4 exists. When that video is absent, all three stay null, even if the headline
     * strings are present in the model.
     */
    private void bindVideoFields(GraphQLTreeModel model) {
        GraphQLVideo video = model.getVideo(4);
        if (video != null) {
            this.videoUrl = video.getVideoUrl();
            this.headline = model.getString(435);
            this.subheadline = model.getString(436);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        String str;
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.headline);
        parcel.writeString(this.subheadline);
        parcel.writeString(this.secondaryVideoUrl);
        parcel.writeString(this.footer);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.pollId);
        // Each BrandEquityQuestion is written through its own Parcelable implementation and read
        // back with BrandEquityQuestion.CREATOR.
        parcel.writeTypedList(this.questions);
        Integer num = this.pollType;
        // Turns the int value into a stable name rather than writing the int. Any value other than
        // 1 or 2, including 0, is written as PRIMING.
        switch (num.intValue()) {
            case 1:
                str = "PRICE_PREMIUM";
                break;
            case 2:
                str = "CONNECTION";
                break;
            default:
                str = "PRIMING";
                break;
        }
        parcel.writeString(str);
        parcel.writeString(this.contextId);
    }

    public BrandEquityPoll(Parcel parcel) {
        this.videoUrl = parcel.readString();
        this.headline = parcel.readString();
        this.subheadline = parcel.readString();
        this.secondaryVideoUrl = parcel.readString();
        this.footer = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.pollId = parcel.readString();
        // Rebuilds the questions with BrandEquityQuestion.CREATOR and wraps them in an immutable
        // list, keeping the written order.
        this.questions = ImmutableList.copyOf(parcel.createTypedArrayList(BrandEquityQuestion.CREATOR));
        // Accepts only the three names writeToParcel can produce. Any other string throws
        // IllegalArgumentException carrying that string, and the rest of the parcel is not read.
        String readString = parcel.readString();
        if (readString.equals("PRIMING")) {
            this.pollType = VisibilityState2.ZERO;
        } else if (readString.equals("PRICE_PREMIUM")) {
            this.pollType = VisibilityState2.ONE;
        } else if (readString.equals("CONNECTION")) {
            this.pollType = VisibilityState2.TWO;
        } else {
            throw new IllegalArgumentException(readString);
        }
        // contextId is the last value in the parcel, matching its position in writeToParcel.
        this.contextId = parcel.readString();
    }

    /**
     * The second argument becomes pollId and the third becomes contextId; all other fields come
     * from the model.
     */
    public BrandEquityPoll(GraphQLTreeModel model, String str, String str2) {
        Integer num;
        this.pollId = str;
        this.contextId = str2;
        GraphQLBrandEquityPollEndScreenTypeEnum endScreenType = model.getEndScreenType();
        if (endScreenType != null) {
            // The mapping relies on the enum's declaration order. Ordinal 2 gives
            // VisibilityState2.ONE with video fields, ordinal 3 gives TWO without them, and every
            // other ordinal gives ZERO with video fields. Reordering the enum's constants would
            // change which poll type each value produces.
            switch (endScreenType.ordinal()) {
                case 2:
                    num = VisibilityState2.ONE;
                    this.pollType = num;
                    bindVideoFields(model);
                    break;
                case 3:
                    this.pollType = VisibilityState2.TWO;
                    break;
                default:
                    num = VisibilityState2.ZERO;
                    this.pollType = num;
                    bindVideoFields(model);
                    break;
            }
        } else {
            // A missing end screen type is handled like the default branch: ZERO plus the video
            // fields.
            this.pollType = VisibilityState2.ZERO;
            bindVideoFields(model);
        }
        this.footer = model.getString(284);
        this.title = model.getString(285);
        this.subtitle = model.getString(71);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Wraps each element of model list 318 in a BrandEquityQuestion, in model order. An empty
        // list gives an empty questions list.
        Iterator iterator = ((ImmutableList) model.getList(318)).iterator();
        while (iterator.hasNext()) {
            builder.add((Object) new BrandEquityQuestion((GraphQLTreeModel) iterator.next()));
        }
        this.questions = builder.build();
        // Read for every poll type, so even a poll whose video fields were skipped can still have
        // a secondaryVideoUrl. When model video 2 is absent, the field stays null.
        GraphQLVideo video = model.getVideo(2);
        if (video != null) {
            this.secondaryVideoUrl = video.getVideoUrl();
        }
    }
}
