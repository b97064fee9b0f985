/*
 * Holds one enrollment record as seven String fields and implements Parcelable so it can be
 * written to an Android Parcel and rebuilt. writeToParcel writes the fields in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same order. A
 * Parcel carries no field names, so the two sequences must match exactly or values land in the
 * wrong fields.
 */
package com.garvivik.easytouch.entity.health;

import android.os.Parcel;
import android.os.Parcelable;

public class EnrollVO implements Parcelable {

	private String hospital_name;

	/**
	 * Android looks up this static field by the name CREATOR to rebuild instances.
	 * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
	 * a null-filled array of the requested size.
	 */
	public static final Parcelable.Creator<EnrollVO> CREATOR = new Creator<EnrollVO>() {
		public EnrollVO createFromParcel(Parcel source) {
			EnrollVO p = new EnrollVO(source);
			return p;
		}

		public EnrollVO[] newArray(int size) {
			return new EnrollVO[size];
		}
	};

	private String username;
	private String hospital_id;
	private String id;
	private String package_id;
	private String package_name;

	public String getPackage_name() {
		return package_name;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	private String create_time;

	public String getHospital_name() {
		return hospital_name;
	}

	public void setHospital_name(String hospital_name) {
		this.hospital_name = hospital_name;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getHospital_id() {
		return hospital_id;
	}

	public void setHospital_id(String hospital_id) {
		this.hospital_id = hospital_id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPackage_id() {
		return package_id;
	}

	public void setPackage_id(String package_id) {
		this.package_id = package_id;
	}

	public EnrollVO() {
		super();
	}

	@Override
	public int describeContents() {
		// Returns 0 because none of the written fields is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.hospital_name);
		dest.writeString(this.username);
		dest.writeString(this.hospital_id);
		dest.writeString(this.id);
		dest.writeString(this.package_id);
		dest.writeString(this.package_name);
		dest.writeString(this.create_time);
	}

	protected EnrollVO(Parcel in) {
		this.hospital_name = in.readString();
		this.username = in.readString();
		this.hospital_id = in.readString();
		this.id = in.readString();
		this.package_id = in.readString();
		this.package_name = in.readString();
		this.create_time = in.readString();
	}
}
