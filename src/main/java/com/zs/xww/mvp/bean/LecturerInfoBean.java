/*
 * Holds one lecturer's profile under data: name, title, images and detail.
 */
package com.zs.xww.mvp.bean;

public class LecturerInfoBean {

    public LecturerInfoData data;

    public class LecturerInfoData {

        public String name;
        public String title;
        public String image;
        public String cover;
        public String detail;
    }
}
