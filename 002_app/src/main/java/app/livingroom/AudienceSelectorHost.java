package app.livingroom;

public class AudienceSelectorHost {
    public Object sheet;

}
