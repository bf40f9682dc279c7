package app.livingroom;

/**
 * How a picker's grid places its tiles; DEFAULT fills the rows in order.
 */
public enum PickerGridLayout {
    DEFAULT
}
