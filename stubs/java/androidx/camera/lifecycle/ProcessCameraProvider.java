// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, served), whose camera2 back end
// needs a camera device that the JVM host doesn't have ("CameraX is not configured properly" there). Binding
// use cases to a lifecycle gives a back camera with no flash unit; a bound ImageCapture (stand-in) is in the
// camera's session while the lifecycle is started; the other use cases (served CameraX) stay unattached. A run naming a picture in the system property "camera.image" (a PNG or JPEG file, as for the
// camera stand-in com.lormebex.CameraManager) gets it as a YUV_420_888 frame (com.lormebex.CameraPictureImage)
// handed to each bound ImageAnalysis's analyzer on the analyzer's executor every FRAME_INTERVAL_MS while the
// lifecycle is started, one at a time (the next once the analyzer has closed the frame, as CameraX's default
// keep-only-latest strategy does). ImageAnalysis keeps its analyzer and executor in private fields that only
// its camera pipeline reads, so they are read here by reflection.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.lormebex.CameraPictureImage;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final long FRAME_INTERVAL_MS = 100;
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Frames> bound = new ArrayList<>();
    private final List<Session> sessions = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public void unbindAll() {
        for (Frames frames : new ArrayList<>(bound)) frames.unbind();
        for (Session session : new ArrayList<>(sessions)) session.unbind();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) new Frames(owner, (ImageAnalysis) useCase).bind();
            if (useCase instanceof ImageCapture) new Session(owner, useCase).bind();
        }
        return noFlashCamera(Camera.class);
    }

    /** Camera, its info and control: no flash unit (hasFlashUnit false, the torch fails); nothing else known. */
    @SuppressWarnings("unchecked")
    private static <T> T noFlashCamera(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            if (result == CameraInfo.class || result == CameraControl.class) return noFlashCamera(result);
            if (result == boolean.class) return false;
            if (result == int.class) return 0;
            if (result == ListenableFuture.class) {
                ResolvableFuture<Object> failed = ResolvableFuture.create();
                failed.setException(new IllegalStateException("No flash unit"));
                return failed;
            }
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            return null;
        });
    }

    /** One use case in the camera's session while its lifecycle is started. */
    private final class Session implements LifecycleEventObserver {
        private final LifecycleOwner owner;
        private final UseCase useCase;

        Session(LifecycleOwner owner, UseCase useCase) {
            this.owner = owner;
            this.useCase = useCase;
        }

        void bind() {
            sessions.add(this);
            owner.getLifecycle().addObserver(this);
        }

        void unbind() {
            sessions.remove(this);
            owner.getLifecycle().removeObserver(this);
            useCase.onSessionStop();
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) useCase.onSessionStart();
            else if (event == Lifecycle.Event.ON_STOP) useCase.onSessionStop();
            else if (event == Lifecycle.Event.ON_DESTROY) unbind();
        }
    }

    /** The picture's frames for one ImageAnalysis, while its lifecycle is started. */
    private final class Frames implements Runnable, LifecycleEventObserver {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final LifecycleOwner owner;
        private final ImageAnalysis analysis;
        private volatile boolean analyzing;
        private String picturePath;
        private Frame picture;

        Frames(LifecycleOwner owner, ImageAnalysis analysis) {
            this.owner = owner;
            this.analysis = analysis;
        }

        void bind() {
            bound.add(this);
            owner.getLifecycle().addObserver(this);
        }

        void unbind() {
            bound.remove(this);
            handler.removeCallbacks(this);
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) handler.post(this);
            else if (event == Lifecycle.Event.ON_STOP) handler.removeCallbacks(this);
            else if (event == Lifecycle.Event.ON_DESTROY) unbind();
        }

        @Override
        public void run() {
            String path = System.getProperty("camera.image");
            ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) field("mSubscribedAnalyzer");
            Executor executor = (Executor) field("mSubscribedAnalyzerExecutor");
            if (path != null && analyzer != null && executor != null && !analyzing) {
                Frame frame = frame(path);
                if (frame != null) {
                    analyzing = true;
                    executor.execute(() -> analyzer.analyze(frame));
                }
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }

        private Object field(String name) {
            try {
                Field field = ImageAnalysis.class.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(analysis);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private Frame frame(String path) {
            if (!path.equals(picturePath)) {
                Image image = CameraPictureImage.read(path);
                picture = image == null ? null : new Frame(image);
                picturePath = path;
            }
            return picture;
        }

        /** The picture's YUV_420_888 frame (its media Image, as the app reads it), at rotation 0. */
        private final class Frame implements ImageProxy, ImageInfo {
            private final Image image;
            private Rect cropRect;

            Frame(Image image) {
                this.image = image;
                cropRect = new Rect(0, 0, image.getWidth(), image.getHeight());
            }

            @Override
            public void close() {
                analyzing = false;
            }

            @Override
            public Rect getCropRect() {
                return cropRect;
            }

            @Override
            public void setCropRect(Rect rect) {
                cropRect = rect == null ? new Rect(0, 0, image.getWidth(), image.getHeight()) : rect;
            }

            @Override
            public int getFormat() {
                return image.getFormat();
            }

            @Override
            public int getHeight() {
                return image.getHeight();
            }

            @Override
            public int getWidth() {
                return image.getWidth();
            }

            @Override
            public PlaneProxy[] getPlanes() {
                throw new UnsupportedOperationException("The frame's planes are those of its media Image (getImage)");
            }

            @Override
            public ImageInfo getImageInfo() {
                return this;
            }

            @Override
            public Image getImage() {
                return image;
            }

            @Override
            public TagBundle getTagBundle() {
                return TagBundle.emptyBundle();
            }

            @Override
            public long getTimestamp() {
                return SystemClock.elapsedRealtimeNanos();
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
}
