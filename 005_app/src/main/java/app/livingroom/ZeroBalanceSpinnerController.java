package app.livingroom;

import android.content.Context;

/**
 * The zero-balance spinner screen: it waits while the balance is checked and then finishes the
 * upsell flow as paid or as free.
 */
public class ZeroBalanceSpinnerController extends UpsellComponent {
    public final Context sender;
    public final ScopeSnapshot injectorContext;
    public final FunnelLogger funnelLogger;
    public final ZeroBalancePingController pingController;
    public final DialtoneFeatureGate dialtoneFeatures;
    /** The state the spinner finished in: null while it still spins. */
    public Boolean finishedAsPaid;

    public ZeroBalanceSpinnerController(Context context, FunnelLogger funnelLogger, ZeroBalancePingController pingController) {
        this.sender = context;
        this.injectorContext = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.funnelLogger = funnelLogger;
        this.pingController = pingController;
        this.dialtoneFeatures = DialtoneFeatureGate.getInstance(ServiceLocator.get(context));
    }

    public static void finishAsPaid(ZeroBalanceSpinnerController controller) {
        controller.finishedAsPaid = Boolean.TRUE;
    }

    public static void finishAsFree(ZeroBalanceSpinnerController controller) {
        controller.finishedAsPaid = Boolean.FALSE;
    }
}
