package app.livingroom;

import android.content.Intent;

/**
 * Handler for when the category is returned successfully from the category list picker
 * intent.
 */
public final class CategoryResultListener implements ActivityResultHandler {
  public final SellFormController controller;

  public CategoryResultListener(SellFormController sellFormController) {
    controller = sellFormController;
  }

  @Override
  public final ActivityResult onActivityResult(int resultCode, Intent data) {
    // resultCode is not checked; any result carrying category_id is applied. Null data is ignored.
    if (data != null && data.hasExtra("category_id")) {
      String categoryID = data.getStringExtra("category_id");
      controller.form.setCategoryID(categoryID);
      SellFormController.updateComposer(controller);
    }
    return ActivityResult.CONSUMED;
  }
}
