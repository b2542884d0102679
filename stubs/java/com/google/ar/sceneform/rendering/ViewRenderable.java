// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: an Android view to be
// shown in the scene; the builder completes at once with the view it was given.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    public enum HorizontalAlignment { CENTER }

    public enum VerticalAlignment { CENTER }

    private final View view;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private View view;

        public Builder setView(Context context, View view) {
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
            return CompletableFuture.completedFuture(new ViewRenderable(view));
        }
    }
}
