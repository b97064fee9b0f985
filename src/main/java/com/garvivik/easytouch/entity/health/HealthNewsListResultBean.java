/*
 * Extends BaseHttpBean with a single HealthNewsVO list, which reads as null until set and is
 * stored by reference.
 */
package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class HealthNewsListResultBean extends BaseHttpBean {
	public List<HealthNewsVO> getOverlyList() {
		return overlyList;
	}

	public void setOverlyList(List<HealthNewsVO> overlyList) {
		this.overlyList = overlyList;
	}

	private List<HealthNewsVO> overlyList;
}
