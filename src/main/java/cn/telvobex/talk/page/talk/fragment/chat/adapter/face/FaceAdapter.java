/*
 * Grid adapter for emoji faces: each cell shows a face's text and its drawable, from a list of
 * FaceBean given at construction. Cells are reused through a tag-held ViewHolder.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter.face;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.talk.R;
import cn.telvobex.talk.bean.FaceBean;

import java.util.List;

public class FaceAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<FaceBean> data;
    /**
     * Set once in the constructor, so later changes to the list do not change getCount.
     */
    private int size = 0;

    public FaceAdapter(Context context, List<FaceBean> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.size = data.size();
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the item id.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so layout params on the root of item_face are not
            // applied from a parent.
            convertView = inflater.inflate(R.layout.item_face, null);
            holder.ivFace = (ImageView) convertView.findViewById(R.id.iv_face);
            holder.tvFace = (TextView) convertView.findViewById(R.id.tv_face);
            convertView.setTag(holder);
        } else {
            // A reused cell already carries its holder as a tag; only text and image are reset
            // below.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvFace.setText(data.get(position).getFaceStr());
        holder.ivFace.setBackgroundResource(data.get(position).getFaceImage());
        return convertView;
    }

    class ViewHolder {
        public TextView tvFace;
        public ImageView ivFace;
    }
}
