package com.zalravan.oa.show.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 按犬种组分类的派工统计：一个犬种组下按犬种分的报名，以及该组的报名数量、占比和排序。
 */
public class ShowSortGroup {

	private String dogBreedGroup;		// 犬种组
	/**
	 * Keyed by breed code, in first-seen order; starts empty so callers can add to it directly.
	 */
	private Map<String, ShowSortBreed> showBreedMap = new LinkedHashMap<>();		// 犬种（犬种编号 -> 犬种下的报名）
	private List<ShowSortBreed> showSortBreedList = new ArrayList<>();		// 犬种列表
	private int num;		// 报名数量
	private String percent;		// 占全部报名的百分比
	private int sort;		// 排序（按报名数量倒序）

	public ShowSortGroup() {
	}

	/**
	 * @param dogBreedGroup 犬种组
	 */
	public ShowSortGroup(String dogBreedGroup) {
		this();
		this.dogBreedGroup = dogBreedGroup;
	}

	/**
	 * Replaces the breed list with the breeds of showBreedMap, in the map's order. The map itself
	 * is left as it is.
	 */
	public void mapToList() {
		this.showSortBreedList = new ArrayList<>(showBreedMap.values());
	}

	public String getDogBreedGroup() {
		return dogBreedGroup;
	}

	public void setDogBreedGroup(String dogBreedGroup) {
		this.dogBreedGroup = dogBreedGroup;
	}

	public Map<String, ShowSortBreed> getShowBreedMap() {
		return showBreedMap;
	}

	public void setShowBreedMap(Map<String, ShowSortBreed> showBreedMap) {
		this.showBreedMap = showBreedMap;
	}

	public List<ShowSortBreed> getShowSortBreedList() {
		return showSortBreedList;
	}

	public void setShowSortBreedList(List<ShowSortBreed> showSortBreedList) {
		this.showSortBreedList = showSortBreedList;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

}
