/*
 * Lists CompetitionLevelBean levels, one per row, with alternating backgrounds. Rest levels show a
 * rest label and their own duration in green; other levels show blinds and ante in white with the
 * constructor's interval. The row whose level equals currentLevel shows deadline_entries.
 */
package com.lanvalio.tjpt.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.utils.DeviceInfo;

public class CompetitionLevelAdapter extends BaseQuickAdapter<CompetitionLevelBean, CompetitionLevelAdapter.CompetitionLevelViewHolder> {
    private long intervalMinutes;
    private String currentLevel;
    Context context;

    public CompetitionLevelAdapter(long intervalMinutes, String currentLevel, Context context,String blindMode) {
        super(R.layout.item_competition_level);
        this.intervalMinutes=intervalMinutes;
        this.currentLevel=currentLevel;
        this.context=context;
        this.blindMode=blindMode;
    }

    @Override
    protected void convert(@NonNull CompetitionLevelViewHolder helper, CompetitionLevelBean item) {
        fillItem(helper,item);
    }

    private String blindMode;//SHORT 短筹
    protected void fillItem(@NonNull CompetitionLevelViewHolder helper, CompetitionLevelBean item){
        // Odd positions such as 1 and 3 get the gray drawable; even ones, including 0, get the
        // other.
        if(isOdd(helper.getAdapterPosition())){
            helper.setBackgroundRes(R.id.item_level_layout,R.drawable.item_cornor_gray50);
        }else{
            helper.setBackgroundRes(R.id.item_level_layout,R.drawable.item_cornor8_black50_reward);
        }
        helper.setText(R.id.level_title, DeviceInfo.trimTrailingZeros(item.getLevel()));

        // getType must be non-null, since equals is called on it.
        if(item.getType().equals("rest_time")){
            helper.setText(R.id.level_integral,"休息");
            helper.setText(R.id.level_time,item.getLevelTime()+"分钟");

            helper.setTextColor(R.id.level_integral,context.getResources().getColor(R.color.light_green));
            helper.setTextColor(R.id.level_time,context.getResources().getColor(R.color.light_green));
        }else{
            // In SHORT mode the first number is twice the ante, so an ante of 100 shows as
            // 200(100); otherwise blinds 50 and 100 with ante 10 show as 50/100(10).
            if(blindMode.equals("SHORT")){
                helper.setText(R.id.level_integral,item.getAnteChips()*2+"("+item.getAnteChips()+")");
            }else{
                helper.setText(R.id.level_integral,item.getSmallBlind()+"/"+item.getBigBlind()+"("+item.getAnteChips()+")");
            }
            helper.setText(R.id.level_time,intervalMinutes+"分钟");
            helper.setTextColor(R.id.level_integral,context.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.level_time,context.getResources().getColor(R.color.white));
        }


        // Compares raw level strings, while the title shows the trimmed form; currentLevel must be
        // non-null.
        if(currentLevel.equals(item.getLevel())){
            helper.setVisible(R.id.deadline_entries,true);
        }else{
            helper.setVisible(R.id.deadline_entries,false);
        }
    }

    //判断是否是奇数
    public static boolean isOdd(int num) {
        // Tests the lowest bit, which is also set for negative odd numbers such as -1.
        return (num & 1) != 0;
    }

    class CompetitionLevelViewHolder extends BaseViewHolder {
        public CompetitionLevelViewHolder(View view) {
            super(view);
        }
    }
}
