/*
 * A square channel that can travel between screens inside an Intent or Bundle. writeToParcel
 * writes id, name and img in that order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. It has getters but no setters.
 */
package cn.telvobex.garvivik.model.vo.square;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A channel of the old server's topic square: its id, name and icon.
 */
public class SquareTypeVO implements Parcelable {

    public static final Creator<SquareTypeVO> CREATOR = new Creator<SquareTypeVO>() {
        @Override
        public SquareTypeVO createFromParcel(Parcel in) {
            return new SquareTypeVO(in);
        }

        @Override
        public SquareTypeVO[] newArray(int size) {
            return new SquareTypeVO[size];
        }
    };

    private String id;
    private String name;
    private String img;

    public SquareTypeVO() {
    }

    /**
     * The read order must match writeToParcel: id, then name, then img.
     */
    protected SquareTypeVO(Parcel in) {
        id = in.readString();
        name = in.readString();
        img = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(img);
    }
}
