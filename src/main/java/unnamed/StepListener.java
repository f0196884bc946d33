package unnamed;

/**
 * 计步基数的回调：StepRecorder 取到新基数或取不到时告知
 */
public interface StepListener {

    void onBaseStepUpdated(int baseStepNum);

    void resumeStepCounting();
}
