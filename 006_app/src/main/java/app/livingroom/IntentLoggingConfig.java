/*
 * Singleton that holds intent-logging settings read from three mobile config strings. init and
 * refreshConfig both read the same three keys and hand them to parseConfig. parseConfig rebuilds
 * configA and configB as ParamSets and turns the third string, a JSON array of arrays of objects,
 * into a RegexRuleSet of IntentFilterRule lists. Each call replaces all three fields, which stay
 * null until one of those methods runs.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public final class IntentLoggingConfig implements ConfigListener, Initializable
{
    /**
     * Volatile so the unlocked null check in getInstance sees a fully published instance.
     */
    private static volatile IntentLoggingConfig instance;
    public final GatekeeperStore mobileConfig;

    public ParamSet configA;

    public ParamSet configB;

    public RegexRuleSet ruleSet;

    private IntentLoggingConfig(final InjectorContext injectorContext) {
        configA = null;
        configB = null;
        ruleSet = null;
        mobileConfig = MobileConfigProvider.get(injectorContext);
    }

    public static final IntentLoggingConfig getInstance(final InjectorContext injectorContext) {
        // Double-checked locking: if ScopeGuard.enter returns null, no instance is built and the
        // current value, possibly null, is returned.
        if (instance == null) {
            synchronized (IntentLoggingConfig.class) {
                final ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        final InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // Built from the application injector rather than the one passed in.
                        instance = new IntentLoggingConfig(applicationInjector);
                    }
                    finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so concurrent init and refresh calls do not interleave their writes to the
     * three fields.
     */
    private synchronized void parseConfig(final String s, final String s2, final String s3) {
        configA = ParamSet.create(s, 2);
        configB = ParamSet.create(s2, 3);
        try {
            // Example: [[{"field_name":"a","regex":"x"},{"regex":"y"}],[]] gives two inner lists,
            // the first holding one rule with field a and regex x, the second empty.
            final JSONArray jsonArray = new JSONArray(s3);
            final List<List<IntentFilterRule>> list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONArray jsonArray2 = jsonArray.getJSONArray(i);
                final List<IntentFilterRule> list2 = new ArrayList<>(jsonArray2.length());
                for (int j = 0; j < jsonArray2.length(); ++j) {
                    final JSONObject jsonObject = jsonArray2.getJSONObject(j);
                    final IntentFilterRule item = null;
                    IntentFilterRule intentFilterRule;
                    if (jsonObject == null) {
                        intentFilterRule = item;
                    }
                    else {
                        intentFilterRule = item;
                        // Objects without field_name are dropped, so an inner list can be shorter
                        // than its JSON array; a missing regex gives a rule with a null regex.
                        if (jsonObject.has("field_name")) {
                            final String string = jsonObject.getString("field_name");
                            String string2;
                            if (jsonObject.has("regex")) {
                                string2 = jsonObject.getString("regex");
                            }
                            else {
                                string2 = null;
                            }
                            intentFilterRule = new IntentFilterRule(string, string2);
                        }
                    }
                    if (intentFilterRule != null) {
                        list2.add(intentFilterRule);
                    }
                }
                // Inner lists are added even when empty, so outer positions follow the JSON array.
                list.add(list2);
            }
            this.ruleSet = new RegexRuleSet(list);
        }
        catch (JSONException thrown) {
            // Malformed JSON, or an element of the wrong type, leaves ruleSet null while configA
            // and configB keep their new values.
            this.ruleSet = null;
        }
    }

    @Override
    public final int getMinVersion() {
        return 560;
    }

    @Override
    public final void refreshConfig(final int n) {
        // The argument is ignored; the three values are read again and reparsed exactly as in
        // init.
        this.parseConfig(this.mobileConfig.getString(846830112145720L, ConfigDefaults.DEFAULT), this.mobileConfig.getString(846830111949111L, ConfigDefaults.DEFAULT), this.mobileConfig.getString(846830112211257L, ConfigDefaults.DEFAULT));
    }

    @Override
    public final void init() {
        this.parseConfig(this.mobileConfig.getString(846830112145720L, ConfigDefaults.DEFAULT), this.mobileConfig.getString(846830111949111L, ConfigDefaults.DEFAULT), this.mobileConfig.getString(846830112211257L, ConfigDefaults.DEFAULT));
    }
}
