package app.livingroom;

/** Told when the viewer confirms the audience picked for a reshare. */
public interface ReshareActionListener {
    void onAudienceConfirmed();
}
