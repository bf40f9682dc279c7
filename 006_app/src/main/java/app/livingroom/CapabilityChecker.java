/*
 * Answers capability queries from the boolean flags stored in the fragment's current data.
 */
package app.livingroom;

public final class CapabilityChecker implements IntegerFlagChecker {
    public final ModalComposerModel model;

    public CapabilityChecker(ModalComposerModel modalComposerModel) {
        this.model = modalComposerModel;
    }

    @Override
    public final boolean isEnabled(Integer integer) {
        int intValue = integer;
        // Ids outside capabilityIds throw. A supported id is used directly as a list index, so the
        // flag for id 30 is read from position 30 of capabilityValues.
        if (ModalUnderwoodInput.capabilityIds.contains(intValue)) {
            return (Boolean) this.model.host.fragment.data.getCapabilityValues().get(intValue);
        }
        throw new IllegalArgumentException("Unsupported capability!");
    }
}
