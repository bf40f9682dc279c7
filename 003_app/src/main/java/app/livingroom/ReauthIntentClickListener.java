/*
 * Launches the intent from the reauth fragment's primary provider or, when that yields null, the
 * one from its fallback provider.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ReauthIntentClickListener implements View.OnClickListener {
  public final ReauthFragment fragment;

  public ReauthIntentClickListener(ReauthFragment reauthFragment) {
    this.fragment = reauthFragment;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = (Intent) this.fragment.primaryIntentProvider.get();
    if (intent == null) {
      Intent fallback = (Intent) this.fragment.fallbackIntentProvider.get();
      // A fallback intent goes through launchFallbackIntent and then through launchIntent as well;
      // if both providers return null, launchIntent receives null.
      if (fallback != null) {
        IntentLauncher.launchFallbackIntent(fallback, ((Fragment) this.fragment).getContext());
      }
      intent = fallback;
    }
    IntentLauncher.launchIntent(intent, ((Fragment) this.fragment).getContext());
  }
}
