/*
 * Shows a GroupsKeywordAlertsDialogContent Litho component for a given model inside a BaseDialog2,
 * wrapped in an AvatarView with rounded top corners. Both components below call it with their
 * model when keyword alerts are off.
 */
package app.livingroom;

import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class GroupsKeywordAlertsDialog {
    /**
     * Radius in pixels, computed once from 8 dp when the class loads; despite the name, it is used
     * only as a corner radius.
     */
    private static final int padding = DensityUtil2.dp(8.0f);

    public static final void showInDialog(ComponentContext context, GSTModelShape1S0000000 groupsKeywordAlertsQueueEdgeFragment) {
        BaseDialog2 dialog = new BaseDialog2(context.context);
        AvatarView container = new AvatarView(context.context);
        GroupsKeywordAlertsDialogContent content = new GroupsKeywordAlertsDialogContent();
        Component scope = context.componentScope;
        // Copying the scope's global key makes the opening component the content's owner, when
        // there is one.
        if (scope != null) {
            ((Component) content).ownerGlobalKey = scope.globalKey;
        }
        content.model = groupsKeywordAlertsQueueEdgeFragment;
        LithoView view = LithoView.A04(context, content);
        // Round only the top two corners
        float radius = padding;
        container.setCornerRadii(radius, radius, 0.0F, 0.0F);
        container.addView(view);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content fills the width and takes
        // its own height.
        dialog.setContentView(container, new ViewGroup.LayoutParams(-1, -2));
        dialog.show();
    }
}
