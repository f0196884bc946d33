package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchHandler {
	// 当前按下的超链接
	public ClickableTextSpan activeSpan;

	/**
	 * 在onTouchEvent中判断点击的是否是连接，是的话处理触摸事件
	 * @param widget
	 * @param buffer
	 * @param event
	 * @return
	 */
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		// 找到手指点击的那个超链接
		ClickableTextSpan span;

		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			// 手指碰触时
			activeSpan = findClickableSpan(widget, buffer, event);
			if (activeSpan != null) {
				// 设置已触摸状态
				activeSpan.setPressed(true);
				// 选中超链接所在的文字
				Selection.setSelection(buffer, buffer.getSpanStart(activeSpan), buffer.getSpanEnd(activeSpan));
			}

			if (widget instanceof TouchSpanTextView) {
				((TouchSpanTextView) widget).setTouchSpanHit(activeSpan != null);

			}

			return activeSpan != null;

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// 手指滑动时
			span = findClickableSpan(widget, buffer, event);
			if (activeSpan != null && span != activeSpan) {
				// 手指滑动出了超链接的区域，则取消movementMethod对事件的拦截处理
				activeSpan.setPressed(false);
				activeSpan = null;
				Selection.removeSelection(buffer);
			}

			if (widget instanceof TouchSpanTextView) {
				((TouchSpanTextView) widget).setTouchSpanHit(activeSpan != null);
			}

			return activeSpan != null;

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// 手指抬起时
			boolean consume = false;
			if (activeSpan != null) {
				// 触发超链接对应的事件
				consume = true;
				activeSpan.setPressed(false);
				activeSpan.onClick(widget);
			}
			activeSpan = null;
			Selection.removeSelection(buffer);

			if (widget instanceof TouchSpanTextView) {
				((TouchSpanTextView) widget).setTouchSpanHit(consume);
			}
			return consume;

		} else {
			if (activeSpan != null) {
				activeSpan.setPressed(false);
			}

			if (widget instanceof TouchSpanTextView) {
				((TouchSpanTextView) widget).setTouchSpanHit(false);
			}
			Selection.removeSelection(buffer);

			return false;
		}
	}

	/**
	 * 获取触摸到的超链接对象
	 * @param widget
	 * @param buffer
	 * @param event
	 * @return
	 */
	public ClickableTextSpan findClickableSpan(TextView widget, Spannable buffer, MotionEvent event) {

		int x = (int) event.getX();
		int y = (int) event.getY();

		x -= widget.getTotalPaddingLeft();
		y -= widget.getTotalPaddingTop();

		x += widget.getScrollX();
		y += widget.getScrollY();

		Layout layout = widget.getLayout();
		int line = layout.getLineForVertical(y);
		float ly = x;
		ClickableTextSpan touchedSpan = null;
		try {
			int off = layout.getOffsetForHorizontal(line, ly);
			if (ly < layout.getLineLeft(line) || ly > layout.getLineRight(line)) {
				off = -1;
			}
			ClickableTextSpan[] link = buffer.getSpans(off, off, ClickableTextSpan.class);

			if (link.length > 0) {
				touchedSpan = link[0];
			}
		} catch (IndexOutOfBoundsException e) {
		}

		return touchedSpan;
	}
}
