/*
 * Builds a flat event view from a show record, fixing two fields to constant values. Either
 * constructor may be used: the empty one leaves every field null for the setters to fill.
 */
package com.zalravan.restful.v1.contest.model;

import com.zalravan.oa.show.entity.MainShows;

import java.util.Date;

public class RestContestEvent {
	private String contest_event_no;

	private Date date_event;

	private String title;

	private String status_no;

	private String filename;

	private Date date_added;

	public RestContestEvent(){}

	/**
	 * Title is location followed directly by show name with no separator, e.g. "A" and "B" give
	 * "AB". A null location yields the text "null" as the prefix. status_no is always "1" and
	 * filename always "无" here, whatever the show holds.
	 */
	public RestContestEvent(MainShows mainShows){
		this.contest_event_no=mainShows.getId();
		this.date_event=mainShows.getStartTime();
		this.title=mainShows.getShowLocation() + mainShows.getMainShowName();//展会地点+展会名称
		this.status_no="1";
		this.filename="无";
		this.date_added=mainShows.getCreateDate();
	}

	/**
	 * Returns the show id copied in by the converting constructor, or whatever a setter stored
	 * later.
	 */
	public String getContest_event_no() {
		return contest_event_no;
	}

	public void setContest_event_no(String contest_event_no) {
		this.contest_event_no = contest_event_no;
	}

	public Date getDate_event() {
		return date_event;
	}

	public void setDate_event(Date date_event) {
		this.date_event = date_event;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStatus_no() {
		return status_no;
	}

	public void setStatus_no(String status_no) {
		this.status_no = status_no;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public Date getDate_added() {
		return date_added;
	}

	public void setDate_added(Date date_added) {
		this.date_added = date_added;
	}
}
