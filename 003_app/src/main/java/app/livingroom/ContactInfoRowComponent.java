package app.livingroom;

/**
 * A row of the contact info picker; it runs its action when the row is picked.
 */
public interface ContactInfoRowComponent {
    void onRowSelected();
}
