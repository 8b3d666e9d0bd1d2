/*
 * Top-level response that pairs a bisList with per-group results. Both lists start empty, not
 * null.
 */
package com.zalravan.restful.v1.show.model;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Data;

@Data
public class ShowResultByGroupResponse {
	  private List<ShowResultDogInfo> bisList = Lists.newArrayList();

	  private List<ShowResultBreedGroup> groupList = Lists.newArrayList();
}
