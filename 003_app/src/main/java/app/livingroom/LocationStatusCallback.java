package app.livingroom;

/** Hears the location NIEM status the picker shows change. */
public interface LocationStatusCallback {
    void onLocationStatusChanged(Integer status);
}
