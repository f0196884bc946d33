/*
 * Fills an action-bar LinearLayout from an ActionBarButtonList and turns button clicks into
 * JavaScript calls on a DWebView. bindButtons stores the list, container and web view in fields,
 * then rebuilds the container in one of two ways: one inflated view per button, or a single "more"
 * view that opens an ActionBarButtonWindow listing all buttons. Both paths end in onButtonClick,
 * which reads those same fields, so bindButtons must run before any click arrives. The popup is
 * kept across calls and only refilled.
 */
package com.renrilin.stepward.business.web.actionbarbutton.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrilin.stepward.business.R;
import com.renrilin.stepward.business.web.actionbarbutton.data.ActionBarButtonBean;
import com.renrilin.stepward.business.web.actionbarbutton.data.ActionBarButtonList;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.OnButtonClickListener;
import unnamed.StringCipher;
import unnamed.WebViewHelper;

import wendu.dsbridge.DWebView;

public class ActionBarButtonController implements OnButtonClickListener {
    public ActionBarButtonList buttonList;
    public DWebView webView;
    public Context context;
    public LinearLayout buttonContainer;
    public ActionBarButtonWindow popupWindow;

    public ActionBarButtonController(Context context) {
        this.context = context;
    }

    public void bindButtons(ActionBarButtonList buttonList, LinearLayout buttonContainer, DWebView webView) {
        this.buttonList = buttonList;
        this.webView = webView;
        this.buttonContainer = buttonContainer;
        // Clearing first lets bindButtons run again with a new list without stacking the old
        // views.
        buttonContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);

        if (!buttonList.isMoreType()) {
            int index = 0;
            for (ActionBarButtonBean button : buttonList.getButtons()) {
                final RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.webview_action_bar_button, null);
                buttonContainer.addView(item);

                // Type 0 shows only an image loaded from src, type 1 shows src as text, and any
                // other value shows the src image plus getText() in the second text view.
                if (button.getType() == 0) {
                    Glide.with(item.getContext()).load(button.getSrc())
                            .into((ImageView) item.findViewById(R.id.icon));
                    item.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                } else if (button.getType() == 1) {
                    ((TextView) item.findViewById(R.id.text)).setText(button.getSrc());
                    item.findViewById(R.id.text).setVisibility(View.VISIBLE);
                } else {
                    Glide.with(item.getContext()).load(button.getSrc())
                            .into((ImageView) item.findViewById(R.id.icon));
                    item.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                    ((TextView) item.findViewById(R.id.text2)).setText(button.getText());
                    item.findViewById(R.id.text2).setVisibility(View.VISIBLE);
                }
                if (button.hasRedPoint()) {
                    item.findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
                }
                // The tag holds the button's position so the shared click handler can find the
                // bean at click time; for example, the third button gets tag 2.
                item.setTag(index);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        int clickIndex = (Integer) v.getTag();
                        // The JavaScript call runs before the red point is cleared, and the bean
                        // is then fetched from the field list by the tagged position.
                        onButtonClick(clickIndex);
                        ActionBarButtonBean button = ActionBarButtonController.this.buttonList.getButtons().get(clickIndex);
                        if (button.hasRedPoint()) {
                            button.clearRedPoint();
                            v.findViewById(R.id.redpoint).setVisibility(View.INVISIBLE);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                index++;
            }
        } else {
            final RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.webview_action_bar_button_more, null);
            buttonContainer.addView(item);
            // This badge follows the list-level flag, not any single button.
            if (buttonList.hasRedpoint()) {
                item.findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
            }
            // The popup is built only once; each call puts this list's buttons in it.
            if (popupWindow == null) {
                popupWindow = new ActionBarButtonWindow(context);
            }
            popupWindow.setButtons(buttonList.getButtons(), this);
            // With a popup width of 300 px and an anchor 100 px wide, the x offset is -300 + 30 =
            // -270, so the popup's right edge lands 30 px right of the anchor's left edge.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Shift the popup left so that its right part sits under the anchor
                    popupWindow.showAsDropDown(item, -popupWindow.getWidth() + (int) (item.getWidth() * 0.3f), 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onButtonClick(int index) {
        // Does nothing until bindButtons has set webView; the script sent is a decoded prefix
        // joined with the button's own JavaScript.
        if (webView != null && buttonList.getButtons().get(index) != null) {
            ActionBarButtonBean button = buttonList.getButtons().get(index);
            WebViewHelper.callJs(webView, StringCipher.decode("GRqgbRsJVFm/DS/d241QUg==") + button.getJavascript());
            // In more mode the popup clears the clicked bean's red point before calling here, so
            // once the list reports no red point, the badge on the single more view (child 0 of
            // the container) is hidden.
            if (buttonList.isMoreType() && !buttonList.hasRedpoint()) {
                LinearLayout buttonContainer = this.buttonContainer;
                buttonContainer.getChildAt(0).findViewById(R.id.redpoint).setVisibility(View.INVISIBLE);
            }
        }
    }

}
