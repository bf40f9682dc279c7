package app.livingroom;

/**
 * Receives borders to apply.
 */
public interface BordersAware {
   void setBorders(Borders borders);
}
