/*
 * Holds one permission name as a string constant, grouped under a nested permission class.
 */
package com.obvinor.youness.newhind;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sample.dev.newhind.permission.C2D_MESSAGE";
    }
}
