package com.zalravan.oa.dog.entity;

import com.thinkgem.jeesite.common.persistence.DataEntity;

import org.hibernate.validator.constraints.Length;

/**
 * 犬颜色及标记Entity
 */
public class DogColorMark extends DataEntity<DogColorMark> {

    /**
     * Fixed at 1L so serialized copies stay readable after field changes; changing it makes older
     * serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 犬颜色及标记编码
     */
    private String dogColorMarkCode;

    private String dogColorMarkCn;        // 犬颜色及标记(中文)

    /**
     * Instantiates a new Dog color mark.
     */
    public DogColorMark() {
        super();
    }

    /**
     * Instantiates a new Dog color mark.
     *
     * @param id the id
     */
    public DogColorMark(String id) {
        super(id);
    }

    /**
     * Gets dog color mark code.
     *
     * @return the dog color mark code
     */
    @Length(min = 0, max = 20, message = "犬颜色及标记编码长度必须介于 0 和 20 之间")
    public String getDogColorMarkCode() {
        // The @Length check on this getter lets null and empty codes pass; only codes longer than
        // 20 characters fail.
        return dogColorMarkCode;
    }

    /**
     * Sets dog color mark code.
     *
     * @param dogColorMarkCode the dog color mark code
     */
    public void setDogColorMarkCode(String dogColorMarkCode) {
        this.dogColorMarkCode = dogColorMarkCode;
    }

    /**
     * Gets dog color mark cn.
     *
     * @return the dog color mark cn
     */
    @Length(min = 0, max = 50, message = "犬颜色及标记(中文)长度必须介于 0 和 50 之间")
    public String getDogColorMarkCn() {
        // Null and empty names pass here too; only names over 50 characters fail.
        return dogColorMarkCn;
    }

    /**
     * Sets dog color mark cn.
     *
     * @param dogColorMarkCn the dog color mark cn
     */
    public void setDogColorMarkCn(String dogColorMarkCn) {
        this.dogColorMarkCn = dogColorMarkCn;
    }

}
