/*
 * Holds the pilter that PilterMultiSelectComponent edits and applies that component's two state
 * updates to it. Action 0 flips the selection flag of the option at the index in args[0] through
 * PilterUtils.togglePilterAt. Action 1 clears that flag on every option, then rebuilds the pilter
 * through PilterUtils.withPilterOptions. Both pass the value through a StateHolderImpl, leave a
 * null pilter null, and store the rebuilt model back in the field.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class PilterStateHolder extends StateContainer {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 pilter;

    public void applyStateUpdate(StateUpdate update) {
        StateValue holder;
        Object[] args = update.args;
        switch (update.action) {
            case 0: {
                // Toggle the option at the given index.
                holder = new StateHolderImpl();
                holder.set(pilter);
                GSTModelShape1S0000000 resultPilter;
                // Comes from StateUpdate(0, index); an index outside the list flips nothing, but
                // the pilter is still rebuilt.
                int index = (int) args[0];
                Object oldValue = holder.value;
                GSTModelShape1S0000000 pilter = (GSTModelShape1S0000000) oldValue;
                if (pilter != null) {
                    holder.set(PilterUtils.togglePilterAt(pilter, index));
                }
                resultPilter = (GSTModelShape1S0000000) holder.value;
                this.pilter = resultPilter;
                return;
            }
            case 1: {
                // Deselect every option.
                holder = new StateHolderImpl();
                holder.set(this.pilter);
                Object value = holder.value;
                GSTModelShape1S0000000 oldPilter = (GSTModelShape1S0000000) value;
                if (oldPilter != null) {
                    ImmutableList<GSTModelShape1S0000000> pilters = oldPilter.A8g(390);
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    ImmutableList.Builder<GSTModelShape1S0000000> list = ImmutableList.builder();
                    // Keeps the order and length of the list: selected options are rebuilt with
                    // the flag false and the others are reused, so flags true, false, true become
                    // false, false, false.
                    for (GSTModelShape1S0000000 pilterOption : pilters) {
                        boolean isSelected = pilterOption.A8j(202);
                        if (isSelected) {
                            GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A17(pilterOption, factory, 18);
                            // Throws NullPointerException if A17 returns no builder for the
                            // option.
                            Preconditions.checkNotNull(builder);
                            builder.A0H(false, 21);
                            GSTModelShape1S0000000 newPilter = builder.A08(114);
                            list.add(newPilter);
                        } else {
                            list.add(pilterOption);
                        }
                    }
                    ImmutableList<GSTModelShape1S0000000> pilters2 = list.build();
                    GSTModelShape1S0000000 resultPilters = PilterUtils.withPilterOptions(oldPilter, pilters2);
                    Object finalHolderValue = resultPilters;
                    holder.set(finalHolderValue);
                }
                // When the pilter was null the holder still holds null, so the field stays null.
                this.pilter = (GSTModelShape1S0000000) holder.value;
                return;
            }
            default: {
                // Unknown actions leave the pilter unchanged.
                return;
            }
        }
    }
}
