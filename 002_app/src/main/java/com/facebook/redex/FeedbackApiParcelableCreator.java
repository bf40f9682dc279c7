/*
 * Recreates ten feedback, story and comment request classes from Parcel data, with one creator
 * instance bound to one class. The constructor stores the index, and both Parcelable.Creator
 * methods switch on it. createFromParcel builds a single object, and newArray sizes an array of
 * the same class. Every case delegates to the class's Parcel constructor, so the wire format lives
 * in those classes, not here.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.api.negative_feedback.NegativeFeedbackActionMethod$Params;
import com.facebook.api.negative_feedback.NegativeFeedbackMessageActionMethod$Params;
import com.facebook.api.reportable_entity.NegativeFeedbackActionOnReportableEntityMethod$Params;
import com.facebook.api.story.FetchSingleStoryParams;
import com.facebook.api.ufiservices.AddPhotoAttachmentParams;
import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.api.ufiservices.common.DeleteCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.api.ufiservices.common.FetchCommentsParams;

/** Shared creator for several parcelable types; the type index picks which one is built. */
public class FeedbackApiParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the class for both methods. Only 0 to 9 produce a typed result; any other value
     * falls through both switches.
     */
    public final int typeIndex;

    public FeedbackApiParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * No fields are read here directly. The chosen class's constructor consumes its own fields, so
     * the parcel must hold data written by that class, in that class's order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(typeIndex) {
            case 0:
                return new NegativeFeedbackActionMethod$Params(parcel);
            case 1:
                return new NegativeFeedbackMessageActionMethod$Params(parcel);
            case 2:
                return new NegativeFeedbackActionOnReportableEntityMethod$Params(parcel);
            case 3:
                return new FetchSingleStoryParams(parcel);
            case 4:
                return new AddPhotoAttachmentParams(parcel);
            case 5:
                return new FetchSingleCommentParams(parcel);
            case 6:
                return new AddCommentParams(parcel);
            case 7:
                return new DeleteCommentParams(parcel);
            case 8:
                return new FeedbackLoggingParams(parcel);
            case 9:
                return new FetchCommentsParams(parcel);
        }
        // Returned when the index matches no case, without reading anything from the parcel.
        return null;
    }

    /**
     * Must list the same classes under the same indices as createFromParcel. Otherwise an array
     * built for index 6 would not hold the AddCommentParams that index 6 creates.
     */
    @Override
    public final Object[] newArray(int i) {
        switch(typeIndex) {
            case 0:
                return new NegativeFeedbackActionMethod$Params[i];
            case 1:
                return new NegativeFeedbackMessageActionMethod$Params[i];
            case 2:
                return new NegativeFeedbackActionOnReportableEntityMethod$Params[i];
            case 3:
                return new FetchSingleStoryParams[i];
            case 4:
                return new AddPhotoAttachmentParams[i];
            case 5:
                return new FetchSingleCommentParams[i];
            case 6:
                return new AddCommentParams[i];
            case 7:
                return new DeleteCommentParams[i];
            case 8:
                return new FeedbackLoggingParams[i];
            case 9:
                return new FetchCommentsParams[i];
        }
        // An out-of-range index yields a zero-length Object array regardless of i.
        return new Object[0];
   }
}
