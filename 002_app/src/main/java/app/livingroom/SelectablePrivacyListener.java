/*
 * Applies a new selectable privacy choice on the end screen. It rebuilds the screen's privacy data
 * as SELECTABLE and pushes it with the target data to the picker. It then resumes the playback
 * view if it is not playing and marks privacy for update. The offline flag is ignored.
 */
package app.livingroom;

import com.facebook.privacy.model.SelectablePrivacyData;

public final class SelectablePrivacyListener implements AudienceController {
  
  public final LiveEndScreenView owner;
  public final PrivacyPickerView pickerView;

  @Override
  public final void onSelectablePrivacyChanged(SelectablePrivacyData selectableData,
                             boolean offlineSupportFlag) {
    PrivacyDataBuilder2 newData = new PrivacyDataBuilder2(owner.privacyData);
    newData.status = PrivacyStatus.SELECTABLE;
    newData.setSelectable(selectableData);
    owner.privacyData = newData.build();
    pickerView.updatePrivacyData(owner.privacyData, owner.targetData);
    RichVideoPlayer taggingView = this.owner.videoPlaybackView;
    if (!taggingView.isPlaying()) {
      taggingView.play(PlayReason.USER_ACTION);
    }
    this.owner.shouldUpdatePrivacy = true;
  }

  public SelectablePrivacyListener(LiveEndScreenView liveEndScreenView,
      PrivacyPickerView privacyPickerView) {
    super();
    this.owner = liveEndScreenView;
    this.pickerView = privacyPickerView;
  }
}
