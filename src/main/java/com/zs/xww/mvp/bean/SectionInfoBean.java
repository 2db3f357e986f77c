/*
 * Holds a section name with start and finish times as text.
 */
package com.zs.xww.mvp.bean;

public class SectionInfoBean {

    public String name;
    public String start_time;
    public String finish_time;

    /**
     * The only constructor, so every instance is built with all three values.
     */
    public SectionInfoBean(String name, String start_time, String finish_time) {
        this.name = name;
        this.start_time = start_time;
        this.finish_time = finish_time;
    }
}
