package app.livingroom;

public interface BottomSheetHost {
    Object getBottomSheetController();
}
