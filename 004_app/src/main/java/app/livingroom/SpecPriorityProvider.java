/*
 * Supplies per-spec weights and multipliers from experiment config: three configured spec names
 * each get a fixed priority, a weight is the highest priority whose configured name contains the
 * name asked for, and five known specs read their multiplier directly from a long config value.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public final class SpecPriorityProvider implements SamplingRateSource {
    /**
     * These are parallel arrays: the name read for the token at position i gets the value at
     * position i, so 4, 10 and 100 in that order.
     */
    public static final long[] sKeyTokens = {851777914995602L, 851777914864528L, 851777914930065L};
    public static final int[] sKeyValues = {4, 10, 100};
    public final GatekeeperStore mQuickExperiment;
    public final Map<String, Integer> mSpecPriorities = new HashMap();

    public SpecPriorityProvider(GatekeeperStore gatekeeperStore) {
        this.mQuickExperiment = gatekeeperStore;
        for (int i = 0; i < sKeyTokens.length; i++) {
            // The store must be an ExperimentConfig3, or this cast throws; a later token that
            // yields the same name overwrites the earlier priority.
            String specName = ((ExperimentConfig3) this.mQuickExperiment).getString(sKeyTokens[i]);
            // Null or empty names are skipped, and the index check keeps the value array from
            // being overrun.
            if (specName != null && i < sKeyValues.length && specName.length() > 0) {
                this.mSpecPriorities.put(specName, Integer.valueOf(sKeyValues[i]));
            }
        }
    }

    private int getMaxPriority(String str) {
        // Starts at 1, so a name with no match still gets 1. With entries AlphaSpec to 4 and
        // AlphaSpecX to 100, asking for AlphaSpec gives 100, since both keys contain it.
        int i = 1;
        for (Map.Entry<String, Integer> next : this.mSpecPriorities.entrySet()) {
            if (next.getKey().contains(str) && next.getValue() != null) {
                i = Math.max(i, next.getValue().intValue());
            }
        }
        return i;
    }

    @Override
    public final int getWeight(String str) {
        return getMaxPriority(str);
    }

    @Override
    public final int getMultiplier(String str) {
        char c;
        switch (str.hashCode()) {
            case -482993641:
                if (str.equals("FeedStoryContentCollectorExtensionHostSpec")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1525459344:
                if (str.equals("GraphQLStoryPartDefinitionExtensionHostSpec")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 824625555:
                if (str.equals("BasicStoryCtaPartDefinitionExtensionHostSpec")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -1358113255:
                if (str.equals("TopLevelFooterSelectorExtensionHostSpec")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -982481149:
                if (str.equals("FeedStoryLingualTextSelectorExtensionHostSpec")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                // The long config value is narrowed to int, which keeps only its low 32 bits.
                return (int) this.mQuickExperiment.getLong(570302937893367L);
            case 1:
                return (int) this.mQuickExperiment.getLong(570302937827830L);
            case 2:
                return (int) this.mQuickExperiment.getLong(570302937958904L);
            case 3:
                return (int) this.mQuickExperiment.getLong(570302938024441L);
            case 4:
                return (int) this.mQuickExperiment.getLong(570302938089978L);
            default:
                // Names outside these five fall back to the same result that getWeight gives.
                return getMaxPriority(str);
        }
    }
}
