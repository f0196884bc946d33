package unnamed;

/**
 * 任务的基类。
 */
public abstract class TaskBase {
}
