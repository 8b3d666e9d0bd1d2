/*
 * Wraps a single dog name string as a serializable value with Lombok accessors.
 */
package com.zalravan.oa.dog.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 犬名（生成犬名用）
 */
@Data
public class DogName implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dogName;	// 犬名

}
