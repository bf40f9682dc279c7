/*
 * Holds the state of one self-join flow and opens its bottom sheet. JoinMutationCallback fills
 * groupId, joinTarget and hasPendingJoin before it calls openBottomSheet. openBottomSheet builds
 * PageSelfJoinBottomSheetRoot from those fields and keeps the resulting dialog. The sheet's click
 * handler later reads the same fields, calls the join API in logger, dismisses dialog and logs
 * through navigator.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PageSelfJoinSheetController
{
    public BottomSheetFactory dialog;
    public boolean hasPendingJoin;
    public boolean isRequestPending;
    /**
     * Created once with this controller and handed to every sheet as joinCallbacks.
     */
    private final SelfJoinHolder callbacks;
    public final GroupJoinApi logger;
    @LoggedInUser
    private final Provider viewer;
    public String groupId;
    public String inviteSource;
    public Object joinTarget;
    public final AnalyticsProvider navigator;

    public PageSelfJoinSheetController(InjectorContext p0)
    {
        groupId = null;
        isRequestPending = false;
        inviteSource = null;
        callbacks = new SelfJoinHolder(this);
        viewer = UserIdProviderFactory.create(p0);
        SectionContextFactory.create(p0);
        navigator = AnalyticsProvider.create(p0);
        logger = GroupJoinApiFactory.create(p0);
    }

    public static final PageSelfJoinSheetController create(InjectorContext p0)
    {
        return new PageSelfJoinSheetController(p0);
    }

    /**
     * groupId must be set before this call, because the root copies it here. The dialog field is
     * replaced on each call, so only the latest sheet can be dismissed through that field.
     */
    public static void openBottomSheet(PageSelfJoinSheetController pageSelfJoinSheetController, ComponentContext componentContext, String groupName)
    {
        Context context = componentContext.context;
        PageSelfJoinBottomSheetRoot root = new PageSelfJoinBottomSheetRoot(context);
        Component parent = componentContext.parentComponent;
        if (parent != null)
        {
            ((Component) root).ownerGlobalKey = parent.globalKey;
        }
        root.groupId = pageSelfJoinSheetController.groupId;
        root.viewer = pageSelfJoinSheetController.viewer;
        root.joinCallbacks = pageSelfJoinSheetController.callbacks;
        root.pageName = groupName;
        BottomSheetBuilder builder = BottomSheetFactory.create(context, root);
        builder.title = DialogTitleBuilder.create(componentContext.getResources().getString(2131828770)).build();
        pageSelfJoinSheetController.dialog = builder.build();
        pageSelfJoinSheetController.dialog.show(false);
    }
}
