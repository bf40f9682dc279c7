package app.livingroom;

import java.io.IOException;

/** Upload result callback. */
public interface UploadListener {

  /** Called on upload failure. */
  void onFailure(IOException e);

  /** Called on successful upload. */
  void onSuccess();
}
