/*
 * Parcelable holder of the type, all, all_gong, year, rate, rate_gong and date values, so it can
 * be passed between Android components. writeToParcel, the Parcel constructor and readFromParcel
 * share one fixed field order, and CREATOR lets the platform rebuild instances.
 */
package com.zaltario.cj_jsp.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseLoanBean implements Parcelable {

    private int type;
    private float all_gong;
    private float all;
    private int year;
    private float rate;
    private float rate_gong;
    private String date;

    /**
     * Empty constructor for building a record field by field through the setters.
     */
    public HouseLoanBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HouseLoanBean(Parcel in) {
        type = in.readInt();
        all_gong = in.readFloat();
        all = in.readFloat();
        year = in.readInt();
        rate = in.readFloat();
        rate_gong = in.readFloat();
        date = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when unparceling; newArray only allocates
     * the array and leaves every slot null.
     */
    public static final Creator<HouseLoanBean> CREATOR = new Creator<HouseLoanBean>() {
        @Override
        public HouseLoanBean createFromParcel(Parcel in) {
            return new HouseLoanBean(in);
        }

        @Override
        public HouseLoanBean[] newArray(int size) {
            return new HouseLoanBean[size];
        }
    };

    public float getAll() {
        return all;
    }

    public float getAll_gong() {
        return all_gong;
    }

    public String getDate() {
        return date;
    }

    public float getRate() {
        return rate;
    }

    public float getRate_gong() {
        return rate_gong;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setAll(float all) {
        this.all = all;
    }

    public void setAll_gong(float all_gong) {
        this.all_gong = all_gong;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setRate_gong(float rate_gong) {
        this.rate_gong = rate_gong;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, float, float, int, float, float, String. The constructor and
        // readFromParcel read in exactly this order, so adding or moving a field means changing
        // all three, or values land in the wrong fields.
        dest.writeInt(type);
        dest.writeFloat(all_gong);
        dest.writeFloat(all);
        dest.writeInt(year);
        dest.writeFloat(rate);
        dest.writeFloat(rate_gong);
        dest.writeString(date);
    }

    /**
     * Refills this existing object the same way the Parcel constructor does, so the two must stay
     * identical.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        all_gong = in.readFloat();
        all = in.readFloat();
        year = in.readInt();
        rate = in.readFloat();
        rate_gong = in.readFloat();
        date = in.readString();
    }
}
