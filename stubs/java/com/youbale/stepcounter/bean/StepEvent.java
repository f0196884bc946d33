// Stand-in for the maker's step-counter library (com.youbale.stepcounter): one step update, today's step
// count and the time (ms) it was read.
package com.youbale.stepcounter.bean;

public class StepEvent {

    private int todayStepNum;
    private final long currentTime;

    public StepEvent(int todayStepNum, long currentTime) {
        this.todayStepNum = todayStepNum;
        this.currentTime = currentTime;
    }

    public int getTodayStepNum() {
        return todayStepNum;
    }

    public void setTodayStepNum(int todayStepNum) {
        this.todayStepNum = todayStepNum;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
