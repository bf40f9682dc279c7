/*
 * Strategy built from passthrough trim settings. createSampler maps it to the sampler that keeps
 * every frame.
 */
package app.livingroom;

public final class PassthroughStrategy extends TranscodeStrategy {
    public PassthroughStrategy(PassthroughConfig passthroughConfig) {
        super(passthroughConfig);
    }
}
