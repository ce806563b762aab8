/*
 * Lists rooms in item_real_room. Each row is striped by the parity of its position, numbered as
 * position plus 1, and shows the room number with a "NO." prefix and the current number of people.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.RealRoomData;

public class RealTimeRoomAdapter extends BaseQuickAdapter<RealRoomData, RealTimeRoomAdapter.RoomViewHolder> {

    public RealTimeRoomAdapter() {
        super(R.layout.item_real_room);
    }

    @Override
    protected void convert(@NonNull RoomViewHolder helper, RealRoomData item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull RoomViewHolder viewHolder, RealRoomData databean) {
        if (isOdd(viewHolder.getAdapterPosition())) {
            viewHolder.setBackgroundRes(R.id.item_reward_layout, R.drawable.item_cornor_gray50);
        } else {
            viewHolder.setBackgroundRes(R.id.item_reward_layout, R.drawable.item_cornor8_black50_reward);
        }
        // The ordinal comes from the adapter position, not the data, so row 0 shows "1" and the
        // numbering follows the list order.
        viewHolder.setText(R.id.room_sort, (viewHolder.getAdapterPosition() + 1) + "");
        viewHolder.setText(R.id.room_no, "NO." + databean.getRoomNo());
        viewHolder.setText(R.id.room_people_num, databean.getCurPeople() + "");
    }

    class RoomViewHolder extends BaseViewHolder {
        public RoomViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Bit test for odd positions. Odd rows get the gray stripe and even rows the black one.
     */
    public static boolean isOdd(int pos) {
        return (pos & 1) != 0;
    }

}
