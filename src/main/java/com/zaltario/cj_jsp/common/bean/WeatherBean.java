/*
 * Plain data holder for a weather response, nested three levels deep. At the top are a code and a
 * msg, one BasicBean describing the place and its update, and a list of DataBean entries. Each
 * entry carries single readings plus lists of HourlyBean and LifestyleBean. Every class only
 * stores and returns what its setters receive; nothing is parsed, checked or defaulted, so object
 * fields that were never set stay null.
 */
package com.zaltario.cj_jsp.common.bean;

import java.util.List;

public class WeatherBean {

    /**
     * A boxed Integer, so a missing code reads null, and comparing it with == against an int
     * unboxes it and throws NullPointerException on null.
     */
    private Integer code;
    private String msg;
    private BasicBean basic;
    /**
     * One DataBean per entry, kept in the order set; the list is stored by reference, so later
     * changes made by the caller show through getData.
     */
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BasicBean getBasic() {
        return basic;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built without an outer WeatherBean; it holds place
     * names, a code string and an update value.
     */
    public static class BasicBean {

        /**
         * city_code is a String, so any leading zeros are kept.
         */
        private String city_code;
        /**
         * An Integer, unlike every reading in DataBean, which are all strings; it is null when
         * unset.
         */
        private Integer update;
        private String location;
        private String district;

        public String getCity_code() {
            return city_code;
        }

        public Integer getUpdate() {
            return update;
        }

        public String getLocation() {
            return location;
        }

        public String getDistrict() {
            return district;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setUpdate(Integer update) {
            this.update = update;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }

    /**
     * Static nested entry. Every single reading, including temperatures, pressure and humidity, is
     * a String, so using one as a number needs parsing that handles null or non-numeric text.
     */
    public static class DataBean {

        private String now;
        private String aqi;
        private String now_cond_txt;
        /**
         * date is kept as raw text; no format is assumed or checked here.
         */
        private String date;
        /**
         * tmp_min and tmp_max are separate strings, and nothing makes sure the minimum does not
         * exceed the maximum.
         */
        private String tmp_min;
        private String tmp_max;
        private String pressure;
        private String aqi_txt;
        private String humidity;
        /**
         * Three condition texts are stored independently: now_cond_txt, cond_txt_d and cond_txt_n;
         * none is derived from another.
         */
        private String cond_txt_n;
        private String cond_txt_d;
        private String visibility;
        /**
         * astro is a single string, and nothing here splits it into parts.
         */
        private String astro;
        private String wind_dir;
        private String wind_sc;
        private String uv;
        /**
         * skycon is one more free-form string; this class does not map it to any fixed set of
         * values.
         */
        private String skycon;
        /**
         * Both lists are null until set, so iterating over them needs a null check first.
         */
        private List<HourlyBean> hourly;
        private List<LifestyleBean> lifestyle;

        public String getNow() {
            return now;
        }

        public String getAqi() {
            return aqi;
        }

        public String getNow_cond_txt() {
            return now_cond_txt;
        }

        /**
         * Returns the stored list itself, so changes made to it alter this entry.
         */
        public List<HourlyBean> getHourly() {
            return hourly;
        }

        public String getDate() {
            return date;
        }

        public String getTmp_min() {
            return tmp_min;
        }

        public String getTmp_max() {
            return tmp_max;
        }

        public String getPressure() {
            return pressure;
        }

        public String getAqi_txt() {
            return aqi_txt;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getCond_txt_n() {
            return cond_txt_n;
        }

        public String getCond_txt_d() {
            return cond_txt_d;
        }

        public List<LifestyleBean> getLifestyle() {
            return lifestyle;
        }

        public String getVisibility() {
            return visibility;
        }

        public String getAstro() {
            return astro;
        }

        public String getWind_dir() {
            return wind_dir;
        }

        public String getWind_sc() {
            return wind_sc;
        }

        public String getUv() {
            return uv;
        }

        public String getSkycon() {
            return skycon;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        public void setNow_cond_txt(String now_cond_txt) {
            this.now_cond_txt = now_cond_txt;
        }

        public void setHourly(List<HourlyBean> hourly) {
            this.hourly = hourly;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTmp_min(String tmp_min) {
            this.tmp_min = tmp_min;
        }

        public void setTmp_max(String tmp_max) {
            this.tmp_max = tmp_max;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public void setAqi_txt(String aqi_txt) {
            this.aqi_txt = aqi_txt;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setCond_txt_n(String cond_txt_n) {
            this.cond_txt_n = cond_txt_n;
        }

        public void setCond_txt_d(String cond_txt_d) {
            this.cond_txt_d = cond_txt_d;
        }

        public void setLifestyle(List<LifestyleBean> lifestyle) {
            this.lifestyle = lifestyle;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        public void setAstro(String astro) {
            this.astro = astro;
        }

        public void setWind_dir(String wind_dir) {
            this.wind_dir = wind_dir;
        }

        public void setWind_sc(String wind_sc) {
            this.wind_sc = wind_sc;
        }

        public void setUv(String uv) {
            this.uv = uv;
        }

        public void setSkycon(String skycon) {
            this.skycon = skycon;
        }

        /**
         * Nested inside DataBean, so it is referred to as WeatherBean.DataBean.HourlyBean, and
         * being static it needs no DataBean instance.
         */
        public static class HourlyBean {

            /**
             * time is text, and hourly entries are neither sorted nor checked for order.
             */
            private String time;
            private String wind_dir;
            private String tmp;
            private String wind_sc;
            /**
             * aqi is text while aqi_value is a boxed Integer; the two are stored separately and
             * never reconciled.
             */
            private String aqi;
            private String cond_txt;
            /**
             * Null when unset, so unboxing it into an int throws NullPointerException.
             */
            private Integer aqi_value;

            public String getTime() {
                return time;
            }

            public String getWind_dir() {
                return wind_dir;
            }

            public String getTmp() {
                return tmp;
            }

            public String getWind_sc() {
                return wind_sc;
            }

            public String getAqi() {
                return aqi;
            }

            public String getCond_txt() {
                return cond_txt;
            }

            public Integer getAqi_value() {
                return aqi_value;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setWind_dir(String wind_dir) {
                this.wind_dir = wind_dir;
            }

            public void setTmp(String tmp) {
                this.tmp = tmp;
            }

            public void setWind_sc(String wind_sc) {
                this.wind_sc = wind_sc;
            }

            public void setAqi(String aqi) {
                this.aqi = aqi;
            }

            public void setCond_txt(String cond_txt) {
                this.cond_txt = cond_txt;
            }

            public void setAqi_value(Integer aqi_value) {
                this.aqi_value = aqi_value;
            }
        }

        /**
         * Static nested holder of three strings per entry, type, text and brf, each stored as
         * given.
         */
        public static class LifestyleBean {

            private String type;
            private String text;
            private String brf;

            public String getType() {
                return type;
            }

            public String getText() {
                return text;
            }

            public String getBrf() {
                return brf;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setBrf(String brf) {
                this.brf = brf;
            }
        }
    }
}
