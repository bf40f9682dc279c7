package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.facecast.protocol.AnswerCopyrightViolationMethod;
import com.google.common.base.Preconditions;

public final class CopyrightViolationPlugin extends ActionPromptPlugin {
    public String broadcastId;
    public FacecastNetworker networker;
    /**
     * The same listener instance is added in onStart and removed in onStop, so removal matches
     * what was registered.
     */
    private final ActivityCallbacks activityListener = new ResumeCallback(this);
    /**
     * A single runnable instance is kept so that postDelayed, post and removeCallbacks all refer
     * to the same object. A new instance would not be removed.
     */
    public final Runnable dismissRunnable;

    public CopyrightViolationPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.networker = new FacecastNetworker(ServiceLocator.get(getContext()));
        this.dismissRunnable = new DismissRunnable(this);
    }

    /**
     * The container can be null here, and then only the network call is made.
     */
    public static void answerViolation(CopyrightViolationPlugin plugin, boolean accepted) {
        ViewGroup container = ((FacecastPlugin) plugin).container;
        if (container != null) {
            container.removeCallbacks(plugin.dismissRunnable);
        }
        FacecastNetworker networker = plugin.networker;
        String broadcastId = plugin.broadcastId;
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringTable.constString(673), new AnswerCopyrightViolationMethod.Params(broadcastId, accepted));
        // The operation is started and its result is not observed in this method.
        networker.operationFactory.newInstance("answer_copyright_violation_type", bundle, 0, CallerContext.A05(FacecastNetworker.class)).start();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Throws NullPointerException if setBroadcastId was not called first.
        Preconditions.checkNotNull(this.broadcastId);
        ((FacecastPlugin) this).container.postDelayed(this.dismissRunnable, 10000);
        ((BroadcastHost) ((FacecastPlugin) this).host).getActivityRegistry().addActivityListener(this.activityListener);
    }

    @Override
    public final void onStop() {
        ((BroadcastHost) ((FacecastPlugin) this).host).getActivityRegistry().removeActivityListener(this.activityListener);
        ((FacecastPlugin) this).container.removeCallbacks(this.dismissRunnable);
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    /**
     * Title, description and finish text are applied as given. Only the resume text is optional.
     */
    public void setViolationText(ViolationText violationText) {
        ((ActionPromptPlugin) this).setTitle(violationText.title);
        ((ActionPromptPlugin) this).setDescription(violationText.description);
        ((ActionPromptPlugin) this).setActionFinishText(violationText.finishText);
        String resumeText = violationText.resumeText;
        if (resumeText != null) {
            ((ActionPromptPlugin) this).setActionResumeText(resumeText);
            return;
        }
        // Without a resume action, the finish button gets its own background
        ((ActionPromptPlugin) this).setFinishButtonBackgroundDrawable(getResources().getDrawable(2132148636));
    }
}
