/*
 * Callback that receives the collected occlusion rectangles as Android Rects.
 */
package com.uxcam.screenshot.screenshotTaker;

import android.graphics.Rect;

import java.util.List;

public interface OcclusionRectResponseListener {
    void onOcclusionRectsReceived(List<Rect> rects);
}
