/*
 * Stores cues with addCue and looks up a value for a given cue.
 */
package app.livingroom;

public interface CueSource {
    Object getCue(CueModel cueModel);
        
    void addCue(CueModel cueModel);
}
