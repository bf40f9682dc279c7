package app.livingroom;

/** The terms page of a PIN flow, whose handler the flow makes. */
public interface PinStepHost {
    void onBackPressed();
}
