package app.livingroom;

/** Makes the textures a player warms up into before its view is ready; each gets a texture name of its own. */
public final class SurfaceTextureFactory {
    private int nextTextureName = 1;

    public final synchronized HeroSurfaceTexture create() {
        return new HeroSurfaceTexture(nextTextureName++);
    }
}
