/*
 * Quick-promotion view with a white background that shows the current viewer's avatar once a
 * promotion definition is set.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.user.model.UserKey;

public final class ProfilePhotoWatermarkView extends BaseQuickPromotionView {
    /**
     * Field initializers run after super(context) returns, so getContext() already has its value
     * here.
     */
    public ValueProvider mViewerIdProvider = UserIdProviderFactory.createValueProvider(ServiceLocator.get(getContext()));
    private final ParticipantAvatarView mWatermarkView = (ParticipantAvatarView) ViewFinder2.findViewById(this, 2131305143);

    public ProfilePhotoWatermarkView(Context context) {
        super(context);
        setBackgroundResource(android.R.color.white);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(2132216216);
    }

    @Override
    public void setQuickPromotionDefinition(QuickPromotionDefinition quickPromotionDefinition, String str, InterstitialTrigger interstitialTrigger) {
        super.setQuickPromotionDefinition(quickPromotionDefinition, str, interstitialTrigger);
        // The viewer id is read again each time a definition is set, so the avatar follows the
        // current viewer.
        mWatermarkView.setParams(AvatarParamsFactory.create(UserKey.A01((String) mViewerIdProvider.get())));
    }
}
