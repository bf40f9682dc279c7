package app.livingroom;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

/**
 * Exposes the event tree on top of the privacy option source contract.
 */
public interface EventHolder extends PrivacyOptionSource {
  GraphServiceTreeModel getEvent();
}
