/*
 * Feeds a RecyclerView one text row per city taken from a list of LocalCity entries. Tapping a
 * row's name passes that city's name to the registered onCheckListener. reFresh swaps the contents
 * of the list in place and redraws every row, which is how the province popup shows the cities of
 * whichever province was picked.
 */
package com.dranemex.pyggzy.view.provincepw;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranemex.pyggzy.R;

import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.ViewHolder> {

    public interface onCheckListener{
        void oncheck(String cityName);
    }

    private onCheckListener mOnCheckListener;



    public void setOnCheckListener(onCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    private Context mContext;

    public SelectCityAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stays null when the context-only constructor is used, and getItemCount treats null as an
     * empty list. The two-argument constructor keeps the caller's list itself, not a copy.
     */
    private List<LocalProvinceAndCityBean.DataBean.LocalCity> mCityBeans;

    public SelectCityAdapter(Context context, List<LocalProvinceAndCityBean.DataBean.LocalCity> cityBeans) {
        mContext = context;
        mCityBeans = cityBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transactionlist_city,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LocalProvinceAndCityBean.DataBean.LocalCity cityBean = mCityBeans.get(position);
        holder.mCityName.setText(cityBean.getCityName());
        // The click goes on the name view, not the whole row. It captures the city bound here, so
        // the name reported is the one this row displays.
        holder.mCityName.setOnClickListener(v->{
                mOnCheckListener.oncheck(cityBean.getCityName());
        });
    }

    @Override
    public int getItemCount() {
        // With zero items, onBindViewHolder is never called and the list shows nothing.
        return mCityBeans == null ? 0 : mCityBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView mCityName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.mCityName =  itemView.findViewById(R.id.transactionList_city_tvCity);
        }
    }

   /**
    * Copies newData into the list the adapter already holds instead of swapping the reference, so
    * that list object is cleared and refilled. A null argument returns early and keeps the current
    * rows.
    */
   public void reFresh(List<LocalProvinceAndCityBean.DataBean.LocalCity> newData) {
       if (newData == null)return;
       mCityBeans.clear();
       mCityBeans.addAll(newData);
       notifyDataSetChanged();
   }
}
