/*
 * Holds two immutable Parcelable records: an outer one of five strings plus a nested a_2, and a_2
 * itself, made of an int, two booleans, two strings and a byte array. Each record is filled only
 * by its constructor. Its getters a() to f() return the fields in declaration order. Writing goes
 * to the static b.a or c.a, and reading goes to each CREATOR, an instance of b or c, so the parcel
 * layout is set outside these classes.
 */
package com.google.firebase.b.a;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A draw record, written and read field by field by {@link b}.
 */
public class a implements Parcelable {

    /**
     * Parcel finds a creator through the public static field named CREATOR, so this field's name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<a> CREATOR = new b();

    private final String label;
    private final String week;
    private final String date;
    private final String place;
    private final a_2 draw;
    private final String sum;

    /**
     * No argument is checked, so any field may be null, including the nested record.
     */
    public a(String label, String week, String date, String place, a_2 draw, String sum) {
        this.label = label;
        this.week = week;
        this.date = date;
        this.place = place;
        this.draw = draw;
        this.sum = sum;
    }

    public String a() {
        return label;
    }

    public String b() {
        return week;
    }

    public String c() {
        return date;
    }

    public String d() {
        return place;
    }

    public a_2 e() {
        return draw;
    }

    public String f() {
        return sum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        b.a(this, out, flags);
    }

    /**
     * The nested draw record, written and read field by field by {@link c}.
     */
    public static class a_2 implements Parcelable {

        public static final Parcelable.Creator<a_2> CREATOR = new c();

        private final int date;
        private final boolean regularsOnly;
        private final String place;
        private final String rank;
        /**
         * The constructor keeps the caller's array and e() returns that same array, so a change
         * made through either one shows in the record.
         */
        private final byte[] winningNumbers;
        private final boolean sevensOnly;

        public a_2(int date, boolean regularsOnly, String place, String rank, byte[] winningNumbers, boolean sevensOnly) {
            this.date = date;
            this.regularsOnly = regularsOnly;
            this.place = place;
            this.rank = rank;
            this.winningNumbers = winningNumbers;
            this.sevensOnly = sevensOnly;
        }

        public int a() {
            return date;
        }

        public boolean b() {
            return regularsOnly;
        }

        public String c() {
            return place;
        }

        public String d() {
            return rank;
        }

        public byte[] e() {
            return winningNumbers;
        }

        public boolean f() {
            return sevensOnly;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            c.a(this, out, flags);
        }
    }
}
