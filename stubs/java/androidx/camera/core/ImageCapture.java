// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core, served), whose capture pipeline needs a camera
// device that the JVM host doesn't have. Only the members the app calls: Builder().build(), the flash mode and
// takePicture into memory. A picture is taken only while the use case is in its camera's session (the
// ProcessCameraProvider stand-in starts the session when the bound lifecycle starts); it is the picture named in
// the system property "camera.image" (a PNG or JPEG file, as for the other camera stand-ins) as one JPEG plane at
// rotation 0. Out of session the callback gets ERROR_INVALID_CAMERA, without a readable picture
// ERROR_CAPTURE_FAILED, as CameraX reports them.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.ExifData;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_INVALID_CAMERA = 4;

    private int flashMode = FLASH_MODE_OFF;

    ImageCapture(ImageCaptureConfig config) {
        super(config);
    }

    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        return null;
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        // Gives null in this stub, where CameraX returns a builder made from the given config.
        return null;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        // Any int is stored here, where CameraX throws IllegalArgumentException for a value that
        // is not one of its flash modes.
        this.flashMode = flashMode;
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        if (!isInSession()) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
            return;
        }
        byte[] jpeg;
        int width;
        int height;
        try {
            String path = System.getProperty("camera.image");
            BufferedImage picture = path == null ? null : ImageIO.read(new File(path));
            if (picture == null) throw new IOException("No picture in camera.image");
            width = picture.getWidth();
            height = picture.getHeight();
            BufferedImage rgb = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            rgb.getGraphics().drawImage(picture, 0, 0, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(rgb, "jpg", out);
            jpeg = out.toByteArray();
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED, "Capture failed", e)));
            return;
        }
        Jpeg image = new Jpeg(jpeg, width, height);
        executor.execute(() -> {
            callback.onCaptureStarted();
            callback.onCaptureSuccess(image);
        });
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture(new ImageCaptureConfig(OptionsBundle.emptyBundle()));
        }
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureStarted() {
        }

        public void onCaptureSuccess(ImageProxy image) {
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    /** A taken picture: one plane holding its JPEG bytes. */
    private static final class Jpeg implements ImageProxy, ImageProxy.PlaneProxy, ImageInfo {
        private final byte[] bytes;
        private final int width;
        private final int height;
        private final long timestamp = SystemClock.elapsedRealtimeNanos();
        private Rect cropRect;

        Jpeg(byte[] bytes, int width, int height) {
            this.bytes = bytes;
            this.width = width;
            this.height = height;
            cropRect = new Rect(0, 0, width, height);
        }

        /**
         * Closing does nothing in this stub, so the picture's bytes stay readable after it,
         * whereas in CameraX closing the proxy releases the underlying image.
         */
        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect == null ? new Rect(0, 0, width, height) : rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{this};
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public Image getImage() {
            return null;
        }

        @Override
        public int getRowStride() {
            return 0;
        }

        @Override
        public int getPixelStride() {
            return 0;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes);
        }

        @Override
        public TagBundle getTagBundle() {
            return TagBundle.emptyBundle();
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public void populateExifData(ExifData.Builder exifBuilder) {
        }
    }
}
