/*
 * Maps a NUX id to its interstitial class and asks the NuxManager to show that class for an
 * FBB_NUX_UPDATE trigger, passing the context and listener through. Unrecognized ids return early
 * without calling the manager.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class NuxLauncher {
    public static void showNux(NuxManager nuxManager, String nuxId, Context context, NuxListener listener) {
        InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.FBB_NUX_UPDATE);
        // Picks the interstitial class for the given id; unknown ids show nothing.
        Class<?> interstitialClass;
        // A null nuxId throws NullPointerException here. For example, "7491" selects
        // FbbNuxInterstitialB, "6936" selects FbbNuxInterstitialA, and "1234" returns before show.
        switch (nuxId) {
            case "7491":
                interstitialClass = FbbNuxInterstitialB.class;
                break;
            case "6936":
                interstitialClass = FbbNuxInterstitialA.class;
                break;
            default:
                return;
        }
        nuxManager.show(context, trigger, interstitialClass, listener);
    }
}
