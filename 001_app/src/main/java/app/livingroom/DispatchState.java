package app.livingroom;

/** Told of each marker instance that a bulk end or drop reaches. */
public interface DispatchState {
    void onMarkerInstance(int markerId, int instanceKey);
}
