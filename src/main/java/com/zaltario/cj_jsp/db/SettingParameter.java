/*
 * Persists the app's settings in one private SharedPreferences file, with a setter and a getter
 * per key. Every setter opens an editor, writes one value and calls commit, which writes
 * synchronously and whose result is ignored. Getters return the fallback shown whenever a key was
 * never written. The number-like settings are stored as strings, so callers must parse them.
 */
package com.zaltario.cj_jsp.db;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingParameter {
    private SharedPreferences dbs;
    /**
     * Changing this name, or any key string below, makes previously saved values unreadable, and
     * the getters then return their defaults.
     */
    private final String PREFS_NAME = "com.zaltario.cj_jsp.dbs";

    public SettingParameter(Context context) {
        this.dbs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setVoiceFlag(boolean voiceFlag) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putBoolean("voice", voiceFlag);
        edit.commit();
    }

    public boolean getVoiceFlag() {
        // Voice stays on by default until setVoiceFlag(false) is stored.
        return dbs.getBoolean("voice", true);
    }

    /**
     * Passing null throws NullPointerException when the Long is unboxed for putLong.
     */
    public void setInitTimes(Long initTimes) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putLong("times", initTimes);
        edit.commit();
    }

    public Long getInitTimes() {
        return dbs.getLong("times", 0L);
    }

    public void setYangLaobl(String yangLaobl) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putString("yanglaobili", yangLaobl);
        edit.commit();
    }

    public String getYangLaobl() {
        // The fallback applies only when the key is missing, so a stored empty or non-numeric
        // string is returned as is.
        return dbs.getString("yanglaobili", "8");
    }

    public void setYiLiaobl(String yiLiaobl) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putString("yiliaobili", yiLiaobl);
        edit.commit();
    }

    public String getYiLiaobl() {
        return dbs.getString("yiliaobili", "2");
    }

    public void setShiYebl(String shiYebl) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putString("shiyebili", shiYebl);
        edit.commit();
    }

    public String getShiYebl() {
        return dbs.getString("shiyebili", "0.5");
    }

    public void setGgjbl(String ggjbl) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putString("ggjbili", ggjbl);
        edit.commit();
    }

    public String getGgjbl() {
        return dbs.getString("ggjbili", "7");
    }

    public void setSbBase(String sbBase) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putString("sb_base", sbBase);
        edit.commit();
    }

    public String getSbBase() {
        // Unlike gs_base, whose fallback is 5000, this key and zf_base fall back to an empty
        // string rather than a number.
        return dbs.getString("sb_base", "");
    }

    public void setZfBase(String zfBase) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putString("zf_base", zfBase);
        edit.commit();
    }

    public String getZfBase() {
        return dbs.getString("zf_base", "");
    }

    public void setGsBase(String gsBase) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putString("gs_base", gsBase);
        edit.commit();
    }

    public String getGsBase() {
        return dbs.getString("gs_base", "5000");
    }

    public void setVip(boolean vip) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putBoolean("vip", vip);
        edit.commit();
    }

    public boolean getVip() {
        return dbs.getBoolean("vip", false);
    }

    public void setFirst(boolean first) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putBoolean("first", first);
        edit.commit();
    }

    public boolean getFirst() {
        // Defaults to true, so a fresh install reports first until setFirst(false) is stored.
        return dbs.getBoolean("first", true);
    }

    public void setKouchu(int kouchu) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putInt("zf_kouchu", kouchu);
        edit.commit();
    }

    public int getKouchu() {
        // Stored under key zf_kouchu, not kouchu; getInt throws ClassCastException if that key
        // ever held a non-int value.
        return dbs.getInt("zf_kouchu", 0);
    }

    public void setType(int type) {
        SharedPreferences.Editor edit;
        edit = dbs.edit();
        edit.putInt("type", type);
        edit.commit();
    }

    public int getType() {
        return dbs.getInt("type", 0);
    }

}
