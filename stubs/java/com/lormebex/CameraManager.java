// Stand-in for the Manatee-style camera helper behind com.lormebex, which no registry serves: opens the back
// camera through android.hardware.Camera, shows its preview on the given surface, hands every preview frame
// (luminance first) to the requested handler with its width and height, and switches the torch.
// A run with no camera (the JVM host) names a picture in the system property "camera.image" (a PNG or JPEG
// file): while the preview runs, its luminance is handed on as the frame, every FRAME_INTERVAL_MS.
package com.lormebex;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Arrays;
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
    private static final long FRAME_INTERVAL_MS = 100;
    private final Runnable imageFrame = this::sendImageFrame;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (instance == null) instance = new CameraManager();
    }

    /** Null before init and after destroy. */
    public static CameraManager get() {
        return instance;
    }

    /** The context form makes the instance on first use, after destroy too. */
    public static CameraManager get(Context context) {
        init(context);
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

    private void sendImageFrame() {
        Handler handler = frameHandler;
        if (!previewing || handler == null) return;
        CameraPictureImage picture = CameraPictureImage.read(System.getProperty("camera.image"));
        if (picture == null) return;
        int width = picture.getWidth();
        int height = picture.getHeight();
        byte[] frame = Arrays.copyOf(picture.getPlanes()[0].getBuffer().array(), width * height * 3 / 2);
        handler.obtainMessage(frameMessage, width, height, frame).sendToTarget();
        handler.postDelayed(imageFrame, FRAME_INTERVAL_MS);
    }

    /** Frames go to the handler as message `what`, until the preview stops. */
    public void requestPreviewFrame(Handler handler, int what) {
        frameHandler = handler;
        frameMessage = what;
        if (System.getProperty("camera.image") != null) {
            handler.removeCallbacks(imageFrame);
            sendImageFrame();
        }
    }

    public void stopPreview() {
        if (frameHandler != null) frameHandler.removeCallbacks(imageFrame);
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
