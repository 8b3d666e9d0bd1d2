/*
 * Groups seven lists for the contest settings, each wrapped with a total in its own
 * RestContestSettingData holder. Every holder is created when the enclosing object is built, so
 * each getter returns a non-null holder until a setter replaces it, possibly with null.
 */
package com.zalravan.restful.v1.contest.model;

import java.util.List;

public class RestContestSetting {

	private static final long serialVersionUID = 1L;

	/**
	 * Each field gets its own holder instance, so filling one list never affects another.
	 */
	private RestContestSettingData contest = new RestContestSettingData();
	private RestContestSettingData contest_class = new RestContestSettingData();
	private RestContestSettingData contest_grade=new RestContestSettingData();
	private RestContestSettingData judge_type_class=new RestContestSettingData();
	// 犬只资格
	private RestContestSettingData contest_grade_disqualified = new RestContestSettingData();
	private RestContestSettingData contest_critic=new RestContestSettingData();//裁判员
	private RestContestSettingData language=new RestContestSettingData();//语言

	/**
	 * Being a non-static inner class, each instance is tied to an enclosing RestContestSetting.
	 * The field initializers above create them with this object as the outer instance, and code
	 * elsewhere needs an outer instance to make a new one.
	 */
	public class RestContestSettingData{
		/**
		 * Holds elements of any type; the holder doesn't say what they are or check them.
		 */
		private List<?> items;
		/**
		 * Total is text set on its own and not computed from items, so the caller must keep it in
		 * line with the list, e.g. by setting "3" for a three-element list.
		 */
		private String total;

		public List<?> getItems() {
			return items;
		}
		public void setItems(List<?> items) {
			this.items = items;
		}
		public String getTotal() {
			return total;
		}
		public void setTotal(String total) {
			this.total = total;
		}
	}

	public RestContestSettingData getContest() {
		return contest;
	}
	/**
	 * Replaces the whole holder, including its list and total, rather than copying into the
	 * existing one.
	 */
	public void setContest(RestContestSettingData contest) {
		this.contest = contest;
	}
	public RestContestSettingData getContest_class() {
		return contest_class;
	}
	public void setContest_class(RestContestSettingData contest_class) {
		this.contest_class = contest_class;
	}
	public RestContestSettingData getContest_grade() {
		return contest_grade;
	}
	public void setContest_grade(RestContestSettingData contest_grade) {
		this.contest_grade = contest_grade;
	}
	public RestContestSettingData getJudge_type_class() {
		return judge_type_class;
	}
	public void setJudge_type_class(RestContestSettingData judge_type_class) {
		this.judge_type_class = judge_type_class;
	}
	public RestContestSettingData getContest_grade_disqualified() {
		return contest_grade_disqualified;
	}
	public void setContest_grade_disqualified(RestContestSettingData contest_grade_disqualified) {
		this.contest_grade_disqualified = contest_grade_disqualified;
	}
	public RestContestSettingData getContest_critic() {
		return contest_critic;
	}
	public void setContest_critic(RestContestSettingData contest_critic) {
		this.contest_critic = contest_critic;
	}
	public RestContestSettingData getLanguage() {
		return language;
	}
	public void setLanguage(RestContestSettingData language) {
		this.language = language;
	}
}
