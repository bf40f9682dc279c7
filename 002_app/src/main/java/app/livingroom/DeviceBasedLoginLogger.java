package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs what device-based login does with a saved account's nonce (the dbl_set_nonce_state event).
 */
public final class DeviceBasedLoginLogger {
    private final AnalyticsEventFactory3 eventFactory;
    public final AnalyticsLogger analyticsLogger;
    /** The accounts saved for device-based login, by user id. */
    private final SharedPreferences savedAccounts;
    /** How often each flow's prompt was shown, in all and per user. */
    private final SharedPreferences promptCounts;

    public DeviceBasedLoginLogger(InjectorLike injector) {
        this.eventFactory = (AnalyticsEventFactory3) ServiceLocator.get(0, 33628, injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
        Context context = ContextProvider.provide(injector);
        this.savedAccounts = context.getSharedPreferences("dbl_credentials", Context.MODE_PRIVATE);
        this.promptCounts = context.getSharedPreferences("dbl_prompt_counts", Context.MODE_PRIVATE);
    }

    /** The flow the dbl events of a prompt are logged under: the name of the place that shows it. */
    public static String buildFlow(String entryPoint) {
        return entryPoint;
    }

    /** The bundle the dbl events read their values from, with the saved accounts when asked for. */
    public static Bundle createBundle(DeviceBasedLoginLogger logger, boolean withSavedAccounts) {
        Bundle bundle = new Bundle();
        if (withSavedAccounts) {
            List<Long> ids = new ArrayList<>();
            for (String userId : logger.savedAccounts.getAll().keySet()) {
                long id = toAccountId(userId);
                if (id != 0) {
                    ids.add(id);
                }
            }
            long[] saved = new long[ids.size()];
            for (int i = 0; i < saved.length; i++) {
                saved[i] = ids.get(i);
            }
            bundle.putLongArray("saved_accounts", saved);
            bundle.putInt("num_accounts", saved.length);
        }
        return bundle;
    }

    /** "saved" when the user is among the bundle's saved accounts, else "not_saved". */
    public static void putAccountType(Bundle bundle, String userId) {
        long id = toAccountId(userId);
        boolean saved = false;
        long[] savedAccounts = bundle.getLongArray("saved_accounts");
        if (savedAccounts != null) {
            for (long savedId : savedAccounts) {
                saved |= savedId == id;
            }
        }
        bundle.putString("account_type", saved ? "saved" : "not_saved");
    }

    /**
     * The flow, the account the prompt is about and how often the flow's prompt was shown, to
     * the user and in all; countShown counts this showing first.
     */
    public static void putFlowExtras(DeviceBasedLoginLogger logger, Bundle bundle, String flow, String userId, boolean countShown) {
        long id = toAccountId(userId);
        String userKey = flow + "/" + id;
        int count = logger.promptCounts.getInt(userKey, 0);
        int total = logger.promptCounts.getInt(flow, 0);
        if (countShown) {
            count++;
            total++;
            logger.promptCounts.edit().putInt(userKey, count).putInt(flow, total).apply();
        }
        bundle.putString("flow", flow);
        bundle.putLong("potential_account_id", id);
        bundle.putLongArray("potential_account_ids", new long[] {id});
        bundle.putInt("counter_value", count);
        bundle.putInt("total_counter_value", total);
    }

    /** The user id as a number; 0 when there is none or it isn't one. */
    private static long toAccountId(String userId) {
        try {
            return userId == null ? 0 : Long.parseLong(userId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final void logNonceState(String userId, String source, boolean updated) {
        AnalyticsEvent3 event = this.eventFactory.newEvent("dbl_set_nonce_state");
        event.putString("user_id", userId);
        event.putString("source", source);
        event.putString("state", updated ? "updated" : "failed");
        event.log();
    }

    /** The account ids of a bundle's long array, in order; an absent array gives an empty list. */
    public static List<Long> toList(long[] ids) {
        List<Long> list = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) {
                list.add(id);
            }
        }
        return list;
    }
}
