package app.livingroom;

import android.content.Context;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.facebook.timeline.gemstone.conversationstarter.data.ConversationStarterComposerDataFetch;

import java.util.Arrays;

/**
 * The props of the conversation starter composer: the profile written to, what of it was picked,
 * the two profile photos and where the composer was opened from.
 */
public final class ConversationStarterComposerProps extends ModuleProvider2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean disableInterstitialAnimation;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GemstoneLoggingData loggingData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String otherProfilePhoto;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String referrerId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String selectedContentId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String selectedItemContent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String selectedItemType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String viewerProfilePhoto;

    public ConversationStarterComposerProps() {
        super("ConversationStarterComposerProps");
    }

    /** A builder holding new props bound to a component context of context, with no flag set. */
    public static ConversationStarterComposerPropsBuilder builder(Context context) {
        ConversationStarterComposerPropsBuilder builder = new ConversationStarterComposerPropsBuilder();
        ConversationStarterComposerProps props = new ConversationStarterComposerProps();
        builder.bindTo(new ComponentContext2(context), props);
        builder.props = props;
        builder.setFlags.clear();
        return builder;
    }

    /** The composer fetch that the screen's surface runs for these props. */
    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return ConversationStarterComposerDataFetch.create(context, this);
    }

    private Object[] values() {
        return new Object[]{this.disableInterstitialAnimation, this.loggingData, this.otherProfilePhoto, this.profileId, this.referrerId,
                this.selectedContentId, this.selectedItemContent, this.selectedItemType, this.viewerProfilePhoto};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ConversationStarterComposerProps && Arrays.equals(values(), ((ConversationStarterComposerProps) obj).values());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(values());
    }
}
