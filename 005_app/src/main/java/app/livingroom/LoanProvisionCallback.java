/*
 * Handles the result of a zero balance loan provision request; only success does anything.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.zero.common.zerobalance.ZeroBalanceConfigs;

public final class LoanProvisionCallback implements ResultCallback6 {
    public final ZeroBalanceSpinnerController controller;

    public LoanProvisionCallback(ZeroBalanceSpinnerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The broadcast goes out first, then the success event is logged if loggable, and only
        // then is the ping scheduled.
        this.controller.sender.sendBroadcast(new Intent(ConstantStrings.getString(2)).putExtra(ConstantStrings.getString(216), "zero_balance_loan_provision"));
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, this.controller.injectorContext)).createEvent("zb_free_after_loan_success", false);
        if (event.isLoggable()) {
            event.log();
        }
        ZeroBalancePingController pingController = this.controller.pingController;
        ZeroBalanceConfigs configs = pingController.configs;
        if (configs != null) {
            long interval = configs.mZbTimedFreeFBInterval;
            // The ping waits ten seconds past the configured free interval, converted to
            // milliseconds: an interval of 60 gives (60 + 10) * 1000 = 70000 ms. Without configs,
            // no ping is scheduled.
            pingController.handler.postDelayed(new PingSendRunnable(pingController), (interval + 10L) * 1000L);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
