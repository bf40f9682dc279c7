/*
 * Confirm handler for a dialog. On click it hands the bundle's payload, wrapped in an Optional, to
 * the controller's location update, then logs a photo event with the controller's crowdsourcing
 * context.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.google.common.base.Optional;

/**
 * Listener that applies the value of the bundle to the controller and logs it.
 */
public final class ConfirmClickListener3 implements DialogInterface.OnClickListener {
  public final LocationPickerController holder;
  public final EditGalleryIpcBundle ipcBundle;

  public ConfirmClickListener3(LocationPickerController holder, EditGalleryIpcBundle ipcBundle) {
    this.holder = holder;
    this.ipcBundle = ipcBundle;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // Guava's Optional.of throws on null, so the event below is logged only after a non-null
    // payload has been handed over.
    LocationPickerController.updateLocation(holder, Optional.of(ipcBundle.payload));
    holder.logger.logEvent(holder.crowdsourcingContext, MediaItemType.PHOTO);
  }
}
