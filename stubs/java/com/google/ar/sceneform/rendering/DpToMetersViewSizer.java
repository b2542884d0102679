// Stand-in for Sceneform (com.google.ar.sceneform), which the registry does not serve: sizes a view by a
// number of dp per meter.
package com.google.ar.sceneform.rendering;

public class DpToMetersViewSizer implements ViewSizer {
    private final int dpPerMeters;

    public DpToMetersViewSizer(int dpPerMeters) {
        this.dpPerMeters = dpPerMeters;
    }
}
