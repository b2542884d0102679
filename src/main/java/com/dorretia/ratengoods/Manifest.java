/*
 * Holds a permission name and a permission-group name as string constants for use in code.
 */
package com.dorretia.ratengoods;

public final class Manifest {
  public static final class permission {
    /**
     * Permission to receive push notifications.
     */
    public static final String C2D_MESSAGE = "com.dorretia.ratengoods.permission.C2D_MESSAGE";
  }
  public static final class permission_group {
    public static final String STORAGE = "android.permission-group.STORAGE";
  }
}
