package app.livingroom;

import android.view.MenuItem;

import com.facebook.litho.ComponentContext;

/**
 * A tap on a row of the folder menu: the header switches to that row's folder (the all-photos row
 * names allPhotosLabel, which the header turns into "").
 */
public final class FolderMenuAction implements MenuItem.OnMenuItemClickListener {
    public final String allPhotosLabel;
    public final ComponentContext context;
    public final String logSource;
    public final CameraRollLogger logger;

    public FolderMenuAction(String allPhotosLabel, ComponentContext context, String logSource, CameraRollLogger logger) {
        this.allPhotosLabel = allPhotosLabel;
        this.context = context;
        this.logSource = logSource;
        this.logger = logger;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String folderName = item instanceof FolderMenuItem ? ((FolderMenuItem) item).folderName : this.allPhotosLabel;
        MediaPickerHeaderComponent.onFolderSelected(this.context, folderName, this.logSource, this.logger, null);
        return true;
    }
}
