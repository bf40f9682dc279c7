/*
 * On click, opens the page switcher URI through the controller's intent resolver, then dismisses
 * and clears the controller's bottom sheet if one is open.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class PageSwitcherClickListener implements View.OnClickListener {
  public final PageSwitcherController owner;

  public PageSwitcherClickListener(PageSwitcherController controller) {
    owner = controller;
  }

  @Override
  public final void onClick(View v) {
    PageSwitcherController controller = owner;

    String uri = StringFormatUtil.formatStrLocaleSafe(
        StringResources2.PAGE_SWITCHER_URI,
        "PageSwitcherBottomSheetController");

    Intent intent = controller.intentResolver.getIntentForUri(controller.context, uri);

    // If the resolver finds no intent, nothing is launched, but the sheet is still dismissed.
    if (intent != null) {
      IntentLauncher.launch(intent, controller.context);
    }

    BottomSheetFactory sheetFactory = controller.sheetLauncher;
    if (sheetFactory != null) {
      sheetFactory.dismiss();
      // Clearing the field means a later click will not dismiss the same sheet again.
      controller.sheetLauncher = null;
    }
  }
}
