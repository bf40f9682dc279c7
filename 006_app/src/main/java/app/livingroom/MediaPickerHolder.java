/*
 * Immutable wrapper carrying one PickerCallbackHolder; MediaPickerComponent builds one on each
 * build for the section props.
 */
package app.livingroom;

public final class MediaPickerHolder {
    public final PickerCallbackHolder controller;

    public MediaPickerHolder(PickerCallbackHolder pickerCallbackHolder) {
        this.controller = pickerCallbackHolder;
    }
}
