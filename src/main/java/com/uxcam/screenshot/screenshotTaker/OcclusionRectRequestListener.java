/*
 * Declares an occlusion-rect request interface with no methods to implement.
 */
package com.uxcam.screenshot.screenshotTaker;

public interface OcclusionRectRequestListener {
}
