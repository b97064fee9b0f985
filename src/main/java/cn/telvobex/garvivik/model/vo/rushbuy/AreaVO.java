package cn.telvobex.garvivik.model.vo.rushbuy;

/**
 * A province, city or county of the address picker; checked marks the one picked in its list.
 */
public class AreaVO {

    private String id;
    private String area_name;
    private String area_parent_id;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_parent_id(String area_parent_id) {
        this.area_parent_id = area_parent_id;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
