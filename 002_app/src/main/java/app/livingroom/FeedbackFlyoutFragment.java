package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.tagging.model.TaggingProfile;

/**
 * The feedback flyout: holds the feedback screen it is handed as its child and is that screen's
 * container. The composer stays in the feedback screen's own layout, with no stickers, prefilled
 * text or tagging profile of the flyout's; the screens the comments open show in the flyout in the
 * feedback screen's place.
 */
public final class FeedbackFlyoutFragment extends Fragment implements FeedbackFragmentContainer {
    public FeedbackController feedbackController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(R.id.feedback_flyout_content);
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.feedbackController != null && getChildFragmentManager().findFragmentById(R.id.feedback_flyout_content) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.feedback_flyout_content, this.feedbackController).commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // A feedback screen the child fragment manager brings back after a recreation is held again.
        if (this.feedbackController == null && childFragment instanceof FeedbackController) {
            this.feedbackController = (FeedbackController) childFragment;
        }
    }

    @Override
    public boolean shouldReparentComposer() {
        return false;
    }

    @Override
    public StickerConfig getStickerConfig() {
        return null;
    }

    @Override
    public String getPrefilledText() {
        return null;
    }

    @Override
    public TaggingProfile getTaggingProfile() {
        return null;
    }

    @Override
    public View getScrollableView() {
        return this.feedbackController.getScrollableView();
    }

    @Override
    public void onComposerAttached() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public TaggingAttachment getAttachment() {
        return null;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }

    @Override
    public void collapse() {
    }

    @Override
    public String getTitle() {
        return this.feedbackController.getFeedbackTitle();
    }

    /** The comment screens handed here (a comment's info, its edit history, its replies) are fragments. */
    @Override
    public void setListener(TaggingListener listener) {
        showFragment((Fragment) listener);
    }

    @Override
    public void showFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.feedback_flyout_content, fragment).addToBackStack(null).commit();
    }
}
