package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityRequest {

    public AppCompatActivity activity;
    public int requestCode;

    public ActivityRequest(AppCompatActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
