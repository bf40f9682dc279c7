/*
 * Posted by showMenu to the main executor when the current video is not allowed; it shows a toast
 * instead of the menu.
 */
package app.livingroom;

public final class ShowToastRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.flexiblebonusbutton.commentating.FacecastCommentatingLivingRoomFbbController$2";
    public final CommentatingFbbController controller;

    public ShowToastRunnable(CommentatingFbbController controller2) {
        this.controller = controller2;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.getService(10, 17659, this.controller.injector)).show(new ToastMessage(2131824523));
    }
}
