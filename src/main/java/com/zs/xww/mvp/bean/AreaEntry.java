package com.zs.xww.mvp.bean;

import java.util.List;

/**
 * One area of the province, city and district tree; children holds the next level.
 */
public class AreaEntry {

    public String id;
    public String name;
    public List<AreaEntry> children;

    public List<AreaEntry> getChildren() {
        return children;
    }

    /**
     * The picker's wheels show this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
