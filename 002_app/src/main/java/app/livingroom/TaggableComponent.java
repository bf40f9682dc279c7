package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.tagging.model.TaggingProfile;

/**
 * Supplies a tagging profile and attachment, and exposes its view and title.
 */
public interface TaggableComponent {
  public boolean isEnabled();

  public TaggingProfile getTaggingProfile();

  public TaggingAttachment getAttachment();

  public boolean isExpanded();

  public void collapse();

  public View getView();

  public boolean isVisible();

  public String getTitle();

  public void setListener(TaggingListener listener);

  /** Shows the fragment over the component, as the next screen of its flow. */
  public void showFragment(Fragment fragment);
}
