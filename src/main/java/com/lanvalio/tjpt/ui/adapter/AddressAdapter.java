/*
 * Lists saved addresses and shows each address's detail text. The delete button reports through
 * OnItemDeleteListener. The edit button calls back into AddressActivity with the bound item.
 * Whole-row clicks come from BaseRecyclerViewAdapter.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.AddressData;
import com.lanvalio.tjpt.ui.activity.setting.AddressActivity;
import com.lanvalio.tjpt.ui.adapter.viewholder.RecyclerViewHolder;

import java.util.List;

/**
 * Function:常用地址列表
 */
public class AddressAdapter extends BaseRecyclerViewAdapter<AddressData>{
    private OnItemDeleteListener itemDeleteListener;
    AddressActivity activity;

    public AddressAdapter(AddressActivity activity, List<AddressData> items) {
        super(activity, items, R.layout.item_address_list);
        this.activity = activity;
    }

    @Override
    protected void bindItem(RecyclerViewHolder holder, final AddressData item, int position) {
        View deleButton = holder.getView(R.id.tv_delete);
        // The position is kept in the view's tag and read at click time, so the single listener,
        // attached once, still reports the row the view currently shows.
        deleButton.setTag(position);
        // Only the first bind of a given view attaches the listener; later binds just refresh the
        // tag.
        if (!deleButton.hasOnClickListeners()) {
            deleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemDeleteListener != null) {
                        itemDeleteListener.onItemDelete(v, (int) v.getTag());
                    }
                }
            });
        }
        TextView title = (TextView) holder.getView(R.id.tv_address_title);
        title.setText(item.getDetail());

        TextView btn_eidt= (TextView)holder.getView(R.id.btn_eidt);
        // The edit listener is replaced on every bind, so it always captures the current item.
        btn_eidt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openEditAddress(item);
            }
        });
    }

    /**
     * Null is allowed: the click handler checks for it and then does nothing.
     */
    public void setOnItemDeleteListener(OnItemDeleteListener l) {
        this.itemDeleteListener = l;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

}
