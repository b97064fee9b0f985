package cn.telvobex.garvivik.model.protocol.setting;

import cn.telvobex.garvivik.model.vo.setting.AddressVO;
import cn.telvobex.support.http.base.Response;

import java.util.List;

/**
 * The user's delivery addresses, the default one first.
 */
public class AddressListResponse extends Response {

    private List<AddressVO> addressList;

    public List<AddressVO> getAddressList() {
        return addressList;
    }
}
