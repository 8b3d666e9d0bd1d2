/*
 * Lombok-generated bean that holds show results for one breed group. Both lists start empty rather
 * than null, so callers can append to them straight away.
 */
package com.zalravan.restful.v1.show.model;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Data;

@Data
public class ShowResultBreedGroup {
	  private String groupCode;

	  private String groupName;

	  private List<ShowResultDogInfo> bigList = Lists.newArrayList();
	  private List<ShowResultDogInfo> allResultList = Lists.newArrayList();
}
