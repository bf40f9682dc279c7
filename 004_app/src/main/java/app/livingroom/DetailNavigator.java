package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.ImmutableList;

/**
 * Opens the detail view of a suggested group (service 8771): the group screen, told the name and
 * subtitle the card showed, the card's place in its unit and the unit's other suggestions, so the
 * screen can show the suggestion and log where it came from.
 */
public final class DetailNavigator {
    private final InjectorLike injector;

    public DetailNavigator(InjectorLike injector) {
        this.injector = injector;
    }

    public final boolean navigate(Context context, String groupId, String trackingData, String name, String subtitle, int position, EngageRequest request, ImmutableList items, String source, int unitPosition) {
        if (groupId == null) {
            return false;
        }
        GroupNavigator groupNavigator = (GroupNavigator) ServiceLocator.getInstance(8843, this.injector);
        Intent intent = groupNavigator.createIntent(groupId, null, true, false, 0, position);
        intent.putExtra("group_name", name);
        intent.putExtra("group_subtitle", subtitle);
        intent.putExtra("group_tracking", trackingData);
        intent.putExtra("group_referrer", source);
        intent.putExtra("group_unit_position", unitPosition);
        intent.putExtra("group_unit_size", items == null ? 0 : items.size());
        if (request != null) {
            intent.putExtra("group_request_id", request.requestId);
        }
        return IntentLauncher.launch(intent, context);
    }
}
