/*
 * Shows a drop-down with two linked lists: provinces, and the cities of the chosen province. The
 * constructor builds the whole window once from localBean. Tapping a province refills the city
 * adapter with that province's cities. Tapping a city passes its name to the
 * ProvincePopupWindowSelectListener and then closes the window. setListener needs to be called
 * before a city can be picked, and show places the window directly below the layout given to the
 * constructor.
 */
package com.dranemex.pyggzy.view.provincepw;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dranemex.pyggzy.R;

import java.util.ArrayList;

public class SelectProvincePopupWindow {

    private PopupWindow provinceSelectPopupWindow;
    private RecyclerView provinceRecyclerView;
    private SelectProvinceAdapter mSelectProvinceAdapter;
    private SelectCityAdapter mSelectCityAdapter;
    private RecyclerView cityRecyclerView;
    /**
     * Index of the last province tapped. It starts at 0 to match the first province's cities,
     * which init loads before any tap.
     */
    private int provincePos = 0;

    public interface ProvincePopupWindowSelectListener {
        void onProvinceSelected(String cityName);
    }

    private ProvincePopupWindowSelectListener listener;

    public void setListener(ProvincePopupWindowSelectListener listener) {
        this.listener = listener;
    }

    private Context mContext;
    private LocalProvinceAndCityBean localBean;
    private RelativeLayout layout;

    public SelectProvincePopupWindow(Context mContext, LocalProvinceAndCityBean localBean, RelativeLayout layout) {
        this.mContext = mContext;
        this.localBean = localBean;
        this.layout = layout;
        // The two listener fields below are set by field initializers, which run before this
        // constructor body. That way they already exist when init registers them.
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_transactionlist_province, null);
        // 创建一个PopuWidow对象
        provinceSelectPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        provinceRecyclerView = view.findViewById(R.id.transactionList_province_recyclerView_privince);
        LinearLayoutManager proLayoutManager = new LinearLayoutManager(mContext);
        proLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        provinceRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        provinceRecyclerView.setLayoutManager(proLayoutManager);
        // Starting from an empty ArrayList gives reFresh a list to clear and fill, so the adapter
        // holds a copy of the provinces rather than localBean's own list.
        mSelectProvinceAdapter = new SelectProvinceAdapter(mContext, new ArrayList<>());
        mSelectProvinceAdapter.setOnSelectListener(mOnProvinceSelectListener);
        provinceRecyclerView.setAdapter(mSelectProvinceAdapter);
        mSelectProvinceAdapter.reFresh(localBean.getData());
        mSelectProvinceAdapter.notifyDataSetChanged();

        cityRecyclerView = view.findViewById(R.id.transactionList_province_recyclerView_city);
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(mContext);
        proLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cityRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        cityRecyclerView.setLayoutManager(cityLayoutManager);
        mSelectCityAdapter = new SelectCityAdapter(mContext, new ArrayList<>());
        mSelectCityAdapter.setOnCheckListener(mOnCheckCityListener);
        cityRecyclerView.setAdapter(mSelectCityAdapter);
        // The first province's cities fill the city list at first, so getData must hold at least
        // one province for get(0) to work.
        mSelectCityAdapter.reFresh(localBean.getData().get(0).getCitys());
        mSelectCityAdapter.notifyDataSetChanged();
    }

    SelectProvinceAdapter.OnSelectListener mOnProvinceSelectListener = new SelectProvinceAdapter.OnSelectListener() {
        @Override
        public void onSelect(int pos) {
            provincePos = pos;
            // Uses the tapped position as an index into the same data the province adapter copied.
            // Tapping the second province (pos 1) shows getData().get(1)'s cities in place of the
            // old ones.
            mSelectCityAdapter.reFresh(localBean.getData().get(provincePos).getCitys());
            mSelectCityAdapter.notifyDataSetChanged();
        }
    };

    SelectCityAdapter.onCheckListener mOnCheckCityListener = new SelectCityAdapter.onCheckListener() {
        @Override
        public void oncheck(String name) {
            // The caller is told the chosen name first, and only then is the window closed.
            listener.onProvinceSelected(name);
            diMiss();
        }
    };

    public void diMiss() {
        // Guarded so dismissing is a no-op if the window was never created.
        if (provinceSelectPopupWindow != null) {
            provinceSelectPopupWindow.dismiss();
        }
    }

    public void show() {
        if (provinceSelectPopupWindow != null) {
            // Anchors the window's top-left to the bottom-left of the layout, stretched to match
            // the parent's width as set in init.
            provinceSelectPopupWindow.showAsDropDown(layout);
        }
    }
}
