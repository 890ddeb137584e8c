/*
 * Fills each dictionary row with the entry's title and a category label derived from its numeric
 * type.
 */
package com.dranemex.pyggzy.mvpview.thinktank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranemex.pyggzy.R;
import com.dranemex.pyggzy.beans.responsebeans.ThinkTankBean;

public class ThinkTankAllDicRvAdapter extends BaseQuickAdapter<ThinkTankBean.ListBean, BaseViewHolder> {
    public ThinkTankAllDicRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkTankBean.ListBean item) {
        // setText returns the holder, so both fields of one row are set in a single chain.
        helper.setText(R.id.thinkTankAll_dic_rv_tvTitle,item.getMsgTitle())
                .setText(R.id.thinkTankAll_dic_rv_tvType,typeName(item.getMsgType()));
    }

    private String typeName(long msgType) {//(1:工程；2:货物；其他:服务)
        // A value that is neither 1 nor 2, such as 0 or 7, gets the third label, so the type field
        // is never left blank.
        String type;
        if(msgType==1){
            type="工程";
        }else if(msgType==2){
            type="货物";
        }else {
            type="服务";
        }
        return type;
    }
}
