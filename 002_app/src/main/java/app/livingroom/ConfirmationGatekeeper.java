package app.livingroom;

import android.content.res.Resources;
import android.text.SpannableString;

import com.facebook.confirmation.model.AccountConfirmationData;

import java.util.Calendar;

/**
 * Checks confirmation codes before they are sent and builds the confirmation screens' link
 * texts. Codes the server has rejected for the current contact point are not sent again until
 * the contact point changes.
 */
public final class ConfirmationGatekeeper {
    public final AccountConfirmationData accountData;
    /** The gatekeepers the confirmation screens read. */
    public final GatekeeperStore2 gatekeeper;
    /** The second gatekeeper reference the screens read, from the same store. */
    public final GatekeeperStore2 otherGatekeeper;

    public ConfirmationGatekeeper(InjectorLike injector) {
        this.accountData = AccountConfirmationData.getInstance(injector);
        this.gatekeeper = GatekeeperProvider.get(injector);
        this.otherGatekeeper = GatekeeperProvider.get(injector);
    }

    /** A four-digit code between 1900 and next year reads as a year someone typed by mistake. */
    public static boolean isYearCode(String code) {
        if (code == null || code.length() != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (!Character.isDigit(code.charAt(i))) {
                return false;
            }
        }
        int value = Integer.parseInt(code);
        return value >= 1900 && value <= Calendar.getInstance().get(Calendar.YEAR) + 1;
    }

    /** Whether the code may be sent: it has digits only and was not rejected before. */
    public final boolean isAllowed(String code) {
        if (code == null || code.isEmpty() || this.accountData.rejectedCodes.contains(code)) {
            return false;
        }
        for (int i = 0; i < code.length(); i++) {
            if (!Character.isDigit(code.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public final void markRejected(String code) {
        this.accountData.rejectedCodes.add(code);
    }

    /** Forgets the rejected codes; a new contact point gets new codes. */
    public final void reset() {
        this.accountData.rejectedCodes.clear();
    }

    /** The text of the resource with its styling and link spans kept. */
    public final SpannableString getSpannableText(Resources resources, int resId) {
        return new SpannableString(resources.getText(resId));
    }
}
