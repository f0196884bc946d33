package com.renrilin.stepward.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.renrilin.stepward.base.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShopPagerAdvTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory
{
    public int currentIndex;
    public List<TextItem> dataList = new ArrayList<>();
    public int textColor;
    public Timer timer;
    public OnItemChangeListener itemChangeListener;

    public Handler handler = new Handler()
    {
        @Override
        public void handleMessage(final Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    showNextItem();
                    break;
            }
        }
    };

    public ShopPagerAdvTextSwitcher(Context context)
    {
        this(context, null);
    }

    public ShopPagerAdvTextSwitcher(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        timer = new Timer();
        currentIndex = 0;
        textColor = 0xFF222222;
        initAnimations();
    }

    public final void initAnimations()
    {
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.text_switcher_in_anim));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.text_switcher_out_anim));
    }

    public List<TextItem> getDataList()
    {
        return dataList;
    }

    @Override
    public View makeView()
    {
        TextView t = new TextView(getContext());
        t.setTextSize(14);
        t.setTextColor(textColor);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setSingleLine();
        LayoutParams lp = new LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        t.setLayoutParams(lp);
        return t;
    }

    public void startTimer()
    {
        if (timer == null)
        {
            timer = new Timer(true);
            timer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    if (handler != null)
                    {
                        handler.sendEmptyMessage(1);
                    }
                }
            }, 10, 2000);
        }
    }

    public void stopTimer()
    {
        if (timer != null)
        {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopTimer();
    }

    public final void showNextItem()
    {
        if (dataList == null || dataList.isEmpty())
        {
            return;
        }
        final TextItem item = dataList.get(currentIndex);
        currentIndex++;
        if (currentIndex % dataList.size() == 0)
        {
            currentIndex = 0;
        }
        if(itemChangeListener != null)
        {
            itemChangeListener.onItemChanged(currentIndex);
        }
        if (item.getTextColor() != null && getNextView() != null && getNextView() instanceof TextView)
        {
            ((TextView) getNextView()).setTextColor(item.getTextColor());
        }
        this.setText(item.getText());

    }


    public void setData(List<TextItem> dataList)
    {
        stopTimer();
        this.dataList = dataList;
        currentIndex = 0;
        startTimer();
    }

    public void setOnItemChangeListener(OnItemChangeListener l)
    {
        itemChangeListener = l;
    }

    public interface OnItemChangeListener
    {
        void onItemChanged(int position);
    }

    public static class TextItem
    {
        public String text;
        public Integer textColor;

        public String getText()
        {
            return text;
        }

        public Integer getTextColor()
        {
            return textColor;
        }
    }
}
