// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: an Android view to be
// shown in the scene; the builder completes at once with the view it was given. As Sceneform attaches such a view
// to a window of its own, so that it is measured, laid out and gets the touches that reach it in the scene, the
// view is attached to a window of the given context (sized as the view wants) while a node in the scene shows it.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    public enum HorizontalAlignment { CENTER }

    public enum VerticalAlignment { CENTER }

    private final Context context;
    private final View view;
    private boolean shown;

    private ViewRenderable(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    @Override
    public void setShown(boolean shown) {
        if (shown == this.shown) return;
        this.shown = shown;
        WindowManager windows = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (shown) windows.addView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
        else windows.removeView(view);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private View view;

        public Builder setView(Context context, View view) {
            this.context = context;
            this.view = view;
            return this;
        }

        public Builder setSizer(ViewSizer sizer) {
            return this;
        }

        public Builder setHorizontalAlignment(HorizontalAlignment alignment) {
            return this;
        }

        public Builder setVerticalAlignment(VerticalAlignment alignment) {
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            return CompletableFuture.completedFuture(new ViewRenderable(context, view));
        }
    }
}
