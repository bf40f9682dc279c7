package app.livingroom;

public class BroadcastDeleteHelper {
    public Object graphClient;

}
