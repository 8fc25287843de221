/*
 * Static access to the "usersession" preferences file: the save methods write headpho, canvideo
 * and canvoice there. getPersonalInfo builds a new PersonalInfo from those values each call,
 * preferring the in-memory head photo when one is set.
 */
package com.oblafen.tanmei.login.entity;

import com.oblafen.tanmei.personal.model.PersonalInfo;
import com.oblafen.tanmei.utils.SPUtil;

/**
 * The signed-in user's session values. saveX stores a value; setSelfHeadpho only keeps it for
 * this run.
 */
public class UserSession {

    private static final String NAME = "usersession";
    /**
     * In-memory head photo that overrides the stored one until the process ends; while it is null,
     * the stored value is used.
     */
    private static String selfHeadpho;

    public static PersonalInfo getPersonalInfo() {
        SPUtil sp = new SPUtil(NAME);
        PersonalInfo personalInfo = new PersonalInfo();
        // Example: after setSelfHeadpho("a") and saveSelfHeadpho("b"), this gives "a" until the
        // process restarts, and "b" after that. Fields not read here stay null.
        personalInfo.headpho = selfHeadpho != null ? selfHeadpho : sp.getString("headpho", null);
        personalInfo.canvideo = sp.getString("canvideo", null);
        personalInfo.canvoice = sp.getString("canvoice", null);
        return personalInfo;
    }

    public static void saveSelfHeadpho(String headpho) {
        new SPUtil(NAME).putString("headpho", headpho);
    }

    public static void setSelfHeadpho(String headpho) {
        selfHeadpho = headpho;
    }

    public static void saveCanVideo(String canvideo) {
        new SPUtil(NAME).putString("canvideo", canvideo);
    }

    public static void saveCanVoice(String canvoice) {
        new SPUtil(NAME).putString("canvoice", canvoice);
    }
}
