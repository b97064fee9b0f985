package cn.telvobex.garvivik.model.protocol.newTopic;

import cn.telvobex.support.http.base.Request4RESTful;

/**
 * Asks that the user user_uuid become a service provider: the shop's name, address, phone and
 * legal person, with the URLs of the shop photo and of both sides of the person's ID card.
 */
public class SendServiceRequest extends Request4RESTful {

    private String address;
    private String name;
    private String person;
    private String phone;
    private String user_uuid;
    private String shop_img;
    private String person_facace_img;
    private String person_back_img;

    public SendServiceRequest() {
        setUrl("/api/service/shop/create");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public void setPerson_facace_img(String person_facace_img) {
        this.person_facace_img = person_facace_img;
    }

    public void setPerson_back_img(String person_back_img) {
        this.person_back_img = person_back_img;
    }
}
