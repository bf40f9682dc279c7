/*
 * Static helpers over a pilter model and its option list, which they read with A8g(390) and treat
 * as selected by the A8j(202) flag. togglePilterAt and the reset in PilterStateHolder rebuild
 * single options through a builder. They then pass the new list to withPilterOptions, which copies
 * each option and writes the list under "pilter_options" into a newly built pilter.
 * findSelectedIndex serves getSelectedPilter, and replacePilter swaps entries matched by identity
 * or by the string read with A8i(361).
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PilterUtils {
    /** Index of the first selected option, or -1 when none is selected. */
    public static int findSelectedIndex(ImmutableList<GSTModelShape1S0000000> options) {
        // Scans from 0 and returns at the first set flag: flags false, true, true give 1, and an
        // empty list gives -1.
        int i = 0;
        while (true) {
            if (i >= options.size()) {
                int result = -1;
                return result;
            }
            GSTModelShape1S0000000 element = options.get(i);
            boolean isSelected = element.A8j(202);
            boolean selected = isSelected;
            if (selected) {
                int result = i;
                return result;
            }
            i++;
        }
    }

    /**
     * Reads the option list and uses findSelectedIndex; it returns null when no option is
     * selected.
     */
    public static GSTModelShape1S0000000 getSelectedPilter(GSTModelShape1S0000000 pilter) {
        ImmutableList<GSTModelShape1S0000000> options = pilter.A8g(390);
        int index = findSelectedIndex(options);
        if (index == -1) {
            return null;
        }
        return options.get(index);
    }

    /** Returns a copy of the pilter with the selection of the option at the index flipped. */
    public static GSTModelShape1S0000000 togglePilterAt(GSTModelShape1S0000000 pilter, int index) {
        // Every option except the one at index is added unchanged, and an index outside 0 to size
        // minus 1 matches none.
        ImmutableList<GSTModelShape1S0000000> options = pilter.A8g(390);
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        ImmutableList.Builder list = ImmutableList.builder();
        int i = 0;
        while (i < options.size()) {
            GSTModelShape1S0000000 element = options.get(i);
            if (i == index) {
                GSTModelShape1S0000000 pilterOption = element;
                // The option is rebuilt through a builder to set the flipped flag, so flags false,
                // true with index 0 give true, true; checkNotNull throws if A17 returns null.
                GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A17(pilterOption, factory, 18);
                Preconditions.checkNotNull(builder);
                boolean isSelected = pilterOption.A8j(202);
                boolean value = !isSelected;
                builder.A0H(value, 21);
                GSTModelShape1S0000000 pilterOption1 = builder.A08(114);
                list.add(pilterOption1);
            } else {
                list.add(element);
            }
            i++;
        }
        return withPilterOptions(pilter, list.build());
    }

    /** Returns a copy of the pilter with the given list as its pilter options. */
    public static GSTModelShape1S0000000 withPilterOptions(GSTModelShape1S0000000 pilter, ImmutableList<GSTModelShape1S0000000> pilterOptions) {
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        // Builder for the whole pilter; checkNotNull throws NullPointerException if A17 returns
        // null, and the option list is written into it before it is built.
        GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A17(pilter, factory, 19);
        Preconditions.checkNotNull(builder);
        ImmutableList list;
        // A null list and an empty list both become EmptyLists.EMPTY.
        if (pilterOptions != null && !pilterOptions.isEmpty()) {
            ImmutableList.Builder optionsBuilder = new ImmutableList.Builder();
            // The cast needs pilterOptions to be a ImmutableList; any other ImmutableList
            // throws ClassCastException.
            Iterator iterator = ((ImmutableList) pilterOptions).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                GSTModelShape1S0000000 pilterOption = (GSTModelShape1S0000000) iterator.next();
                GSTModelShape1S0000000 newPilterOption = null;
                Object data = pilterOption;
                // Valid native trees are reinterpreted in place, anything else is copied through a builder.
                if (data instanceof TreeJNI && ((HybridData) pilterOption).isValid()) {
                    TreeJNI reified = (TreeJNI) pilterOption;
                    newPilterOption = reified.reinterpret(GSTModelShape1S0000000.class, 121503105);
                } else {
                    GSMBuilderShape0S0000000 copy = GSTModelShape1S0000000.A17(pilterOption, factory, 18);
                    // An option whose copy builder is null is dropped, so the stored list can be
                    // shorter than the one passed in.
                    if (copy != null) {
                        newPilterOption = copy.A08(114);
                    }
                }
                if (newPilterOption != null) {
                    optionsBuilder.add(newPilterOption);
                }
            }
            list = optionsBuilder.build();
        } else {
            list = EmptyLists.EMPTY;
        }
        ImmutableList newOptions = list;
        ((TreeBuilderJNI) builder).setTreeList("pilter_options", newOptions);
        // A08(115) builds the new pilter from the builder that now carries the option list.
        return builder.A08(115);
    }

    /** Replaces every entry that is the target or has the target's id with the replacement. */
    public static ImmutableList replacePilter(ImmutableList<GSTModelShape1S0000000> list, GSTModelShape1S0000000 target, GSTModelShape1S0000000 replacement) {
        ImmutableList.Builder newList = ImmutableList.builder();
        for (GSTModelShape1S0000000 pilterOption : list) {
            // The list keeps its length and order, and every match is replaced, so a list x, y, z
            // where y shares target's id becomes x, replacement, z.
            boolean sameItem = (target == pilterOption);
            if (!sameItem) {
                String targetId = target.A8i(361);
                String optionId = pilterOption.A8i(361);
                // target's id is read again for each element and compared with
                // StringUtil.areEqual.
                boolean areEqual = StringUtil.areEqual(targetId, optionId);
                boolean sameId = areEqual;
                if (!sameId) {
                    newList.add(pilterOption);
                    continue;
                }
            }
            newList.add(replacement);
        }
        return newList.build();
    }
}
