/*
 * Builds a view intent from a fixed prefix plus the group id and starts it from the target's
 * context.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;

/** Opens a group's page. */
public final class VisitGroupLauncher {
    public static void launch(VisitGroupTarget target) {
        target.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://visit_group/" + target.groupId)));
    }
}
