// Stand-in for androidx.percentlayout:percentlayout, which the registry does not serve: the one layout that
// uses it gets a plain RelativeLayout under the name that its binding casts to.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
