precision mediump float;
uniform sampler2D sTexture;
uniform sampler2D uTexGradient;
varying float vGradient;
void main() {
    gl_FragColor = texture2D(uTexGradient, vec2(vGradient, 0.5)) * texture2D(sTexture, gl_PointCoord).a;
}
