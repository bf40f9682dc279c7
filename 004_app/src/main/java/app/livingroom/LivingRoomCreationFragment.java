package app.livingroom;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

/**
 * The living room creation screen: holds the composer session it was opened for (session id, config
 * type, creation source, pre-selected videos) and whether creation has completed.
 */
public class LivingRoomCreationFragment extends BaseFragment {
    public ScopeSnapshot scope;
    public String sessionId;
    public String configType;
    public String creationSource;
    public String endScreenTargetId;
    public boolean creationCompleted;
    public FacecastShareDialogHolder shareDialogHolder;
    public ImmutableList preSelectedVideos;
    public ImmutableList preSelectedVideoIds;
    public LivingRoomSession session;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.scope = new ScopeSnapshot(18, ServiceLocator.get(getContext()));
    }

    /** Creation finished: the creation funnel ends with the step that says so. */
    public static void notifyCreated(LivingRoomCreationFragment fragment) {
        LivingRoomLogger livingRoomLogger = (LivingRoomLogger) ServiceLocator.getScoped(9, 8652, fragment.scope);
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getScoped(0, 49375, livingRoomLogger.provider);
        funnelLogger.appendAction(LivingRoomLoggingConstants.CREATION_FUNNEL, "creation_completed");
        funnelLogger.endFunnel(LivingRoomLoggingConstants.CREATION_FUNNEL);
    }
}
