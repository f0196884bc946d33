package unnamed;

public interface SelectCallback
{
  /** 当状态改变时的回调
   * @param newState 新状态
   * @param success 是否成功
   */
  void onStateChanged(int newState, boolean success);

}
