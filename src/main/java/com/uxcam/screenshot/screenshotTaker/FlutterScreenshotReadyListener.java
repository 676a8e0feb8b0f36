/*
 * Callback signalling that a Flutter-side screenshot can now be taken.
 */
package com.uxcam.screenshot.screenshotTaker;

public interface FlutterScreenshotReadyListener {
    void onScreenshotReady();
}
