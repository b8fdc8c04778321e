package com.ObneDex.Build_Asw3;

/**
 * The permission string is the app package name plus ".permission.C2D_MESSAGE". Keep it in step if
 * the package changes.
 */
public final class Manifest {
    public static final class permission {
        /**
         * ----------------------------------->
         * Permission to receive remote notifications from the Google Play Services
         * that is given only to this application.
         *
	    */
        public static final String C2D_MESSAGE = "com.ObneDex.Build_Asw3.permission.C2D_MESSAGE";
    }
}
