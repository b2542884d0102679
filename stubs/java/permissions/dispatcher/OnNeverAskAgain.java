// Stand-in for the PermissionsDispatcher annotations, not served by the registry. The *PermissionsDispatcher
// helpers in the tree are written out by hand, so nothing processes this annotation.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnNeverAskAgain {
    String[] value();
}
