/*
 * Reacts when the style swatch list stops scrolling by selecting the style group at the first
 * fully visible position. It maps that position onto controller.styles and applies the group's
 * first style through the composer's rich text style controller. It then refreshes the
 * controller's component and label, records the index, and posts ScrollSwatchRunnable to move
 * accessibility focus to the selected swatch.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class SwatchScrollListener extends RecyclerScrollListener {

  public final StyleLabelController controller;

  public SwatchScrollListener(StyleLabelController controller) {
    this.controller = controller;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);

    // Acts only when the flag is off and scrolling has come to rest.
    if (!((InspirationExperiments) ServiceLocator.getService(
        4, 18118, controller.injector))
        .isConfigFlagNine() &&
        newState == RecyclerView.SCROLL_STATE_IDLE) {

      ImmutableList styles = controller.styles;
      Preconditions.checkNotNull(styles);
      final int styleCount = styles.size();
      // Guarantees a non-empty list, so the modulo below never divides by zero.
      Preconditions.checkState(styleCount != 0);

      // Positions wrap with modulo, so position 7 with 5 styles maps to 2. NO_POSITION (-1) stays
      // -1 and is rejected below.
      final int newIndex = ((LinearLayoutManager) recyclerView.mLayout).findFirstCompletelyVisibleItemPosition() % styleCount;

      // Skips the index that is already selected, and skips groups with no styles, because style 0
      // of the group is read below.
      if (newIndex != controller.selectedIndex &&
          newIndex >= 0 &&
          newIndex < styleCount &&
          !((BackgroundStyleGroup) controller.styles.get(newIndex)).styles.isEmpty()) {

        final ComposerStateHolder composerStateHolder = (ComposerStateHolder) controller.hostRef.get();
        Preconditions.checkNotNull(composerStateHolder);

        final ControllerSupplier controllersProvider = (ControllerSupplier) composerStateHolder;
        final ComposerModelEditor richTextStyleController =
            (ComposerModelEditor) controllersProvider.getControllers().getController(StyleLabelController.logger);

        final BackgroundStyleGroup styleGroup = (BackgroundStyleGroup) controller.styles.get(newIndex);
        // Applies the group's first style and notifies observers of the change.
        richTextStyleController.setRichTextStyle(
            (ComposerRichTextStyle) styleGroup.styles.get(0));
        ((DataChangeNotifier) richTextStyleController).notifyDataChanged();

        StyleLabelController.updateComponent(controller);
        StyleLabelController.bindLabel(controller);
        controller.selectedIndex = newIndex;

        // Posted so that focus is requested after this callback has returned.
        controller.lithoView.post(new ScrollSwatchRunnable(this));
      }
    }
  }
}
