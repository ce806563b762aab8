/*
 * Holds a list of reward rows, each pairing a ranking with a prize, as plain fields behind
 * unchecked getters and setters.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * The reward table of a competition.
 */
public class RewardBean {

    private List<RewardsBean> rewards;

    public List<RewardsBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<RewardsBean> rewards) {
        this.rewards = rewards;
    }

    public static class RewardsBean {

        /**
         * ranking is a String, so sorting rows by it compares text, not numbers: "10" sorts before
         * "2".
         */
        private String ranking;
        private String prize;

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }
    }
}
