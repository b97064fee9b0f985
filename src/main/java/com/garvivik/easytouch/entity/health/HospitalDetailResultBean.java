/*
 * Extends BaseHttpBean with one list of HospitalPackageVO entries. The field and accessors are
 * spelled hospitaPackagelList, so anything matching by property name must use that exact spelling.
 */
package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class HospitalDetailResultBean extends BaseHttpBean {
	public List<HospitalPackageVO> getHospitaPackagelList() {
		return hospitaPackagelList;
	}

	public void setHospitaPackagelList(
			List<HospitalPackageVO> hospitaPackagelList) {
		this.hospitaPackagelList = hospitaPackagelList;
	}

	private List<HospitalPackageVO> hospitaPackagelList;
}
