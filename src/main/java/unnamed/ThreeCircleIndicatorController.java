package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ThreeCircleIndicatorController extends BaseIndicatorController {
   public float[] circleX = new float[3];
   public float[] circleY = new float[3];

   @Override
   public void o0oo0o0o(Canvas canvas, Paint paint) {
      paint.setStrokeWidth(3.0f);
      paint.setStyle(Paint.Style.STROKE);
      for (int i = 0; i < 3; i++) {
         canvas.save();
         canvas.translate(this.circleX[i], this.circleY[i]);
         canvas.drawCircle(0.0f, 0.0f, oO0Oooo() / 10, paint);
         canvas.restore();
      }
   }

   @Override
   public List<BaseAnimator> oOO000() {
      List<BaseAnimator> list = new ArrayList<>();
      float startX = oO0Oooo() / 5;
      float startY = oO0Oooo() / 5;
      for (int i = 0; i < 3; i++) {
         TweenAnimator translateXAnim = TweenAnimator.ofFloat(oO0Oooo() / 2, oO0Oooo() - startX, startX, oO0Oooo() / 2);
         if (i == 1) {
            translateXAnim = TweenAnimator.ofFloat(oO0Oooo() - startX, startX, oO0Oooo() / 2, oO0Oooo() - startX);
         } else if (i == 2) {
            translateXAnim = TweenAnimator.ofFloat(startX, oO0Oooo() / 2, oO0Oooo() - startX, startX);
         }
         TweenAnimator translateYAnim = TweenAnimator.ofFloat(startY, OooOOO() - startY, OooOOO() - startY, startY);
         if (i == 1) {
            translateYAnim = TweenAnimator.ofFloat(OooOOO() - startY, OooOOO() - startY, startY, OooOOO() - startY);
         } else if (i == 2) {
            translateYAnim = TweenAnimator.ofFloat(OooOOO() - startY, startY, OooOOO() - startY, OooOOO() - startY);
         }
         translateXAnim.setDuration(2000L);
         translateXAnim.setInterpolator(new LinearInterpolator());
         translateXAnim.setRepeatCount(-1);
         int index = i;
         translateXAnim.addUpdateListener(new TweenAnimator.UpdateListener() {
            @Override
            public void onAnimationUpdate(TweenAnimator animation) {
               ThreeCircleIndicatorController.this.circleX[index] = ((Float) animation.getAnimatedValue()).floatValue();
               ThreeCircleIndicatorController.this.ooOOooO();
            }
         });
         translateXAnim.start();
         translateYAnim.setDuration(2000L);
         translateYAnim.setInterpolator(new LinearInterpolator());
         translateYAnim.setRepeatCount(-1);
         translateYAnim.addUpdateListener(new TweenAnimator.UpdateListener() {
            @Override
            public void onAnimationUpdate(TweenAnimator animation) {
               ThreeCircleIndicatorController.this.circleY[index] = ((Float) animation.getAnimatedValue()).floatValue();
               ThreeCircleIndicatorController.this.ooOOooO();
            }
         });
         translateYAnim.start();
         list.add(translateXAnim);
         list.add(translateYAnim);
      }
      return list;
   }
}
