/*
 * Tests CrossPlatformDelegate in three ways: JSON rows of x0/y0/x1/y1 objects must reach the
 * result listener as one flat Rect list in order, one entry missing a key must stop the whole
 * delivery, and the app-ready call must reach the ready listener. Robolectric supplies a working
 * android.graphics.Rect for the equality checks.
 */
package com.uxcam.screenshot.screenshotTaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrossPlatformDelegateTest {
    /**
     * Null until the result listener fires; JUnit builds a new test instance per method, so it
     * starts null in each test.
     */
    private List<Rect> received;

    private CrossPlatformDelegate delegateWithResultListener() {
        CrossPlatformDelegate delegate = new CrossPlatformDelegate();
        delegate.setResultListener(rects -> received = rects);
        return delegate;
    }

    @Test
    public void flattensRowsInOrderIntoRects() throws Exception {
        delegateWithResultListener().createScreenshotFromCollectedRects(new JSONArray(
                "[[{\"x0\":1,\"y0\":2,\"x1\":3,\"y1\":4},{\"x0\":5,\"y0\":6,\"x1\":7,\"y1\":8}],"
                        + "[{\"x0\":9,\"y0\":10,\"x1\":11,\"y1\":12}]]"));
        assertEquals(3, received.size());
        assertEquals(new Rect(1, 2, 3, 4), received.get(0));
        assertEquals(new Rect(5, 6, 7, 8), received.get(1));
        assertEquals(new Rect(9, 10, 11, 12), received.get(2));
    }

    @Test
    public void missingKeyDropsWholeBatch() throws Exception {
        delegateWithResultListener().createScreenshotFromCollectedRects(new JSONArray(
                "[[{\"x0\":1,\"y0\":2,\"x1\":3,\"y1\":4}],[{\"x0\":5,\"y0\":6,\"x1\":7}]]"));
        // Only the second row lacks y1, yet null shows that even the valid first row was never
        // delivered.
        assertNull(received);
    }

    @Test
    public void readySignalReachesReadyListener() {
        // An array, so the lambda can set a flag held by an effectively final local.
        boolean[] ready = {false};
        CrossPlatformDelegate delegate = new CrossPlatformDelegate();
        delegate.setReadyListener(() -> ready[0] = true);
        delegate.setAppReadyForScreenshot();
        assertTrue(ready[0]);
    }
}
