// Test-only stand-in for the host: Robolectric 4.18.1's ShadowWallpaperManager refers to this
// SDK 36 class, which android-all 15 lacks. An empty class lets the shadow load.
package android.app.wallpaper;

public class WallpaperDescription {
}
