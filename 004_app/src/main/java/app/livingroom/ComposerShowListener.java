package app.livingroom;

import android.content.DialogInterface;

/** Once the destinations sheet shows, lays it out at its anchor and lets its share-to section look for its nuxes. */
public final class ComposerShowListener implements DialogInterface.OnShowListener {
    public final ComposerDestinationsBottomSheetController controller;

    public ComposerShowListener(ComposerDestinationsBottomSheetController controller) {
        this.controller = controller;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ComposerDestinationsBottomSheetController.getBottomSheet(this.controller).refresh();
        ComposerSections sections = this.controller.sections;
        if (ComposerSections.getSectionTypes(sections).contains(SectionType.SHARETO)) {
            ((ShareToSectionController) ComposerSections.getSection(sections, SectionType.SHARETO)).onSheetShown(this.controller.sectionsView);
        }
    }
}
