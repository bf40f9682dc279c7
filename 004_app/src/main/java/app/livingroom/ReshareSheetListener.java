/*
 * Handles poll callbacks from the reshare fragment. Option text edits are ignored. A duration
 * change launches the fragment's chromeActivity component for a result, with request code 6 and
 * target fragment 660, then overrides the exit transition. Removing the poll resets pollEndTime to
 * 604800L.
 */
package app.livingroom;

import android.content.Intent;

public final class ReshareSheetListener implements PollSharesheetListener {
  public final ReshareBottomSheetFragment fragment;

  public ReshareSheetListener(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }

  @Override
  public final void onOptionTextChanged(String s, int i) {
    // No-op
  }

  @Override
  public final void onDurationChangeRequested() {
    Intent component = new Intent().setComponent(this.fragment.chromeActivity);
    component.putExtra("target_fragment", 660);
    IntentLauncher.startActivityForResult(component, 6, this.fragment);
    ReshareBottomSheetFragment.overrideExitTransition(this.fragment);
  }

  @Override
  public final void onRemovePoll() {
    ReshareBottomSheetFragment reshareBottomSheetFragment = this.fragment;
    // When pollEndTime already holds 604800L, the sheet is not re-rendered, so repeated removes do
    // nothing.
    if (reshareBottomSheetFragment.pollEndTime != 604800L) {
      reshareBottomSheetFragment.pollEndTime = 604800L;
      ReshareBottomSheetFragment.renderSheet(reshareBottomSheetFragment);
    }
  }
}
