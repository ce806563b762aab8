/*
 * Binds each CheckIntergalBean.DataBean to one item_check_intergal row. BaseQuickAdapter calls
 * convert for every bound row, and convert hands the work to the protected fillItem so a subclass
 * can change the binding. Name, dealer name and chips are joined to an empty string, so a null
 * value shows as the text null.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CheckIntergalBean;
import com.lanvalio.tjpt.utils.LogUtils;

public class CheckIntergalAdapter extends BaseQuickAdapter<CheckIntergalBean.DataBean, CheckIntergalAdapter.CheckIntergalViewHolder> {

    public CheckIntergalAdapter() {
        super(R.layout.item_check_intergal);
    }

    @Override
    protected void convert(@NonNull CheckIntergalViewHolder holder, CheckIntergalBean.DataBean item) {
        fillItem(holder,item);
    }

    protected void fillItem(@NonNull CheckIntergalViewHolder holder, CheckIntergalBean.DataBean item){
        LogUtils.log("item-----"+item.getName());
        // Rank is 1-based: the row at adapter position 0 shows 1, and position 4 shows 5.
        holder.setText(R.id.sort,""+(holder.getAdapterPosition()+1));
        holder.setText(R.id.name,""+item.getName());
        holder.setText(R.id.dealer_name,""+item.getDealerName());
        holder.setText(R.id.intergal,""+item.getChips());
        // Room and seat are cleared when empty, so a recycled row does not keep values from an
        // earlier item.
        if(!TextUtils.isEmpty(item.getRoomNo())){
            holder.setText(R.id.table_number,item.getRoomNo());
        } else {
            holder.setText(R.id.table_number,"");
        }
        if(!TextUtils.isEmpty(item.getSeatIdx())){
            holder.setText(R.id.seat_number,item.getSeatIdx());
        } else {
            holder.setText(R.id.seat_number,"");
        }
    }


    class CheckIntergalViewHolder extends BaseViewHolder {
        public CheckIntergalViewHolder(View view) {
            super(view);
        }
    }
}
