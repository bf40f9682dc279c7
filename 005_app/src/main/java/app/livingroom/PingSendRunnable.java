/*
 * Delayed task posted by LoanProvisionCallback. When run, it sends an intent with the same action
 * and extra as that callback's broadcast, through a broadcast factory taken from the ping
 * controller's injector context.
 */
package app.livingroom;

import android.content.Intent;

public final class PingSendRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.zero.zerobalance.ping.ZeroBalancePingController$1";
    public final ZeroBalancePingController state;

    public PingSendRunnable(ZeroBalancePingController state) {
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((BroadcastRegistrarFactory) ServiceLocator.get(5, 25448, this.state.injectorContext))
                .sendBroadcast(new Intent(ConstantStrings.getString(2)).putExtra(ConstantStrings.getString(216), "zero_balance_loan_provision"));
    }
}
