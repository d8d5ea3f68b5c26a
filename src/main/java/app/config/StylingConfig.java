/*
 * The styling section of the app config: the WebView zoom, with an Android-only value first.
 */
package app.config;

public final class StylingConfig {
    public final Float androidZoom;
    public final Float zoom;

    public StylingConfig(Float androidZoom, Float zoom) {
        this.androidZoom = androidZoom;
        this.zoom = zoom;
    }
}
