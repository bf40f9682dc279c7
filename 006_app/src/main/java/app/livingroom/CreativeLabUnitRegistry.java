/*
 * Keeps the enabled unit gates and, on request, asks each one for its access state under the given
 * params, collecting the non-null results keyed by their reason.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;

import java.util.Iterator;
import java.util.Set;

public final class CreativeLabUnitRegistry {
    private final ImmutableSet unitFilters;

    /**
     * Enabled status is read once here, so a gate that becomes enabled later is not picked up.
     */
    public CreativeLabUnitRegistry(Set unitFilters) {
        ImmutableSet.Builder onEnabledUnitFilters = ImmutableSet.builder();
        for (PhotoToolsGate unitFilter : (Set<PhotoToolsGate>) unitFilters) {
            if (unitFilter.isEnabled()) {
                onEnabledUnitFilters.add(unitFilter);
            }
        }
        this.unitFilters = onEnabledUnitFilters.build();
    }

    public final BaseMap collectUnits(PhotoToolsParams params) {
        BaseMap unitListaccessStates = new BaseMap();
        Iterator it = this.unitFilters.iterator();
        while (it.hasNext()) {
            // Gates that return null add nothing to the map.
            PhotoAccessState uni = ((PhotoToolsGate) it.next()).getAccessState(params);
            if (uni != null) {
                unitListaccessStates.put(uni.getReason(), uni);
            }
        }
        return unitListaccessStates;
    }
}
