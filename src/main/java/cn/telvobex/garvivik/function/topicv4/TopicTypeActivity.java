/*
 * Shows every topic channel handed over in the Intent as a list. Tapping a row opens
 * TopicListActivity for that channel.
 */
package cn.telvobex.garvivik.function.topicv4;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.TopicV4AllTypeBinding;
import cn.telvobex.garvivik.function.topicv4.adapter.TopicTypeListAdapter;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.support.component.BaseActivity;

import java.util.ArrayList;

public class TopicTypeActivity extends BaseActivity {
    /**
     * Key shared by newIntent and onCreate; both must use it for the list to arrive.
     */
    public static final String PRAM = "PRAM";
    private TopicV4AllTypeBinding binding;

    /**
     * The ArrayList of ToplistBean is stored as a Serializable extra, which onCreate casts back.
     */
    public static Intent newIntent(Context context, ArrayList<ToplistBean> typeList) {
        Intent intent = new Intent(context, TopicTypeActivity.class);
        intent.putExtra(PRAM, typeList);
        return intent;
    }

    private ArrayList<ToplistBean> typeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.topic_v4_all_type);
        setupToolbar(binding, true);
        setToolbarTitle("所有频道");
        // 获取数据
        typeList = (ArrayList<ToplistBean>) getIntent().getSerializableExtra(PRAM);

        TopicTypeListAdapter adapter = new TopicTypeListAdapter(this);
        // The adapter shows typeList in its own order, and onItemClick indexes typeList by the
        // clicked position, so both must keep the same order.
        adapter.resetItems(typeList);
        binding.topicTypeList.setAdapter(adapter);
        binding.topicTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the channel from the activity's own list, not from the adapter, and passes
                // it whole to the next screen.
                ToplistBean data = typeList.get(position);
                startActivity(TopicListActivity.newIntent(TopicTypeActivity.this, data));
            }
        });
    }
}
