/*
 * Profile fields, all strings, that UserService posts as a body and reads back; a field the answer
 * lacks stays null.
 */
package com.oblafen.tanmei.personal.model;

public class PersonalInfo {
    public String headpho;
    public String nickname;
    public String memoText;
    public String canvideo;
    public String canvoice;
    public String sex;
}
