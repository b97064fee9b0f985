/*
 * Extends BaseHttpBean with six String values for one report: hospital_name, package_name,
 * doing_time, true_name, doing_result and imageurl, each with a plain getter and setter. Nothing
 * is parsed or validated, and every value is null until set. Unlike ReportVO, this class is not
 * Parcelable, and its image field is spelled imageurl rather than imgurl.
 */
package com.garvivik.easytouch.entity.health;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

public class ReportDetailResultBean extends BaseHttpBean {

	private String hospital_name;

	public String getHospital_name() {
		return hospital_name;
	}

	public void setHospital_name(String hospital_name) {
		this.hospital_name = hospital_name;
	}

	public String getPackage_name() {
		return package_name;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

	private String package_name;

	public String getDoing_time() {
		return doing_time;
	}

	public void setDoing_time(String doing_time) {
		this.doing_time = doing_time;
	}

	private String doing_time;

	public String getTrue_name() {
		return true_name;
	}

	public void setTrue_name(String true_name) {
		this.true_name = true_name;
	}

	private String true_name;
	private String doing_result;
	private String imageurl;

	public String getDoing_result() {
		return doing_result;
	}

	public void setDoing_result(String doing_result) {
		this.doing_result = doing_result;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
}
