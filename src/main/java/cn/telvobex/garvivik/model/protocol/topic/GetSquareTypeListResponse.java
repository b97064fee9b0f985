/*
 * Holds the square's channel list from the reply; getSquareTypeList returns that list itself, not
 * a copy, so changes to it show through this response.
 */
package cn.telvobex.garvivik.model.protocol.topic;

import cn.telvobex.garvivik.model.vo.square.SquareTypeVO;
import cn.telvobex.support.http.base.Response;

import java.util.ArrayList;

/**
 * The channels of the topic square.
 */
public class GetSquareTypeListResponse extends Response {

    private ArrayList<SquareTypeVO> squareTypeList;

    public ArrayList<SquareTypeVO> getSquareTypeList() {
        return squareTypeList;
    }
}
