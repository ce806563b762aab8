/*
 * Holds the replay of one hand as flat header fields plus nested value types. These are four
 * numbered chip totals, board-card holders for stages 2 to 4 only, four numbered action lists and
 * a list of per-player results. Every class here only stores and returns values. The brandContent
 * strings stay as raw JSON text, so a caller must parse them before using any card.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One recorded hand: its header, the chips and actions of each stage and the final
 * hands. Each brandContent is a JSON array of cards {name, type, value}.
 */
public class CollectionDetailBean {

    private String texasId;
    private String title;
    /**
     * texasNo is a long, unlike the int counters, so hand numbers beyond the int range still fit.
     */
    private long texasNo;
    private String startTime;
    /**
     * isCollect is an int rather than a boolean, so it reads 0 when absent, and what any other
     * number means is left to the caller.
     */
    private int isCollect;
    private int count;
    /**
     * The getter is named getIsDisplay, so tools following the JavaBeans naming rule see a
     * property called isDisplay, not display.
     */
    private boolean isDisplay;
    /**
     * Four separate int chip totals, one for each number from 1 to 4. Each defaults to 0, so a
     * total that was never sent cannot be told apart from a total of zero.
     */
    private int chips1;
    private int chips2;
    private int chips3;
    private int chips4;
    /**
     * Board-card holders exist only for numbers 2 to 4. Each wraps one brandContent string and is
     * null when not sent, so callers must null-check the holder before reading its cards.
     */
    private texasState2Bean texasStage2;
    private texasState3Bean texasStage3;
    private texasState4Bean texasStage4;
    /**
     * Four action lists with distinct element types. StepInfoBean alone carries ante, while the
     * other three share the fields name, action and chips. Because they are separate classes, one
     * list cannot be assigned to another list's field.
     */
    private List<StepInfoBean> stepInfoList1;
    private List<StepInfoBean2> stepInfoList2;
    private List<StepInfoBean3> stepInfoList3;
    private List<StepInfoBean4> stepInfoList4;
    /**
     * Per-player results: each entry pairs a name with that player's own cards in brandContent and
     * the chips won.
     */
    private List<StageDtoBean> texasStageDtoList;

    public String getTexasId() {
        return texasId;
    }

    public void setTexasId(String texasId) {
        this.texasId = texasId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTexasNo() {
        return texasNo;
    }

    public void setTexasNo(long texasNo) {
        this.texasNo = texasNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    public int getChips1() {
        return chips1;
    }

    public void setChips1(int chips1) {
        this.chips1 = chips1;
    }

    public int getChips2() {
        return chips2;
    }

    public void setChips2(int chips2) {
        this.chips2 = chips2;
    }

    public int getChips3() {
        return chips3;
    }

    public void setChips3(int chips3) {
        this.chips3 = chips3;
    }

    public int getChips4() {
        return chips4;
    }

    public void setChips4(int chips4) {
        this.chips4 = chips4;
    }

    public texasState2Bean getTexasStage2() {
        return texasStage2;
    }

    public void setTexasStage2(texasState2Bean texasStage2) {
        this.texasStage2 = texasStage2;
    }

    public texasState3Bean getTexasStage3() {
        return texasStage3;
    }

    public void setTexasStage3(texasState3Bean texasStage3) {
        this.texasStage3 = texasStage3;
    }

    public texasState4Bean getTexasStage4() {
        return texasStage4;
    }

    public void setTexasStage4(texasState4Bean texasStage4) {
        this.texasStage4 = texasStage4;
    }

    public List<StepInfoBean> getStepInfoList1() {
        return stepInfoList1;
    }

    public void setStepInfoList1(List<StepInfoBean> stepInfoList1) {
        this.stepInfoList1 = stepInfoList1;
    }

    public List<StepInfoBean2> getStepInfoList2() {
        return stepInfoList2;
    }

    public void setStepInfoList2(List<StepInfoBean2> stepInfoList2) {
        this.stepInfoList2 = stepInfoList2;
    }

    public List<StepInfoBean3> getStepInfoList3() {
        return stepInfoList3;
    }

    public void setStepInfoList3(List<StepInfoBean3> stepInfoList3) {
        this.stepInfoList3 = stepInfoList3;
    }

    public List<StepInfoBean4> getStepInfoList4() {
        return stepInfoList4;
    }

    public void setStepInfoList4(List<StepInfoBean4> stepInfoList4) {
        this.stepInfoList4 = stepInfoList4;
    }

    public List<StageDtoBean> getTexasStageDtoList() {
        return texasStageDtoList;
    }

    public void setTexasStageDtoList(List<StageDtoBean> texasStageDtoList) {
        this.texasStageDtoList = texasStageDtoList;
    }

    /**
     * An action in the first list. ante is kept apart from chips, and both are ints that read 0
     * when not set.
     */
    public static class StepInfoBean {

        private String name;
        private String action;
        private int ante;
        private int chips;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public int getAnte() {
            return ante;
        }

        public void setAnte(int ante) {
            this.ante = ante;
        }

        public int getChips() {
            return chips;
        }

        public void setChips(int chips) {
            this.chips = chips;
        }
    }

    /**
     * Same fields as StepInfoBean3 and StepInfoBean4 but a separate type, so a field added to one
     * does not appear in the others.
     */
    public static class StepInfoBean2 {

        private String name;
        private String action;
        private int chips;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public int getChips() {
            return chips;
        }

        public void setChips(int chips) {
            this.chips = chips;
        }
    }

    public static class StepInfoBean3 {

        private String name;
        private String action;
        private int chips;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public int getChips() {
            return chips;
        }

        public void setChips(int chips) {
            this.chips = chips;
        }
    }

    public static class StepInfoBean4 {

        private String name;
        private String action;
        private int chips;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public int getChips() {
            return chips;
        }

        public void setChips(int chips) {
            this.chips = chips;
        }
    }

    /**
     * name pairs a player with the card JSON in brandContent and the int winChips, which reads 0
     * when not set.
     */
    public static class StageDtoBean {

        private String name;
        private String brandContent;
        private int winChips;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBrandContent() {
            return brandContent;
        }

        public void setBrandContent(String brandContent) {
            this.brandContent = brandContent;
        }

        public int getWinChips() {
            return winChips;
        }

        public void setWinChips(int winChips) {
            this.winChips = winChips;
        }
    }

    /**
     * The three texasState classes are identical single-string holders. Because each is a distinct
     * type, a holder built for one stage field cannot be assigned to another stage's field.
     */
    public static class texasState2Bean {

        private String brandContent;

        public String getBrandContent() {
            return brandContent;
        }

        public void setBrandContent(String brandContent) {
            this.brandContent = brandContent;
        }
    }

    public static class texasState3Bean {

        private String brandContent;

        public String getBrandContent() {
            return brandContent;
        }

        public void setBrandContent(String brandContent) {
            this.brandContent = brandContent;
        }
    }

    public static class texasState4Bean {

        private String brandContent;

        public String getBrandContent() {
            return brandContent;
        }

        public void setBrandContent(String brandContent) {
            this.brandContent = brandContent;
        }
    }
}
