// Stand-in for the maker's step-counter library (com.youbale.stepcounter): reads the step count that
// StepCounterHelper keeps for today (zero once the day has changed).
package com.youbale.stepcounter.utils;

import android.content.Context;

import com.youbale.stepcounter.StepCounterHelper;

public class StepUtils {

    private final Context context;

    public StepUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public int getTotalStepNum() {
        return StepCounterHelper.todaySteps(context);
    }
}
