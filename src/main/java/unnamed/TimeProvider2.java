package unnamed;

/**
 * 带时间的记录（TimingRecord 是一种）。
 */
public interface TimeProvider2 {
}
