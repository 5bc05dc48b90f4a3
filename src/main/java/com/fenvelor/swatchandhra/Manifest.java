package com.fenvelor.swatchandhra;

/** Permission constants for the {@code com.fenvelor.swatchandhra} package. */
public final class Manifest { 


  /** Permissions for {@code com.fenvelor.swatchandhra}. */
  public static final class permission {
    /**
     * Full permission name, prefixed with the app package so it is unique.
     */
    public static final String C2D_MESSAGE = "com.fenvelor.swatchandhra.permission.C2D_MESSAGE";
  }
}
