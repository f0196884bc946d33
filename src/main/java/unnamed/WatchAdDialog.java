package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.xiang.yun.common.base.common.account.CoinBean;
import com.xiang.yun.common.base.common.account.UserInfoBean;
import com.xiang.yun.common.base.services.IUserService;
import com.xiang.yun.component.beans.VideoAdTransitionBean;
import com.xiang.yun.support.R;

import java.math.BigDecimal;

public class WatchAdDialog extends BaseDialog {

    public TextView coinInfoView;

    public TextView tipsView;
    public View lightView;

    public VideoAdTransitionBean adBean;

    public WatchAdDialog(Context context) {
        super(context, R.layout.xysdk_watch_ad_delegae_layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public static TextView getCoinInfoView(WatchAdDialog dialog) {
        return dialog.coinInfoView;
    }

    public final void loadUserCoin() {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        userService.getUserInfoFromNet(new ResultCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                onUserInfoLoaded(data);
            }

            public void onUserInfoLoaded(UserInfoBean userInfo) {
                if (userInfo == null) {
                    return;
                }
                if (getCoinInfoView(WatchAdDialog.this) == null) {
                    return;
                }
                CoinBean coinBean = userInfo.getUserCoin();
                int coin = coinBean != null ? coinBean.getCoin() : 0;
                BigDecimal balance = userInfo.getBalance();
                getCoinInfoView(WatchAdDialog.this).setText(String.format(StringDecryptor.decrypt(""),coin,balance));
                getCoinInfoView(WatchAdDialog.this).setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(String info) {
                if (getCoinInfoView(WatchAdDialog.this) != null) {
                    getCoinInfoView(WatchAdDialog.this).setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    public void showAd(VideoAdTransitionBean bean) {
        if (bean == null) {
            return;
        }
        this.adBean = bean;
        super.show();
    }

    public final void setFullScreen() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.width = width;
        attributes.height = height;
        window.setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        lightView = findViewById(R.id.fo_light);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        lightView.setAnimation(rotateAnimation);
        rotateAnimation.start();
        coinInfoView = findViewById(R.id.user_coin_info);
        tipsView = findViewById(R.id.watch_tips);
        TextView rewardTips = findViewById(R.id.reward_coin_tip);
        int coinCount = adBean.getCoin();
        rewardTips.setText(String.format(StringDecryptor.decrypt(""),coinCount));
        loadUserCoin();
        if (!TextUtils.isEmpty(adBean.getTips())) {
            tipsView.setText(adBean.getTips());
        } else {
            tipsView.setText(StringDecryptor.decrypt(""));
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (lightView != null) {
            lightView.clearAnimation();
        }
    }
}
