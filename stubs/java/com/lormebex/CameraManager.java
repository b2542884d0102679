// Stand-in for the Manatee-style camera helper behind com.lormebex, which no registry serves: opens the back
// camera through android.hardware.Camera, shows its preview on the given surface, hands every preview frame
// (luminance first) to the requested handler with its width and height, and switches the torch.
package com.lormebex;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public final class CameraManager {
    private static CameraManager instance;
    private static int desiredWidth = 1280;
    private static int desiredHeight = 720;

    private Camera camera;
    private Camera.Size previewSize;
    private boolean previewing;
    private Handler frameHandler;
    private int frameMessage;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (instance == null) instance = new CameraManager();
    }

    /** Null before init and after destroy. */
    public static CameraManager get() {
        return instance;
    }

    public static CameraManager get(Context context) {
        return instance;
    }

    public static void destroy() {
        if (instance != null) instance.closeDriver();
        instance = null;
    }

    public static void setDesiredPreviewSize(int width, int height) {
        desiredWidth = width;
        desiredHeight = height;
    }

    public void openDriver(SurfaceHolder holder, boolean portrait) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) throw new IOException("this device has no back-facing camera");
        }
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(portrait ? 90 : 0);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (best == null || distance(size) < distance(best)) best = size;
            }
        }
        if (best != null) parameters.setPreviewSize(best.width, best.height);
        camera.setParameters(parameters);
        previewSize = camera.getParameters().getPreviewSize();
    }

    private static int distance(Camera.Size size) {
        return Math.abs(size.width - desiredWidth) + Math.abs(size.height - desiredHeight);
    }

    public void startPreview() {
        if (camera == null || previewing) return;
        camera.setPreviewCallback((data, cam) -> {
            Handler handler = frameHandler;
            if (handler != null && data != null && previewSize != null) {
                handler.obtainMessage(frameMessage, previewSize.width, previewSize.height, data).sendToTarget();
            }
        });
        camera.startPreview();
        previewing = true;
    }

    /** Frames go to the handler as message `what`, until the preview stops. */
    public void requestPreviewFrame(Handler handler, int what) {
        frameHandler = handler;
        frameMessage = what;
    }

    public void stopPreview() {
        frameHandler = null;
        if (camera == null || !previewing) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        previewing = false;
    }

    public void closeDriver() {
        stopPreview();
        if (camera != null) camera.release();
        camera = null;
    }

    public void setTorch(boolean on) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
