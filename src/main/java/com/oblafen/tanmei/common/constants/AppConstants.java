package com.oblafen.tanmei.common.constants;

public class AppConstants {

    /**
     * The signed-in user's sex; "2" is a woman.
     */
    public static String SELF_SEX = "";
}
