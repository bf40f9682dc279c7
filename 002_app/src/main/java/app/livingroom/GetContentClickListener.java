package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Intent;
import android.view.View;

public final class GetContentClickListener implements View.OnClickListener {
  public final QuicksilverImagePickerFragment fragment;

  public GetContentClickListener(QuicksilverImagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    QuicksilverImagePickerFragment fragment = this.fragment;
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    // Request code 0 is matched in QuicksilverImagePickerFragment.onActivityResult. If no activity
    // can handle the intent, the tap does nothing.
    intent.setType("image/*");
    if (fragment.getContext().getPackageManager() != null && intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
      ((SecureContextHelper)AppServices.get().getIntentLauncher()).startActivityForResult(intent, 0, fragment);
    }

  }
}
