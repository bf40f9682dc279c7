package app.livingroom;

/** A password page of a PIN flow: the flow gives it the controller its entry goes to. */
public interface PinFormListener {
    void setFormConfig(PinFormConfig pinFormConfig);

    /** True when the page took care of back. */
    boolean onBackPressed();
}
