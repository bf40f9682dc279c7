/*
 * On a click, builds a photo-viewer intent from fields of the stored photo model, tagged with the
 * source "photo_viewer". It then starts that intent from the clicked view's context.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PhotoViewerClickListener implements View.OnClickListener {
  public final StoryContext holder;
  public final GSTModelShape1S0000000 photo;
  
  public PhotoViewerClickListener(StoryContext holder, GSTModelShape1S0000000 photo) {
    this.holder = holder;
    this.photo = photo;
  }

  @Override
  public final void onClick(View view) {
    // The intent builder is looked up through the holder's injector on each click, not once at
    // construction.
    IntentLauncher.startActivity(
        ((IntentBuilder3) ServiceLocator.get(0x0F, 0x4606, holder.injector))
            .build(view.getContext(),
                this.photo.A8R(0x05C2).A8i(0x00E7),
                ((GraphQLModel) this.photo).getStringField(-0x2FE52F35),
                "photo_viewer"),
        view.getContext());
  }
}
