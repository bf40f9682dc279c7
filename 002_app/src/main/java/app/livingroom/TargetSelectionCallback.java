/*
 * Receives the result of the target picker that TriggerPickerClickListener opens, and writes the
 * choice back to that listener's TriggerCardView. The card's selectedTarget field holds the
 * outcome: null after clearing, or the matched target model.
 */
package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

public final class TargetSelectionCallback {
    public final TriggerPickerClickListener listener;

    public TargetSelectionCallback(TriggerPickerClickListener triggerPickerClickListener) {
        this.listener = triggerPickerClickListener;
    }

    /**
     * z true clears the choice: selected-target view shown, selection cleared, defaults reset,
     * selectedTarget null. Otherwise the first target with A8i(231) equal to str is applied; no match
     * leaves the card unchanged.
     */
    public final void onTargetSelected(String str, boolean z) {
        // The card is reached through the listener's host, so this callback works on the card that
        // opened the picker.
        TriggerCardView cardView = this.listener.host;
        if (z) {
            cardView.selectedTargetView.setVisibility(View.VISIBLE);
            TriggerCardView.clearSelection(cardView);
            TriggerCardView.resetDefaults(cardView);
            cardView.selectedTarget = null;
            return;
        }
        // The scan stops at the first match. For example, if two targets share the same A8i(231),
        // only the earlier one in the list is applied.
        for (GSTModelShape1S0000000 gSTModelShape1S0000000 : (List<GSTModelShape1S0000000>) cardView.targets) {
            // TextUtils.equals also treats two nulls as equal, so a null str matches a target
            // whose A8i(231) is null.
            if (TextUtils.equals(gSTModelShape1S0000000.A8i(231), str)) {
                cardView.selectedTargetView.setVisibility(View.GONE);
                // The image changes only when A8R(1088) exists and its A8i(538) is non-empty;
                // otherwise the card keeps its previous image. The name text and selectedTarget
                // are still set in either case.
                GSTModelShape1S0000000 A8R = gSTModelShape1S0000000.A8R(1088);
                if (A8R != null) {
                    str = A8R.A8i(538);
                    if (!TextUtils.isEmpty(str)) {
                        cardView.targetImage.setImageURI(Uri.parse(str), CallerContext.A05(cardView.getClass()));
                    }
                }
                cardView.targetNameText.setText(gSTModelShape1S0000000.A8i(310));
                cardView.selectedTarget = gSTModelShape1S0000000;
                return;
            }
        }
    }
}
