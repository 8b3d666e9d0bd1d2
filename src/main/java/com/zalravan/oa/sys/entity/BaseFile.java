/*
 * Describes one stored file by where it is kept, its name and its type, with the common fields
 * inherited from DataEntity.
 */
package com.zalravan.oa.sys.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

/**
 * 文件Entity
 */
public class BaseFile extends DataEntity<BaseFile> {

    private static final long serialVersionUID = 1L;
    /**
     * The storage location is plain text that this class does not interpret.
     */
    private String location;		// 存储位置
    private String name;		// 名称
    private String type;		// 类型

    public BaseFile() {
        super();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
