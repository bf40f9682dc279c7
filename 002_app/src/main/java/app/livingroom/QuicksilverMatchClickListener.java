/*
 * Click listener that closes the match-player dialog fragment, first notifying its dismiss
 * listener if one is set.
 */
package app.livingroom;

import android.view.View;

import com.facebook.quicksilver.views.common.QuicksilverMatchPlayerDialogFragment;

public final class QuicksilverMatchClickListener implements View.OnClickListener {
      public final QuicksilverMatchPlayerDialogFragment fragment;

      public QuicksilverMatchClickListener(final QuicksilverMatchPlayerDialogFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public final void onClick(final View v) {
        final QuicksilverDismissListener call = fragment.dismissListener;
        if (call != null) {
          // The flag is set before onDismiss runs, recording that the listener has already been
          // told.
          fragment.listenerNotified = true;
          call.onDismiss();
        }
        // Runs even when no listener is set.
        fragment.dismiss();
      }
    }
