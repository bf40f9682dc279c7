/*
 * Creates parcelable objects, and arrays of them, for ten feed, feedback and ad model classes,
 * picking the class by an int fixed when the creator is built. The two methods switch on the same
 * field, so case numbers must line up between them. Most cases pass the parcel to a Parcel
 * constructor. Type 2 first reads a bundle through BundleHelper, and type 3 returns a shared
 * instance without reading anything.
 */
package com.facebook.redex;

import app.livingroom.BundleHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.feed.browserads.model.BrowserAdInfo;
import com.facebook.feed.browserads.model.BrowserAdStoryNegativeFeedbackAction;
import com.facebook.feed.rows.core.props.FeedPropsParcelUtil$Wrapper;
import com.facebook.feed.tab.FeedTab;
import com.facebook.feed.thirdparty.instagram.InstagramGalleryDeepLinkBinder;
import com.facebook.feedback.comments.model.CommentComposerSproutsProps;
import com.facebook.feedback.ui.model.VisualPollOptionTabbedFeedbackData;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.feedplugins.games.interactivepoll.InstantGamesInteractivePollData;
import com.facebook.feedplugins.groupcommerce.api.GroupCommerceMessageThreadParams;

public class PCreatorEBaseShape39S0000000_39 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the class produced, with 0 to 9 handled; other values reach the default branches.
     */
    public final int type;

    /**
     * Stores the selector unchecked.
     */
    public PCreatorEBaseShape39S0000000_39(int i) {
        this.type = i;
    }

    /**
     * Gives an array of length i with null slots; for example, type 3 with i = 5 gives five empty
     * FeedTab slots.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new BrowserAdInfo[i];
            case 1:
                return new BrowserAdStoryNegativeFeedbackAction[i];
            case 2:
                return new FeedPropsParcelUtil$Wrapper[i];
            case 3:
                return new FeedTab[i];
            case 4:
                return new InstagramGalleryDeepLinkBinder.InstagramDeepLinkBinderConfig[i];
            case 5:
                return new CommentComposerSproutsProps[i];
            case 6:
                return new VisualPollOptionTabbedFeedbackData[i];
            case 7:
                return new OnFeedMessagingStoryInfo[i];
            case 8:
                return new InstantGamesInteractivePollData[i];
            case 9:
                return new GroupCommerceMessageThreadParams[i];
            // Other types yield a zero-length Object array regardless of i.
            default:
                return new Object[0];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new BrowserAdInfo(parcel);
            case 1:
                return new BrowserAdStoryNegativeFeedbackAction(parcel);
            case 2:
                // The wrapper is built from whatever BundleHelper.readFromParcel returns, not from
                // the parcel itself.
                return new FeedPropsParcelUtil$Wrapper(BundleHelper.readFromParcel(parcel));
            case 3:
                // Returns the single FeedTab.INSTANCE and reads nothing, so every decoded FeedTab
                // is that same object.
                return FeedTab.INSTANCE;
            case 4:
                // InstagramDeepLinkBinderConfig is a nested class of
                // InstagramGalleryDeepLinkBinder.
                return new InstagramGalleryDeepLinkBinder.InstagramDeepLinkBinderConfig(parcel);
            case 5:
                return new CommentComposerSproutsProps(parcel);
            case 6:
                return new VisualPollOptionTabbedFeedbackData(parcel);
            case 7:
                return new OnFeedMessagingStoryInfo(parcel);
            case 8:
                return new InstantGamesInteractivePollData(parcel);
            case 9:
                return new GroupCommerceMessageThreadParams(parcel);
            // An unlisted type returns null without touching the parcel.
            default:
                return null;
        }
    }
}
