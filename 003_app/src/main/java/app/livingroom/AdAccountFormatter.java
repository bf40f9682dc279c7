package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Names an ad account in the boost summaries: by the account's id, or by nothing while the boost
 * has no account yet.
 */
public final class AdAccountFormatter {
    public final GSTModelShape1S0000000 account;

    private AdAccountFormatter(GSTModelShape1S0000000 account) {
        this.account = account;
    }

    public static AdAccountFormatter forAccount(GSTModelShape1S0000000 account) {
        return new AdAccountFormatter(account);
    }

    public String format(Context context) {
        String accountId = account == null ? null : account.A8i(262);
        return accountId == null ? "" : accountId;
    }
}
