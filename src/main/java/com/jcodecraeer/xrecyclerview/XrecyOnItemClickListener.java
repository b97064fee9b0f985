package com.jcodecraeer.xrecyclerview;

/**
 * @description: Item的点击事件
 */
public interface XrecyOnItemClickListener {
    /**
     *
     * @param position  条目的位值
     * @param obj       条目对应的对象
     */
    void onItemClick(int position, Object obj);
}
