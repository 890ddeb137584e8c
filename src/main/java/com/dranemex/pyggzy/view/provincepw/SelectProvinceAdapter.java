/*
 * Feeds a RecyclerView one row per province taken from LocalProvinceAndCityBean.DataBean entries,
 * showing each province's name. Tapping anywhere on a row reports that row's adapter position to
 * OnSelectListener, not the province itself. The popup window uses that position as an index into
 * the same data to choose which cities to show. reFresh refills the list in place.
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

public class SelectProvinceAdapter extends RecyclerView.Adapter<SelectProvinceAdapter.ViewHolder> {


    public interface OnSelectListener{
        void onSelect(int position);
    }

    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    private Context mContext;

    public SelectProvinceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Index order here matches localBean's data, because the popup copies that list in whole. The
     * selection positions sent to the listener depend on that order.
     */
    private List<LocalProvinceAndCityBean.DataBean> provinces;

    public SelectProvinceAdapter(Context context, List<LocalProvinceAndCityBean.DataBean> provinces) {
        this.provinces = provinces;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pw_province_rv, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LocalProvinceAndCityBean.DataBean bean = provinces.get(position);
        // A province with a null name leaves the text view untouched, so a recycled holder keeps
        // the text it had before.
        if (bean.getProvince() != null) {
            holder.mTextProvinceName.setText(bean.getProvince());
        }
        // The listener is set on the whole row, so taps outside the text count too. It sends the
        // position given at bind time: for the third row, onSelect receives 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.onSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return provinces == null ? 0 : provinces.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView mTextProvinceName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mTextProvinceName = itemView.findViewById(R.id.transactionList_province_tvProvince);
        }
    }

    /**
     * Clears and refills the held list object rather than replacing it. A null argument is
     * ignored, and the current rows stay.
     */
    public void reFresh(List<LocalProvinceAndCityBean.DataBean> newData) {
        if (newData == null) return;
        provinces.clear();
        provinces.addAll(newData);
        notifyDataSetChanged();
    }
}
