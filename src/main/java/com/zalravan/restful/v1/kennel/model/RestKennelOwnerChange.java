/*
 * Serializable app model for a kennel owner change; it declares nothing beyond its serialization
 * version.
 */
package com.zalravan.restful.v1.kennel.model;

import java.io.Serializable;

/**
 * @Description: 犬舍所有人变更
 */
public class RestKennelOwnerChange implements Serializable {

    private static final long serialVersionUID = 1L;

}
