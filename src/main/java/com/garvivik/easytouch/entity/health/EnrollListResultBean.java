/*
 * Extends BaseHttpBean with one list of EnrollVO items. The list is null until set, and the setter
 * stores the given reference without copying it.
 */
package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class EnrollListResultBean extends BaseHttpBean {
	public List<EnrollVO> getEnrollList() {
		return enrollList;
	}
	public void setEnrollList(List<EnrollVO> enrollList) {
		this.enrollList = enrollList;
	}
	private List<EnrollVO> enrollList;
}
