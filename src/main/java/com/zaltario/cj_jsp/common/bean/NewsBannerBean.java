/*
 * Plain data holder for a banner list response: a numeric code, untyped focus and msg values, and
 * a list of banner items. Each item has an id, type, title, link, picture and several untyped
 * fields. It has only getters and setters, with no checks or defaults.
 */
package com.zaltario.cj_jsp.common.bean;

import java.util.List;

public class NewsBannerBean {

    private int code;
    /**
     * Typed as Object, so focus and msg accept any value; callers must check the runtime type
     * before casting.
     */
    private Object focus;
    private Object msg;
    /**
     * Stays null until setResult is called; the list is stored as given, not copied.
     */
    private List<NewsBannerResultBean> result;

    public int getCode() {
        return code;
    }

    public Object getFocus() {
        return focus;
    }

    public Object getMsg() {
        return msg;
    }

    public List<NewsBannerResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFocus(Object focus) {
        this.focus = focus;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(List<NewsBannerResultBean> result) {
        this.result = result;
    }

    /**
     * A static nested class, so items can be created without a NewsBannerBean instance.
     */
    public static class NewsBannerResultBean {

        private int id;
        private String type;
        private String title;
        /**
         * Only id, type, title, link and pic have specific types; the remaining fields are Object
         * and are neither parsed nor checked.
         */
        private Object description;
        private String link;
        private String pic;
        private Object status;
        private Object statusStr;
        private Object fid;
        private Object dataId;
        private Object listorder;

        /**
         * id is a primitive int, so it reads 0 rather than null when it was never set.
         */
        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public Object getDescription() {
            return description;
        }

        /**
         * link and pic are returned as stored, with no URL or path checking.
         */
        public String getLink() {
            return link;
        }

        public String getPic() {
            return pic;
        }

        public Object getStatus() {
            return status;
        }

        public Object getStatusStr() {
            return statusStr;
        }

        public Object getFid() {
            return fid;
        }

        public Object getDataId() {
            return dataId;
        }

        public Object getListorder() {
            return listorder;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setStatusStr(Object statusStr) {
            this.statusStr = statusStr;
        }

        public void setFid(Object fid) {
            this.fid = fid;
        }

        public void setDataId(Object dataId) {
            this.dataId = dataId;
        }

        public void setListorder(Object listorder) {
            this.listorder = listorder;
        }
    }
}
