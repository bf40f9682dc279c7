package app.livingroom;

/**
 * Provides the read-next call-to-action.
 */
public interface ReadNextCtaHolder {
   ReadNextCta getReadNextCta();
}
