/*
 * Immutable tab state copied from an InspirationTabStateBuilder: a tab type and an inspiration
 * model. The tab type counts as set only when the builder's field set contains "formType".
 * Otherwise getTabType falls back to a shared default of NORMAL. Because equals and hashCode both
 * go through getTabType, an unset type compares equal to an explicit NORMAL.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationModelWithSource;

import java.util.Collections;
import java.util.Set;

public final class InspirationTabState {
    private final Set setFields;
    public final InspirationModelWithSource inspirationModel;
    private final CaptureMode tabType;
    /**
     * Shared by every instance; getTabType fills it with NORMAL the first time an unset instance
     * asks, checking it again under the lock.
     */
    private static volatile CaptureMode defaultTabType;
    public final CaptureMode getTabType() {
        if (setFields.contains("formType")) {
            return tabType;
        }
        if (InspirationTabState.defaultTabType == null) {
            synchronized (this) {
                if (InspirationTabState.defaultTabType == null) {
                    InspirationTabState.defaultTabType = CaptureMode.NORMAL;
                }
            }
        }
        return InspirationTabState.defaultTabType;
    }

    public InspirationTabState(final InspirationTabStateBuilder inspirationTabStateBuilder) {
        tabType = inspirationTabStateBuilder.tabType;
        inspirationModel = inspirationTabStateBuilder.inspirationModel;
        // unmodifiableSet wraps the builder's set as a read-only view, so entries the builder adds
        // later still show up here.
        setFields = Collections.unmodifiableSet(inspirationTabStateBuilder.setFields);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof InspirationTabState && getTabType() == ((InspirationTabState) o).getTabType() && ArgumentChecks.equal(inspirationModel, ((InspirationTabState) o).inspirationModel));
    }

    @Override
    public final int hashCode() {
        final CaptureMode type = getTabType();
        final InspirationModelWithSource inspirationModel = this.inspirationModel;
        // The seed is 31 plus the type's ordinal, or 30 when the type is null, before the model is
        // mixed in.
        return ArgumentChecks.hash(31 + (type == null ? -1 : type.ordinal()), inspirationModel);
    }
}
