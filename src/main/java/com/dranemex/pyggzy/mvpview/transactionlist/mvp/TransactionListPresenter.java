/*
 * Sits between the listing screen and TransactionListModel. It forwards each setup call to the
 * model and passes itself along, so the model can send codes back through getView(). For a page
 * request it wraps the model's network call in a callback that shows a waiting dialog. On success
 * it parses the answer; on error it builds an empty bean. Either way it hands one bean to the
 * view's onTransactionList, which is never given null.
 */
package com.dranemex.pyggzy.mvpview.transactionlist.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.dranemex.pyggzy.base.BasePresenter;
import com.dranemex.pyggzy.beans.responsebeans.TransactionListBean;
import com.dranemex.pyggzy.mvpview.transactionlist.adapter.TransactionListRvAdapter;
import com.dranemex.pyggzy.util.JsonUtil;
import com.dranemex.pyggzy.util.NetWaitUtil;
import com.dranemex.pyggzy.util.ToastUtils;

import java.util.List;

public class TransactionListPresenter extends BasePresenter<TransactionListView> {

    /**
     * Created once in the constructor; every method below delegates its work to it.
     */
    private TransactionListModel model;

    public TransactionListPresenter() {
        model = new TransactionListModel();
    }

    public void postTransactionList(String regionCode, int transactionType, int typeCode, int dateCode, int pageNo, Context mContext) {
        // Typed to String, so the response arrives as raw text and is turned into a bean in
        // onSuccess.
        model.postTransactionList(regionCode, transactionType, typeCode, dateCode, pageNo, new ProgressDialogCallBack<String>(
                NetWaitUtil.createDialog(mContext),true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An empty bean takes the failed-answer path, which ends refresh and load-more.
                getView().onTransactionList(new TransactionListBean());
                // The toast appears after the view has already handled the empty bean.
                ToastUtils.getInstance().showToast("请求错误");
            }

            @Override
            public void onSuccess(String response) {
                // Text that does not parse to a bean yields an empty bean instead of null; when
                // parsing succeeds, the text is parsed twice.
                TransactionListBean bean = JsonUtil.jsonToBean(response,TransactionListBean.class)!=null?JsonUtil.jsonToBean(response,TransactionListBean.class):new TransactionListBean();
                getView().onTransactionList(bean);
            }
        });
    }

    /**
     * 调用TransactionListModel中的initState方法
     *
     * @param state
     * @param content
     * @param typeList
     * @param rlRegion
     * @param type
     */
    public void initState(int state, TextView content, List<String> typeList, RelativeLayout rlRegion, TextView type) {
        // Passing this lets the model reach getView() to report the starting transaction and type
        // codes.
        model.initState(state, content, typeList, rlRegion, type,this);
    }

    /**
     * 调用TransactionListModel中的setRecyclerView方法
     *
     * @param refreshLayout
     * @param mContext
     * @param recyclerView
     */
    public void setRecyclerView(RefreshLayout refreshLayout, Context mContext, RecyclerView recyclerView) {
        model.setRecyclerView(refreshLayout, mContext, recyclerView);
    }

    /**
     * 调用TransactionListModel中的setType方法
     *
     * @param mContext
     * @param rlType
     * @param type
     * @param data
     */
    public void setType(Context mContext, RelativeLayout rlType, TextView type, List<String> data) {
        // Clicks in the popup report 1-based type codes through this presenter's view.
        model.setType(mContext, rlType, type, data,this);
    }

    /**
     * 调用TransactionListModel中的setDate方法
     *
     * @param mContext
     * @param rlType
     * @param date
     */
    public void setDate(Context mContext, RelativeLayout rlType, TextView date) {
        model.setDate(mContext, rlType, date,this);
    }

    public void handleTransactionList(TransactionListBean bean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, TransactionListRvAdapter adapter, RecyclerView recyclerView) {
        model.handleTransactionList(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
    }
}
