/*
 * State container for the image poll overlay. applyStateUpdate maps each update type to one field:
 * 0 to isVisible, 1 to imageUri, 2 to currentProgress and 3 to isUploading.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VideoPollsState extends StateContainer {
    @Comparable(type = 3)
    public int currentProgress;

    @Comparable(type = 13)
    public PollsManager imagePollUploadControllerStateValue;

    @Comparable(type = 13)
    public Uri imageUri;

    @Comparable(type = 3)
    public boolean isUploading;

    @Comparable(type = 3)
    public boolean isVisible;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        // Each branch reads args[0] as the new value, so it must hold the matching boxed type. A
        // null Boolean or Integer throws NullPointerException on unboxing, and a wrong type throws
        // ClassCastException. Types outside 0 to 3 change nothing.
        switch (stateUpdate.type) {
            case 0:
                // The holder receives the old value and then the new one, and the field takes the
                // holder's value after both sets.
                StateHolder5 kotlinStateHolder = new StateHolderImpl();
                kotlinStateHolder.set(isVisible);
                kotlinStateHolder.set(((Boolean) objArr[0]).booleanValue());
                isVisible = (Boolean) kotlinStateHolder.value;
                break;
            case 1:
                StateHolder5 kotlinStateHolder2 = new StateHolderImpl();
                kotlinStateHolder2.set(imageUri);
                kotlinStateHolder2.set((Uri) objArr[0]);
                imageUri = (Uri) kotlinStateHolder2.value;
                break;
            case 2:
                StateHolder5 kotlinStateHolder3 = new StateHolderImpl();
                kotlinStateHolder3.set(currentProgress);
                kotlinStateHolder3.set(((Integer) objArr[0]).intValue());
                currentProgress = (Integer) kotlinStateHolder3.value;
                break;
            case 3:
                StateHolder5 kotlinStateHolder4 = new StateHolderImpl();
                kotlinStateHolder4.set(isUploading);
                kotlinStateHolder4.set(((Boolean) objArr[0]).booleanValue());
                isUploading = (Boolean) kotlinStateHolder4.value;
                break;
        }
    }
}
