/*
 * Feeds chat messages to a RecyclerView, choosing a left, right or left-image layout for each
 * message and binding it through the matching holder. The message list is held here and grows
 * through addNewMsg, which also stamps a date divider when needed. getItemCount also shows or
 * hides the no-message placeholder.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telvobex.talk.R;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息多布局的adapter
 */
public class ChatMsgAdapter extends RecyclerView.Adapter {
    /**
     * 数据源
     */
    private List<MsgData> messageList = new ArrayList<>();

    /**
     * 没有消息的显示
     */
    LinearLayout llNoMessage;

    /**
     * llNoMessage must be non-null, because every getItemCount call sets its visibility.
     */
    public ChatMsgAdapter(LinearLayout llNoMessage) {
        this.llNoMessage = llNoMessage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Codes match getItemViewType: 1 is another sender's text or voice, 2 is the user's own
        // message, 3 is another sender's image.
        switch (viewType) {
            //左边消息
            case 1:
                View left = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_left, null);
                left.setLayoutParams(params);
                return new MsgLeftHolder(left);

            //右边消息
            case 2:
                View right = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_right, null);
                right.setLayoutParams(params);
                return new MsgRightHolder(right);
            //左边图片消息
            case 3:
                View leftImage = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_left_image, null);
                leftImage.setLayoutParams(params);
                return new MsgLeftImageHolder(leftImage);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        switch (getItemViewType(position)) {
            //左边消息
            case 1:
                ((MsgLeftHolder) baseHolder).getData(messageList.get(position));
                break;

            //右边消息
            case 2:
                ((MsgRightHolder) baseHolder).getData(messageList.get(position));
                break;
            //左边图片消息
            case 3:
                ((MsgLeftImageHolder) baseHolder).getData(messageList.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The placeholder is invisible while messages exist and visible when the list is empty,
        // and it is refreshed whenever the count is asked for.
        if (messageList.size() > 0)
            llNoMessage.setVisibility(View.INVISIBLE);
        else
            llNoMessage.setVisibility(View.VISIBLE);
        return messageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        //（1）左边消息（2）右边消息（3）左边图片消息
        String userName=TalkDataInstance.getInstance().getUser().getLtUserId()+"@zendatro.com.cn";

        // Own messages always get type 2 whatever their mime. Others get 3 only for image/png or
        // image/jpeg, and 1 for a null or any other mime, so image/gif gives 1.
        if (messageList.get(position).getName().equals(userName))      //右边的消息
            return 2;
        else {
            if(messageList.get(position).getMime()==null){
                return 1;
            }else {
                if (messageList.get(position).getMime().equals("image/png")
                        ||messageList.get(position).getMime().equals("image/jpeg"))      //文件类型为图片
                    return 3;
                else
                    return 1;
            }
        }
    }

    /**
     * 加入新的信息
     */
    public void addNewMsg(MsgData msgData) {
        //如果第一个进来的消息，需要插入时间
        if (messageList.size() == 0)
            msgData.setDivisionDate(DateFormatUtil.formatDate(msgData.getTime()));
        else {
            //如果跟上一条消息时隔一分钟以上，再次加时间
            if (msgData.getTime() - messageList.get(messageList.size() - 1).getTime() > 60000l)
                msgData.setDivisionDate(DateFormatUtil.formatDate(msgData.getTime()));
        }
        // Before adding, a divider date is set on the first message and on any message more than
        // 60000 ms after the previous one: 61 seconds apart gets a divider, exactly 60 seconds
        // does not.
        messageList.add(msgData);
        // getItemCount now includes the new message, so count minus 1 is its position; the call
        // also refreshes the placeholder.
        notifyItemInserted(getItemCount() - 1);
    }

    ////////////get set方法

    public List<MsgData> getMessageList() {
        // Returns the live list, so changes made through it send no adapter notification.
        return messageList;
    }

    public void setMessageList(List<MsgData> messageList) {
        // Only the reference is replaced and no change notification is sent; later addNewMsg calls
        // append to the given list.
        this.messageList = messageList;
    }
}
