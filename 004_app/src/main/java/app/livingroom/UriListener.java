package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.groups.fb4a.create.PagesGroupsCreateFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * What the group creation form asks of its screen: take a photo with the camera into a given
 * file (request 1010), pick one from the device (request 1011), or take a new name, which the
 * save button follows.
 */
public final class UriListener {
    public static final int REQUEST_TAKE_PHOTO = 1010;
    public static final int REQUEST_PICK_PHOTO = 1011;

    public final PagesGroupsCreateFragment fragment;

    public UriListener(PagesGroupsCreateFragment fragment) {
        this.fragment = fragment;
    }

    public void onTakePhoto(Uri cameraUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        this.fragment.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public void onPickPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        this.fragment.startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    public void onNameChanged(String name) {
        this.fragment.pageName = name;
        TitleBarController titleBar = this.fragment.titleBar;
        if (titleBar != null && this.fragment.isAdded()) {
            TitleBarButtonSpecBuilder specBuilder = TitleBarButtonSpec.newBuilder();
            specBuilder.title = this.fragment.A0n().getString(2131823359);
            specBuilder.minWidth = -2;
            specBuilder.enabled = !StringUtil.isNullOrEmpty(name);
            this.fragment.saveButtonSpec = specBuilder.build();
            titleBar.setButtonSpec(this.fragment.saveButtonSpec);
        }
    }
}
