package app.livingroom;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;

/**
 * The audience of a post onto another person's timeline: fixed to that person's friends. The
 * person's name is not known here, so the fixed data carries the type alone.
 */
public final class UserPrivacyLoader implements FixedPrivacyLoader {
    public final PrivacyChangeListener fixedPrivacyListener;
    public final long userId;
    public final PrivacyChangeListener audienceListener;

    public UserPrivacyLoader(PrivacyChangeListener fixedPrivacyListener, long userId, PrivacyChangeListener audienceListener) {
        this.fixedPrivacyListener = fixedPrivacyListener;
        this.userId = userId;
        this.audienceListener = audienceListener;
    }

    public final void start() {
        PrivacyDataBuilder fixed = new PrivacyDataBuilder();
        fixed.optionType = GraphQLPrivacyOptionType.FRIENDS;
        PrivacyDataBuilder2 data = new PrivacyDataBuilder2();
        data.status = PrivacyStatus.FIXED;
        data.fixedPrivacyData = new ComposerFixedPrivacyData(fixed);
        this.fixedPrivacyListener.onPrivacyChanged(data.build());
    }

    @Override
    public final void load() {
        start();
    }
}
