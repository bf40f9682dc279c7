/*
 * Handles a tap on the live about banner. On the first tap it builds an article fragment and
 * caches it on the banner. Each tap then adds that fragment to a container in a fragment
 * transaction, reveals the banner's view stub and logs a tap event. The arguments bundle is built
 * only once, because later taps reuse the cached fragment.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.instantarticles.InstantArticleFragment;
import com.google.common.base.Preconditions;

import java.util.HashMap;

public final class AboutBannerClickListener implements View.OnClickListener {
    public final LiveAboutBanner owner;

    public AboutBannerClickListener(LiveAboutBanner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LiveAboutBanner banner = owner;

        // The fragment is created lazily, so its arguments are set once and the same instance is
        // added on every later tap.
        if (banner.aboutFragment == null) {
            banner.aboutFragment = new InstantArticleFragment();

            Bundle arguments = new Bundle();
            arguments.putString(
                    StringTable.getString(6),
                    banner.config.getNested(246).getString(392));
            // Incoming animation, swipe-to-dismiss and the header are all switched off for the
            // embedded fragment.
            arguments.putBoolean("enableIncomingAnimation", false);
            arguments.putBoolean("enableSwipeToDismiss", false);
            arguments.putBoolean("enableHeader", false);
            ((Fragment) banner.aboutFragment).A1M(arguments);
        }

        FragmentTransaction transaction =
                LiveAboutBanner.getFragmentManager(banner).beginTransaction();
        // Raw view id of the container that hosts the about fragment.
        transaction.add(2131298783, banner.aboutFragment);
        transaction.commit();

        ViewStub stub = banner.aboutStub;
        // Throws if the banner has no stub, so nothing is shown and no tap is logged for a banner
        // without one.
        Preconditions.checkNotNull(stub);
        stub.setVisibility(View.VISIBLE);

        BroadcastAnalyticsLogger analyticsLogger = banner.analyticsLogger;
        HashMap logParams = new HashMap();
        logParams.put("facecast_event_name", "live_about_banner_tapped");
        analyticsLogger.logEvent(logParams);
    }
}
