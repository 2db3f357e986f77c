/*
 * Holds banner entries under data, each pairing a link with a logo.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class BannerBean {

    public List<BannerData> data;


    public class BannerData {

        public String link;
        public String logo;
    }
}
