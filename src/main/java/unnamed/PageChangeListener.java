package unnamed;

import java.util.List;

public interface PageChangeListener {
  
  void onPagesChanged(List<tu1> pages);
  
  void onPageSelected(int position);
  
  void onPageScrolled(int position,float positionOffset,int positionOffsetPixels);
  
}
