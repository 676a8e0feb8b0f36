/*
 * Turns rectangle coordinates from a cross-platform caller into Android Rect objects for the
 * result listener, and passes a readiness signal to the ready listener. Each listener is
 * dereferenced without a null check, so its setter must run before the matching call.
 */
package com.uxcam.screenshot.screenshotTaker;

import android.graphics.Rect;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrossPlatformDelegate {
    OcclusionRectRequestListener listener;
    FlutterScreenshotReadyListener readyListener;
    OcclusionRectResponseListener resultListener;

    public OcclusionRectRequestListener getListener() {
        return this.listener;
    }

    public void setListener(OcclusionRectRequestListener listener) {
        this.listener = listener;
    }

    public void setResultListener(OcclusionRectResponseListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setReadyListener(FlutterScreenshotReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    /**
     * Flattens all rows into one list: x0, y0, x1, y1 become left, top, right, bottom, so
     * [[{"x0":0,"y0":0,"x1":10,"y1":5}]] gives one 10-by-5 Rect. A missing key raises
     * JSONException, which is printed, and no rects are delivered.
     */
    public void createScreenshotFromCollectedRects(JSONArray rectArray) throws InterruptedException {
        try {
            ArrayList<Rect> rects = new ArrayList<>();
            for (int i = 0; i < rectArray.length(); i++) {
                JSONArray row = (JSONArray) rectArray.get(i);
                for (int j = 0; j < row.length(); j++) {
                    JSONObject rectangle = (JSONObject) row.get(j);
                    Rect rect = new Rect();
                    rect.left = rectangle.getInt("x0");
                    rect.top = rectangle.getInt("y0");
                    rect.right = rectangle.getInt("x1");
                    rect.bottom = rectangle.getInt("y1");
                    rects.add(rect);
                }
            }
            this.resultListener.onOcclusionRectsReceived(rects);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setAppReadyForScreenshot() {
        // Throws NullPointerException if setReadyListener was never called.
        this.readyListener.onScreenshotReady();
    }
}
