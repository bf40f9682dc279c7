package app.livingroom;

public class ServiceInitializer {
    public final int shapeNumber;

    public ServiceInitializer(int shapeNumber) {
        this.shapeNumber = shapeNumber;
    }
}
