/*
 * Carries the same two groups tab props as GroupsTabComponent, hoisted story ids and top unit
 * type. newBuilder binds a fresh component to a GroupsTabLegacyComponentBuilder. fromBundle
 * restores the props and checks the single required bit, and toBundle writes back only the
 * non-null props. Data fetching goes through a GroupsTabDataFetch from a different package, and
 * the logging extras carry only the ttrc marker, with no background-changeset flag.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.groups.tab.data.GroupsTabDataFetch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.facebook.litho.ComponentContext;

public final class GroupsTabLegacyComponent extends ModuleProvider2 {
    @com.facebook.litho.annotations.Comparable(type=5)
    public ArrayList<String> hoistedStoryIds;
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type=13)
    public String topUnitType;

    private GroupsTabLegacyComponent(Context context) {
        super("GroupsTabProps");
        // Uses snapshot scope 2, where GroupsTabComponent uses 9; getLoggingExtras resolves
        // GroupsTabState at index 1 here instead of 2.
        injector = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    public static GroupsTabLegacyComponentBuilder newBuilder(ComponentContext2 c) {
        GroupsTabLegacyComponentBuilder builder = new GroupsTabLegacyComponentBuilder();
        GroupsTabLegacyComponent component = new GroupsTabLegacyComponent(((ComponentContext) c).androidContext);
        builder.bindTo(c, component);
        builder.component = component;
        builder.requiredProps.clear();
        return builder;
    }

    public static final GroupsTabLegacyComponent fromBundle(ComponentContext2 c, Bundle bundle) {
        GroupsTabLegacyComponentBuilder builder = newBuilder(c);
        builder.component.hoistedStoryIds = bundle.getStringArrayList("hoistedStoryIds");
        builder.component.topUnitType = bundle.getString("topUnitType");
        // Bit 0 is set whether or not the bundle holds topUnitType, so validation passes and the
        // field can stay null.
        builder.requiredProps.set(0);
        ComponentPropsBase.checkRequiredProps(1, builder.requiredProps, builder.propNames);
        return builder.component;
    }

    public final Bundle toBundle() {
        Bundle b = new Bundle();
        if (hoistedStoryIds != null) {
            b.putStringArrayList("hoistedStoryIds", hoistedStoryIds);
        }
        if (topUnitType != null) {
            b.putString("topUnitType", topUnitType);
        }
        return b;
    }

    public final FetchQueryBase createDataFetch(Context androidContext) {
        return GroupsTabDataFetch.create(androidContext, this);
    }

    public final Map getLoggingExtras(Context androidContext) {
        new FetchContext2(androidContext, this);
        Map loggingExtras = new HashMap();
        GroupsTabState groupsTabState =  (GroupsTabState) ServiceLocator.resolve(1, 8824, injector);
        // Makes the same marker choice as GroupsTabComponent: 7864348 for an active tab that
        // passes the experiment check, 7864351 for an inactive tab with the badged tab on, and
        // otherwise an empty map.
        if (groupsTabState.getTabState().isActive() && ((ExperimentConfig3)((DiscoverConfig) ServiceLocator.resolve(15, 8768, groupsTabState.injector)).experimentConfig).isEnabled(289721314715159L)) {
            loggingExtras.put("ttrc_marker_id", 7864348);
        } else if (!groupsTabState.getTabState().isActive() && groupsTabState.getFeatureGate().isBadgedTabEnabled()) {
            loggingExtras.put("ttrc_marker_id", 7864351);
        }
        return loggingExtras;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof GroupsTabLegacyComponent) {
                GroupsTabLegacyComponent generated = (GroupsTabLegacyComponent) o;
                // Compares both props null-safely by content; the injector is not compared.
                if (((hoistedStoryIds == generated.hoistedStoryIds) || (hoistedStoryIds != null && hoistedStoryIds.equals(generated.hoistedStoryIds))) && ((topUnitType == generated.topUnitType) || (topUnitType != null && topUnitType.equals(generated.topUnitType)))) {
                    result = true;
                } else {
                    result = false;
                }
            } else 
                result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two props that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{hoistedStoryIds, topUnitType});
    }

    @Override
    public final String toString() {
        StringBuilder prop = new StringBuilder();
        // The output starts with key; for example, key "k" with topUnitType "X" and no ids gives
        // "k topUnitType=X".
        prop.append(((ComponentProps3) this).key);
        if (hoistedStoryIds != null) {
            prop.append(" ").append("hoistedStoryIds").append("=").append(hoistedStoryIds.toString());
        }
        if (topUnitType != null) {
            prop.append(" ").append("topUnitType").append("=").append(topUnitType);
        }
        return prop.toString();
    }
}
