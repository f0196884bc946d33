/*
 * Shows a list of ActionBarButtonBean items as rows in a drop-down PopupWindow and reports a
 * tapped row's position to an OnButtonClickListener. The constructor sizes the window and inflates
 * the content layout once. setButtons then clears that layout and refills it, and it can be called
 * again for a new list. Each row click clears that button's red point, calls the listener with the
 * row index and closes the window. dismiss and showAsDropDown catch and print any exception, so a
 * failed show or close does not propagate to the caller.
 */
package com.renrilin.stepward.business.web.actionbarbutton.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrilin.stepward.business.R;
import com.renrilin.stepward.business.web.actionbarbutton.data.ActionBarButtonBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.OnButtonClickListener;

public class ActionBarButtonWindow extends PopupWindow {
    public final Context context;
    public OnButtonClickListener listener;
    public List<ActionBarButtonBean> buttons;
    public ViewGroup contentLayout;
    public ViewGroup.LayoutParams itemLayoutParams;

    public ActionBarButtonWindow(Context context) {
        // Width comes from a dimension resource; height wraps the rows.
        super(context.getResources().getDimensionPixelOffset(R.dimen.business_pop_setting_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        // Focusable, so the window takes input focus while it is shown.
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        initView();
    }

    public final void initView() {
        Resources resource = context.getResources();
        // Every row added in setButtons shares these params: full width and a fixed height from a
        // dimension resource.
        itemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                resource.getDimensionPixelOffset(R.dimen.business_pop_setting_item_height));
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.web_view_action_bar_setting_layout, null);
        contentLayout = root;
        setContentView(root);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setButtons(List<ActionBarButtonBean> buttons,
                           OnButtonClickListener listener) {
        // Old rows are removed before the null check, so a null list leaves the popup empty while
        // the previous list and listener fields stay set.
        contentLayout.removeAllViews();
        if (buttons == null || itemLayoutParams == null) {
            return;
        }
        this.buttons = buttons;
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        for (ActionBarButtonBean button : buttons) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.webview_action_bar_button_more_item, null);
            contentLayout.addView(item, itemLayoutParams);
            ((TextView) item.findViewById(R.id.text)).setText(button.getSrc());
            // Only the first row hides its line view.
            if (index == 0) {
                item.findViewById(R.id.line).setVisibility(View.INVISIBLE);
            }
            if (button.hasRedPoint()) {
                item.findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
            }
            // The row index goes in the tag so the click handler can look the bean up in the
            // buttons field.
            item.setTag(index);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Any exception in this block is swallowed, but the tracking call after it
                    // still runs.
                    try {
                        int clickIndex = (Integer) v.getTag();
                        ActionBarButtonBean button = ActionBarButtonWindow.this.buttons.get(clickIndex);
                        if (button.hasRedPoint()) {
                            button.clearRedPoint();
                            v.findViewById(R.id.redpoint).setVisibility(View.INVISIBLE);
                        }
                        if (ActionBarButtonWindow.this.listener != null) {
                            ActionBarButtonWindow.this.listener.onButtonClick(clickIndex);
                        }
                        // The window closes only after the listener has run.
                        ActionBarButtonWindow.this.dismiss();
                    } catch (Exception e) {

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            index++;
        }

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        try {
            super.showAsDropDown(anchor, xoff, yoff);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
