/*
 * Holds one report entry as thirteen String fields and implements Parcelable so it can be written
 * to an Android Parcel and rebuilt. writeToParcel emits the fields in one fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them in that same sequence. A
 * Parcel stores no field names, so the two lists must stay aligned. The declaration order differs
 * from that sequence, which does no harm because only the write and read order matter.
 */
package com.garvivik.easytouch.entity.health;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportVO implements Parcelable {

    private String hospital_name;

    /**
     * CREATOR is the static field Android uses to unmarshal instances. createFromParcel hands the
     * Parcel to the protected constructor, and newArray allocates a null-filled array of the given
     * size.
     */
    public static final Parcelable.Creator<ReportVO> CREATOR = new Creator<ReportVO>() {
        @Override
        public ReportVO createFromParcel(Parcel source) {
            ReportVO p = new ReportVO(source);
            return p;
        }

        @Override
        public ReportVO[] newArray(int size) {
            return new ReportVO[size];
        }
    };
    private String id;
    private String mid;
    private String hid;
    private String pid;
    private String package_name;
    private String doing_time;
    private String doing_result;
    private String imgurl;

    private String true_name;
    private String content;
    /**
     * is_comment and score are Strings rather than a boolean and a number, so callers must
     * interpret and parse them, and null means unset.
     */
    private String is_comment;
    private String score;

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getDoing_time() {
        return doing_time;
    }

    public void setDoing_time(String doing_time) {
        this.doing_time = doing_time;
    }

    public String getDoing_result() {
        return doing_result;
    }

    public void setDoing_result(String doing_result) {
        this.doing_result = doing_result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ReportVO() {
        super();
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mid);
        dest.writeString(this.hid);
        dest.writeString(this.pid);
        dest.writeString(this.hospital_name);
        dest.writeString(this.package_name);
        dest.writeString(this.doing_time);
        dest.writeString(this.true_name);
        dest.writeString(this.doing_result);
        dest.writeString(this.imgurl);
        dest.writeString(this.is_comment);
        dest.writeString(this.content);
        dest.writeString(this.score);
    }

    /**
     * Reads in exactly the write order above, one readString per field. A new field must be
     * appended at the same position in both methods, or every later field shifts by one.
     */
    protected ReportVO(Parcel in) {
        this.id = in.readString();
        this.mid = in.readString();
        this.hid = in.readString();
        this.pid = in.readString();
        this.hospital_name = in.readString();
        this.package_name = in.readString();
        this.doing_time = in.readString();
        this.true_name = in.readString();
        this.doing_result = in.readString();
        this.imgurl = in.readString();
        this.is_comment = in.readString();
        this.content = in.readString();
        this.score = in.readString();
    }
}
