/*
 * Row model for the UserImageCache table, mapped by the litesuits ORM annotations: each annotated
 * field becomes a column under the given name, and id is an auto-increment primary key. Most
 * setters return this so calls can be chained, but setId, setUserName and the address setters
 * return void and end a chain. The getters for city, district, row, building and street number
 * turn null into "".
 */
package cn.telvobex.talk.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

@Table("UserImageCache")
public class UserImageCache implements Serializable {
	/**
	 * Auto-increment primary key; on a new object it is 0.
	 */
	@PrimaryKey(AssignType.AUTO_INCREMENT)
	public long id;
	@Column("user_name")
	public String user_name;
	/**
	 * The Java field date is stored in column "ts", so queries must name "ts" while code uses
	 * setDate and getDate.
	 */
	@Column("ts")
	public long date;
	@Column("evt_id")
	public String evt_id;
	@Column("voice_evt_id")
	public String voice_evt_id;
	/**
	 * Stored in column "file_path"; the accessors are getFilePath and setFilePath.
	 */
	@Column("file_path")
	public String file_Path;
	@Column("latitude")
	public double latitude;
	@Column("longitude")
	public double longitude;
	@Column("loca_addr")
	public String loca_addr;
	@Column("ref")
	public String ref;
	@Column("token")
	public long token;
	@Column("type")
	public int type; //附件类型，1 图片
	/**
	 * Kept as a String while type is an int, so these codes must be compared as text, e.g. "2",
	 * not 2.
	 */
	@Column("usage")
	public String usage;                // 文件属性3: file; 2: image; 5: audio; 4: chat
	@Column("isdangerous")
	public int isdangerous; //是否是危险区域， 1 是，0 否
	@Column("progressbar")
	public int progressbar;

	/**
	 * The only private column field; every other column is public and can be written directly,
	 * bypassing its setter. Accessors are getLTDevice and setLTDevice.
	 */
	@Column("lt_device")
	private String lt_device;
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getLTDevice() {
		return lt_device;
	}

	/**
	 * Returns this for chaining, e.g. new UserImageCache().setLTDevice(d).setDate(t).setType(1).
	 */
	public UserImageCache setLTDevice(String lt_device) {
		this.lt_device = lt_device;
		return this;
	}

	public UserImageCache setDate(long date) {
		this.date = date;
		return this;
	}

	public UserImageCache setEvt_id(String evt_id) {
		this.evt_id = evt_id;
		return this;
	}

	public UserImageCache setFilePath(String file_Path) {
		this.file_Path = file_Path;
		return this;
	}

	public UserImageCache setLatitude(double latitude) {
		this.latitude = latitude;
		return this;
	}

	public UserImageCache setLocaAddr(String loca_addr) {
		this.loca_addr = loca_addr;
		return this;
	}

	public UserImageCache setRef(String ref) {
		this.ref = ref;
		return this;
	}

	public UserImageCache setToken(long token) {
		this.token = token;
		return this;
	}

	public UserImageCache setType(int type) {
		this.type = type;
		return this;
	}

	public UserImageCache setUsage(String usage) {
		this.usage = usage;
		return this;
	}

	public long getDate() {
		return date;
	}

	public String getEvt_id() {
		return evt_id;
	}

	public String getFilePath() {
		return file_Path;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getLocaAddr() {
		return loca_addr;
	}

	public String getRef() {
		return ref;
	}

	public long getToken() {
		return token;
	}

	public int getType() {
		return type;
	}

	public String getUsage() {
		return usage;
	}

	public double getLongitude() {
		return longitude;
	}

	public UserImageCache setLongitude(double longitude) {
		this.longitude = longitude;
		return this;
	}

	public String getVoice_evt_id() {
		return voice_evt_id;
	}

	public UserImageCache setVoice_evt_id(String voice_evt_id) {
		this.voice_evt_id = voice_evt_id;
		return this;
	}

	public int getIsdangerous() {
		return isdangerous;
	}

	public UserImageCache setIsdangerous(int isdangerous) {
		this.isdangerous = isdangerous;
		return this;
	}

	public int getProgressbar() {
		return progressbar;
	}

	public UserImageCache setProgressbar(int progressbar) {
		this.progressbar = progressbar;
		return this;
	}
	/**
	 * Returns void, so it cannot sit inside a setter chain.
	 */
	public void setUserName(String user_name){
		this.user_name = user_name;
	}
	public String getUserName(){
		return user_name;
	}


	@Column("province")
	public String province;

	@Column("city")
	public String city;

	@Column("district")
	public String district;
	@Column("row")
	public String row;
	@Column("building")
	public String building;
	@Column("street_number")
	public String street_number;
	/**
	 * Unlike the other address getters, returns null as stored.
	 */
	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	/**
	 * Returns "" for null, so joining city, district, row, building and street number gives no
	 * "null" text; a null city with district "A" joins to "A".
	 */
	public String getCity() {
		if (city==null) return "";
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		if (district==null) return "";
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}


	public String getRow() {
		if (row==null) return "";
		return row;
	}

	public void setRow(String row) {
		this.row = row;
	}

	public String getBuilding() {
		if (building==null) return "";
		return building;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getStreetNumber() {
		if (street_number==null) return "";
		return street_number;
	}

	public void setStreetNumber(String street_number) {
		this.street_number = street_number;
	}
}
