package app.livingroom;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;
import java.util.ArrayList;
import java.util.List;

/** The email addresses the device's accounts are known by. */
public final class DeviceEmailProvider {
    private final Context context;

    public DeviceEmailProvider(Context context) {
        this.context = context;
    }

    /** The email addresses of the device's accounts, in account order; empty without any. */
    public final List getEmails() {
        List emails = new ArrayList();
        for (Account account : AccountManager.get(this.context).getAccounts()) {
            if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches() && !emails.contains(account.name)) {
                emails.add(account.name);
            }
        }
        return emails;
    }
}
