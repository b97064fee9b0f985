package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.telvobex.talk.R;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.RelationUtil;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shared part of every chat row: the date divider, the avatar and the sender name.
 */
public  class BaseMsgHolder extends RecyclerView.ViewHolder
{

    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;

    public BaseMsgHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * If the sender equals the current device id, the child's name and avatar are shown. Otherwise
     * the name saved under "relation"+deviceId+sender+"relation" is used. Failing that, the text
     * between the first "_" and the first "@" is used, so "12_dad@host" gives "dad". If either
     * mark is missing or at index 0, or "@" comes before "_", the whole sender is used.
     */
    public void getData(MsgData msgData)
    {
        String showName="";
        String relationHead="";
        if(msgData.getName().equals(TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId())){
            showName=TalkDataInstance.getInstance().getCurrentDevice().getChildrenName();
            relationHead=TalkDataInstance.getInstance().getCurrentDevice().getAvatarUrl();
        }else {
            String deviceId=TalkDataInstance.getInstance().getCurrentDevice().getDeviceId();
            showName= SharedPreferenceUtil.getString("relation"+deviceId+msgData.getName()+"relation");
            if(showName==null||showName.equals("")){
                int index=msgData.getName().indexOf("_");
                int index2=msgData.getName().indexOf("@");
                if(index>0&&index2>index) {
                    showName=msgData.getName().substring(index + 1, index2);
                }else{
                    showName=msgData.getName();
                }
            }
            relationHead=SharedPreferenceUtil.getString("relation"+deviceId+msgData.getName()+"avatarUrl");
            // The avatar is a bundled resource chosen from the display name.
            relationHead="res:///"+ RelationUtil.getInstance().getRelationHead(showName);
        }
        tvName.setText(showName);
        ivHeader.setImageURI(relationHead);

        // An empty division date hides the divider. getDivisionDate must not return null here.
        if (msgData.getDivisionDate().equals(""))
            tvData.setVisibility(View.GONE);
        else
        {
            tvData.setVisibility(View.VISIBLE);
            tvData.setText(msgData.getDivisionDate());
        }
    }


}
