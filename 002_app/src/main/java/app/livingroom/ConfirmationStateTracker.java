package app.livingroom;

import android.content.Intent;

import com.facebook.base.fragment.NavigableFragmentController;
import com.facebook.confirmation.fragment.ConfAutoConfirmAllFragment;
import com.facebook.confirmation.fragment.ConfEmailCodeInputFragment;
import com.facebook.confirmation.fragment.ConfEmailFragment;
import com.facebook.confirmation.fragment.ConfPhoneCodeInputFragment;
import com.facebook.confirmation.fragment.ConfPhoneFragment;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.growth.model.ContactpointType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Which screen of the confirmation flow each finished step leads to. An acquired contact point
 * goes to its code screen, an update to the screen that takes the new contact point; each of
 * these goes on the back stack.
 */
public final class ConfirmationStateTracker {
    public final AccountConfirmationData confirmationData;
    public final Map<ConfirmationStep, State> states = new EnumMap<>(ConfirmationStep.class);

    public ConfirmationStateTracker(AccountConfirmationData confirmationData) {
        this.confirmationData = confirmationData;
        this.states.put(ConfirmationStep.PHONE_ACQUIRED, new State(ConfPhoneCodeInputFragment.class, false, true));
        this.states.put(ConfirmationStep.EMAIL_ACQUIRED, new State(ConfEmailCodeInputFragment.class, false, true));
        this.states.put(ConfirmationStep.UPDATE_PHONE, new State(ConfPhoneFragment.class, false, true));
        this.states.put(ConfirmationStep.UPDATE_EMAIL, new State(ConfEmailFragment.class, false, true));
    }

    /**
     * The screen the flow starts from: the suggested contact points to confirm all at once when
     * the data says to prefill them and afterAutoConfirm is false, else the code screen of the
     * contact point being confirmed. The screen is chosen when the state is built into an intent.
     */
    public static State buildState(ConfirmationStateTracker tracker, boolean clearBackStack, boolean afterAutoConfirm) {
        return tracker.new State(null, clearBackStack, false, afterAutoConfirm);
    }

    /** One screen to go to; build gives the intent that opens it. */
    public final class State {
        private final Class screen;
        private final boolean clearBackStack;
        private final boolean pushBackStack;
        private final boolean afterAutoConfirm;

        State(Class screen, boolean clearBackStack, boolean pushBackStack) {
            this(screen, clearBackStack, pushBackStack, true);
        }

        State(Class screen, boolean clearBackStack, boolean pushBackStack, boolean afterAutoConfirm) {
            this.screen = screen;
            this.clearBackStack = clearBackStack;
            this.pushBackStack = pushBackStack;
            this.afterAutoConfirm = afterAutoConfirm;
        }

        public final Intent build() {
            Class target = this.screen;
            if (target == null) {
                AccountConfirmationData data = ConfirmationStateTracker.this.confirmationData;
                if (!this.afterAutoConfirm && data.shouldPrefill) {
                    target = ConfAutoConfirmAllFragment.class;
                } else if (data.contactpoint != null && data.contactpoint.type == ContactpointType.EMAIL) {
                    target = ConfEmailCodeInputFragment.class;
                } else {
                    target = ConfPhoneCodeInputFragment.class;
                }
            }
            Intent intent = new Intent().putExtra(NavigableFragmentController.FRAGMENT_CLASS, target.getName());
            if (this.clearBackStack) {
                intent.putExtra(NavigableFragmentController.CLEAR_BACK_STACK, true);
            }
            if (this.pushBackStack) {
                intent.putExtra(NavigableFragmentController.PUSH_BACK_STACK, true);
            }
            return intent;
        }
    }
}
