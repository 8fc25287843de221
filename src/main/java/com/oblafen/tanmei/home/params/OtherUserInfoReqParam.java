/*
 * Carries userid across screens as a Parcelable. writeToParcel writes the one string and the
 * Parcel constructor reads it back, so any added field must be written and read in the same order.
 */
package com.oblafen.tanmei.home.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the other user's profile asks the server for: the user's id.
 */
public class OtherUserInfoReqParam implements Parcelable {

    public String userid;

    public OtherUserInfoReqParam() {
    }

    protected OtherUserInfoReqParam(Parcel in) {
        userid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when rebuilding the object from a Parcel.
     */
    public static final Creator<OtherUserInfoReqParam> CREATOR = new Creator<OtherUserInfoReqParam>() {
        @Override
        public OtherUserInfoReqParam createFromParcel(Parcel in) {
            return new OtherUserInfoReqParam(in);
        }

        @Override
        public OtherUserInfoReqParam[] newArray(int size) {
            return new OtherUserInfoReqParam[size];
        }
    };
}
