package app.livingroom;

import com.facebook.content.SecureContextHelper;
import com.facebook.payments.confirmation.SimpleConfirmationData;

import java.util.ArrayList;
import java.util.List;

/**
 * The confirmation screen shown after a payment: its data, the rows made from it and the handler
 * of their actions. Activities start through its navigator.
 */
public class ConfirmationState extends BaseFragment {
    public SimpleConfirmationData confirmationData;
    public final List<PaymentsModel> items = new ArrayList<>();
    public ConfirmationActionHandler actionHandler;
    public final SecureContextHelper navigator = new SecureContextHelper();
    /** Told when the rows are to be shown again. */
    public final List<Runnable> refreshListeners = new ArrayList<>();

    /** Back from an action's activity: the rows are dropped and shown again from the data. */
    public static void reset(ConfirmationState state) {
        state.items.clear();
        refresh(state);
    }

    public static void refresh(ConfirmationState state) {
        for (Runnable listener : new ArrayList<>(state.refreshListeners)) {
            listener.run();
        }
    }
}
