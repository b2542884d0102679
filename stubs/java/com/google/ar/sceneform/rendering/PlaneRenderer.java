// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: whether detected
// planes would be drawn.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
