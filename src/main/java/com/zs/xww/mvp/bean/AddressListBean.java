/*
 * Holds saved delivery addresses under data, each with codes and display names for province, city
 * and county plus contact details.
 */
package com.zs.xww.mvp.bean;

import java.util.List;

public class AddressListBean {

    public List<AddressListData> data;


    public class AddressListData {

        public String ID;
        public String name;
        public String province;
        public String province_name;
        public String city;
        public String city_name;
        public String county;
        public String county_name;
        public String phone;
        public String area;
        public String address;
        /**
         * Integer flag for the default address.
         */
        public int is_default;
    }
}
