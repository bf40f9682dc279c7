package app.livingroom;

/** A tap on the File sprout: opens the sprout's page. */
public final class FileClickListener implements ClickAction {
    public final FileItem item;

    public FileClickListener(FileItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
