/*
 * Does the request, list setup and answer handling for a paged list screen. postThinkTank maps a
 * tab state to a category code and posts one page. handleThinkTank takes the parsed answer and
 * feeds the dic adapter for state 0, or the text adapter for any other state. The caller keeps
 * pageNo and the refresh flag, and should pass handleThinkTank the same values it sent with the
 * request.
 */
package com.dranemex.pyggzy.mvpview.thinktank.mvp;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.dranemex.pyggzy.app.Constant;
import com.dranemex.pyggzy.beans.responsebeans.ThinkTankBean;
import com.dranemex.pyggzy.mvpview.thinktank.adapter.ThinkTankAllDicRvAdapter;
import com.dranemex.pyggzy.mvpview.thinktank.adapter.ThinkTankAllTextRvAdapter;
import com.dranemex.pyggzy.mvpview.thinktank.fragment.ThinkTankAllFragment;
import com.dranemex.pyggzy.util.ToastUtils;

public class ThinkTankAllModel {

    public void postThinkTank(int pageNo,int mState, ProgressDialogCallBack callback) {

        // States 0 to 3 each pick a category code; any other state leaves type empty, and the
        // request is still sent with it.
        String type = "";
        switch (mState){
            case 0:
                type = "27";
                break;
            case 1:
                type = "29";
                break;
            case 2:
                type = "30";
                break;
            case 3:
                type = "28";
                break;
        }


        EasyHttp.post(Constant.POST_THINKTANK).baseUrl("http://api.example/fjyMobile/")
                .params("currentPage",String.valueOf(pageNo))
                .params("pageSize",Constant.REQUEST_PAGESIZE)
                .params("xinXiGuanLiType",type)
                .execute(callback);

    }

    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView,ThinkTankAllFragment thinkTankAllFragment){

        refreshLayout.setOnRefreshListener(thinkTankAllFragment);
        refreshLayout.setOnLoadMoreListener(thinkTankAllFragment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    public void handleThinkTank(ThinkTankBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, int mState, ThinkTankAllDicRvAdapter dicRvAdapter, RecyclerView recyclerView, ThinkTankAllTextRvAdapter textRvAdapter){

        if(Constant.REQUEST_SUCCESS_CD.equals(bean.getStatus())){

            // A load-more past the last page, e.g. pageNo 4 with totalPages 3, ends loading with
            // no-more-data set. It then returns before the final finish calls, so nothing is
            // added.
            if (!reFresh && pageNo > bean.getTotalPages()){
                refreshLayout.finishLoadMore(0, true, true);
                return;
            }

            if (mState==0){

                // addData appends, so a refresh shows only the new rows if the caller cleared the
                // adapter before posting.
                if (bean.getList().size() != 0){

                    dicRvAdapter.addData(bean.getList());
                    dicRvAdapter.notifyDataSetChanged();
                    if (reFresh){
                        // The list scrolls to the top only on a refresh that brought rows; a
                        // load-more keeps the user's position.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }else {
                    ToastUtils.getInstance().showToast("没有数据");
                    dicRvAdapter.addData(bean.getList());
                    dicRvAdapter.notifyDataSetChanged();
                }

            }else {

                if (bean.getList().size() != 0){

                    textRvAdapter.addData(bean.getList());
                    textRvAdapter.notifyDataSetChanged();
                    if (reFresh){
                        recyclerView.smoothScrollToPosition(0);
                    }
                }else {
                    ToastUtils.getInstance().showToast("没有数据");
                    textRvAdapter.addData(bean.getList());
                    textRvAdapter.notifyDataSetChanged();
                }


            }


        }else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }

        // Both finish calls run on every path except the past-the-last-page one, so the spinner
        // stops whether the answer held data, was empty or failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }
}
