/*
 * Carries the groups tab props, hoisted story ids and a top unit type, round-trips them through an
 * Android Bundle, and passes itself to GroupsTabDataFetch and GroupsTabSpec to get the data fetch
 * and the section. Instances come only from newBuilder, which pairs a fresh component with a
 * GroupsTabComponentBuilder. createFromBundle fills the fields and then checks the required props.
 * Logging extras read GroupsTabState resolved through the injector snapshot. Equality and hashing
 * use only the two props, so the injector never affects comparisons.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.groups.tab.fragment.GroupsTabDataFetch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.Section;

public final class GroupsTabComponent extends ComponentProps {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ArrayList<String> hoistedStoryIds;
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String topUnitType;

    private GroupsTabComponent(Context context) {
        super("GroupsTabProps");
        // Captures a scoped injector snapshot from the Context's locator; getLoggingExtras later
        // resolves GroupsTabState through it.
        injector = new ScopeSnapshot(9, ServiceLocator.get(context));
    }

    public static GroupsTabComponentBuilder newBuilder(ComponentContext2 componentContext) {
        GroupsTabComponentBuilder builder = new GroupsTabComponentBuilder();
        GroupsTabComponent component = new GroupsTabComponent(((ComponentContext) componentContext).androidContext);
        builder.setStateAndProps(componentContext, component);
        builder.component = component;
        // Each builder starts with no required-prop bits set; createFromBundle sets bit 0 before
        // validating.
        builder.requiredProps.clear();
        return builder;
    }

    private static GroupsTabComponent createFromBundle(ComponentContext2 componentContext, Bundle bundle) {
        GroupsTabComponentBuilder builder = newBuilder(componentContext);
        builder.component.hoistedStoryIds = bundle.getStringArrayList("hoistedStoryIds");
        builder.component.topUnitType = bundle.getString("topUnitType");
        // Bit 0, topUnitType per propNames, is marked as provided even when the bundle lacks that
        // key, so the check below passes and topUnitType can stay null.
        builder.requiredProps.set(0);
        StatefulComponentBase.checkRequiredProps3(1, builder.requiredProps, builder.propNames);
        return builder.component;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Null props are left out, so createFromBundle reads them back as null and the round trip
        // keeps both props as they were.
        if (hoistedStoryIds != null) {
            bundle.putStringArrayList("hoistedStoryIds", hoistedStoryIds);
        }
        if (topUnitType != null) {
            bundle.putString("topUnitType", topUnitType);
        }
        return bundle;
    }

    public final FetchQueryBase createDataFetch(Context context) {
        return GroupsTabDataFetch.create(context, this);
    }

    public final ComponentProps3 makeProps(ComponentContext2 componentContext, Bundle bundle) {
        return createFromBundle(componentContext, bundle);
    }

    public final Map getLoggingExtras(Context androidContext) {
        QueryKeyHolder paramQueryKeyHolder = new QueryKeyHolder(androidContext, 0);
        Map<String,Object> hashMap = new HashMap<>();
        GroupsTabState state = (GroupsTabState)ServiceLocator.resolve(2, 8824, injector);
        // The marker is 7864348 for an active tab that passes the experiment check, and 7864351
        // for an inactive tab with the badged tab enabled; in every other case no marker key is
        // added.
        if (state.getTabState().isActive() && ((ExperimentConfig3)((DiscoverConfig)ServiceLocator.resolve(15, 8768, state.injector)).experimentConfig).isEnabled(289721314715159L)) {
            hashMap.put("ttrc_marker_id", 7864348);
        } else if (!state.getTabState().isActive() && state.getFeatureGate().isBadgedTabEnabled()) {
            hashMap.put("ttrc_marker_id", 7864351);
        }
        // This key is added on every call. It is true only when the holder's type is 1 and the
        // gatekeeper check passes.
        hashMap.put("use_background_changeset", (paramQueryKeyHolder.type == 1) && (((GatekeeperStore)ServiceLocator.resolve(0, 41425, state.getFeatureGate().injector)).isEnabled(2306125527870932512L)));
        return hashMap;
    }

    public final Section createComponent(QueryKeyHolder queryKeyHolder) {
        return GroupsTabSpec.create(queryKeyHolder, this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof GroupsTabComponent) {
                GroupsTabComponent groupstabcomponent = (GroupsTabComponent)obj;
                // A null prop matches only null. Non-null props compare by List and String equals,
                // so two distinct lists with the same ids count as equal.
                if (((hoistedStoryIds == groupstabcomponent.hoistedStoryIds) || ((hoistedStoryIds != null) && (hoistedStoryIds.equals(groupstabcomponent.hoistedStoryIds)))) && ((topUnitType == groupstabcomponent.topUnitType) || ((topUnitType != null) && (topUnitType.equals(groupstabcomponent.topUnitType))))) {
                    return z;
                }
            }
            z = false;
        } 
        return z;
    }

    public final ComponentProps createPropsFromBundle(ComponentContext2 componentContext, Bundle bundle) {
        return createFromBundle(componentContext, bundle);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, which keeps hashCode consistent with it.
        Object[] arrayOfObject = new Object[]{hoistedStoryIds, topUnitType};
        return Arrays.hashCode(arrayOfObject);
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        // The output starts with key, then each non-null prop as " name=value"; for example, key
        // "k" with topUnitType "X" and no ids gives "k topUnitType=X".
        stringbuilder.append(((ComponentProps3) this).key);
        if (hoistedStoryIds != null) {
            stringbuilder.append(" ");
            stringbuilder.append("hoistedStoryIds").append("=").append(hoistedStoryIds.toString());
        }
        if (topUnitType != null) {
            stringbuilder.append(" ");
            stringbuilder.append("topUnitType").append("=").append(topUnitType);
        }
        return stringbuilder.toString();
    }
}
