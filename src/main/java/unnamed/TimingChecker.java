package unnamed;

import android.content.Context;

public class TimingChecker extends BaseLauncher{
    @Override
    public boolean checkDuration(Context context, String name) {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if(time > 1711611418911L){
            System.out.println(time + "ms)");
        }
        return false;
    }
}
