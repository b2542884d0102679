// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve. AR rendering is not
// rebuilt here: the fragment shows an empty scene view. A run that names a picture in the system property
// "camera.image" (the camera stand-in's) gets a frame made from it every FRAME_INTERVAL_MS while the fragment is
// resumed; without one, where AR is required it reports on resume that this device can't run it, through the
// subclass's handleSessionException.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;

import java.util.Set;

public abstract class BaseArFragment extends Fragment {
    private static final long FRAME_INTERVAL_MS = 100;
    private ArSceneView arSceneView;
    private final Handler frames = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            onUpdate(new FrameTime());
            frames.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(inflater.getContext());
        return arSceneView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (System.getProperty("camera.image") != null) frames.post(nextFrame);
        else if (isArRequired()) handleSessionException(new UnavailableDeviceNotCompatibleException("no AR renderer in this build"));
    }

    @Override
    public void onPause() {
        frames.removeCallbacks(nextFrame);
        super.onPause();
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    /** Called for each frame of the scene; this stand-in draws none. */
    public void onUpdate(FrameTime frameTime) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    protected abstract Set<Session.Feature> getSessionFeatures();

    protected abstract Config getSessionConfiguration(Session session);

    protected abstract String[] getAdditionalPermissions();

    protected abstract boolean isArRequired();

    protected abstract void handleSessionException(UnavailableException sessionException);
}
