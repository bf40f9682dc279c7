package app.livingroom;

/** Follows the soft keyboard over the comment list: the media picker gives way while the keyboard shows. */
public final class ListKeyboardListener implements SoftKeyboardStateListener {
    private final ComposerManager composerManager;

    public ListKeyboardListener(ComposerManager composerManager) {
        this.composerManager = composerManager;
    }

    @Override
    public final void onKeyboardShown(int keyboardHeight) {
        PickerView pickerView = this.composerManager.pickerView;
        if (pickerView != null) {
            pickerView.setVisibility(PickerView.GONE);
        }
    }

    @Override
    public final void onKeyboardHidden() {
    }

    @Override
    public final void onKeyboardHeightChanged(int keyboardHeight) {
    }
}
