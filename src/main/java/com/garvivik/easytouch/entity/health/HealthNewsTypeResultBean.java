/*
 * Extends BaseHttpBean with one list of HealthNewsTypeVO entries. The getter returns null until
 * the setter stores a list reference.
 */
package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class HealthNewsTypeResultBean extends BaseHttpBean {
	public List<HealthNewsTypeVO> getHealthTypeList() {
		return healthTypeList;
	}

	public void setHealthTypeList(List<HealthNewsTypeVO> healthTypeList) {
		this.healthTypeList = healthTypeList;
	}

	private List<HealthNewsTypeVO> healthTypeList;
}
