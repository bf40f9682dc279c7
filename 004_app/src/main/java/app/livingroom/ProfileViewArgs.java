package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Lays out the dating profile screen for its host, the entry point it was opened from and its
 * referrer: the fetched profile's name, its error state when the fetch failed, or nothing while
 * no profile has come.
 */
public final class ProfileViewArgs implements RowLayoutProvider {
    public final ProfileTabHost host;
    public final String entryPoint;
    public final String referrerId;

    public ProfileViewArgs(ProfileTabHost host, String entryPoint, String referrerId) {
        this.host = host;
        this.entryPoint = entryPoint;
        this.referrerId = referrerId;
    }

    @Override
    public final Component buildLayout(ComponentContext context, Object queryResult, Object state) {
        Object items = queryResult instanceof BasePagedState ? ((BasePagedState) queryResult).items : null;
        GSTModelShape1S0000000 profile = items instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) items).A8R(478) : null;
        if (profile == null && queryResult instanceof BasePagedState && ((BasePagedState) queryResult).error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = context.androidContext.getString(R.string.gemstone_profile_load_failed);
            error.fullScreen = true;
            return error;
        }
        if (profile == null) {
            return buildLayoutFromState(context, state);
        }
        return StyledText.create(context).setText(profile.A8i(310)).setTextStyle(TextStyle.TITLE_LARGE_PRIMARY).build(null);
    }

    @Override
    public final Component buildLayoutFromState(ComponentContext context, Object state) {
        return null;
    }
}
