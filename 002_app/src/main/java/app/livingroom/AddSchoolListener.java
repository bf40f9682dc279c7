package app.livingroom;

/**
 * Hears the add-school step of the new-account flow: when the viewer saves a school and when the
 * step is left without one.
 */
public interface AddSchoolListener {
    void onAddSchoolStep();

    void onAddSchoolFinished();
}
