/*
 * Inflates the per_topic_main layout through data binding and holds two static lists that the
 * topic list fragments fill from their header replies. TopicMainListFragment stores square types
 * with setTypeList, and TopicMainListNewFragment stores topic beans with setNtypeList. Other code
 * then reads them through the static getters. Because the fields are static, every instance shares
 * them and they outlive the fragment's view. Each list stays null until its setter runs.
 */
package cn.telvobex.garvivik.function.perhomev4;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PerTopicMainBinding;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.garvivik.model.vo.square.SquareTypeVO;
import cn.telvobex.support.component.BaseFragment;

import java.util.ArrayList;

public class TopicMainFragment extends BaseFragment {

    private PerTopicMainBinding binding;
    /**
     * Square type list taken from a HomeSquareResponse header and replaced whole on each
     * setTypeList call.
     */
    public static ArrayList<SquareTypeVO> typeList;
    /**
     * ToplistBean list from the /api/topic/list header. It is replaced whole on each setNtypeList
     * call.
     */
    public static ArrayList<ToplistBean> ntypeList;

    private boolean isFirst=true;

    public static TopicMainFragment newInstance() {
        TopicMainFragment fragment = new TopicMainFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.per_topic_main, container, false);
        return binding.getRoot();
    }

    public static void setTypeList(ArrayList<SquareTypeVO> typeList1){
        typeList=typeList1;
    }

    public static ArrayList<SquareTypeVO> getTypeList(){
        return typeList;
    }
    public static void setNtypeList(ArrayList<ToplistBean> typeList1){
        ntypeList=typeList1;

    }

    public static ArrayList<ToplistBean> getNtypeList(){
        return ntypeList;
    }

    /**
     * Calls the framework first so its visibility state is recorded, then logs the new value next
     * to isFirst.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("Test","isVisibleToUser=="+isVisibleToUser+"   isFirst=="+isFirst);
    }
}
