package com.ELTAVEX.paragon.custom.ui.justified;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its text justified: every line but the last of a paragraph is stretched to
 * the full width by widening the gaps between its words. Line breaks are the TextView's own.
 */
public class JustifiedTextView extends TextView {

	public JustifiedTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public JustifiedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public JustifiedTextView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Layout layout = getLayout();
		if (layout == null) {
			super.onDraw(canvas);
			return;
		}
		TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();

		CharSequence text = getText();
		// The room between the compound paddings is the width that each justified line is
		// stretched to.
		float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		float left = getCompoundPaddingLeft();
		int top = getExtendedPaddingTop();
		for (int i = 0; i < layout.getLineCount(); i++) {
			// The slice still holds the line's trailing spaces and newline, which are used to spot
			// a paragraph end.
			String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
			float y = top + layout.getLineBaseline(i);
			// The last line of the text or of a paragraph keeps its natural spacing.
			boolean lastOfParagraph = i == layout.getLineCount() - 1 || line.endsWith("\n");
			// Runs of spaces count as one gap. An empty or blank line gives a single empty word
			// and is drawn plain.
			String[] words = line.trim().split(" +");
			if (lastOfParagraph || words.length < 2) {
				canvas.drawText(line.replace("\n", ""), left, y, paint);
				continue;
			}
			float wordsWidth = 0;
			for (String word : words) {
				wordsWidth += paint.measureText(word);
			}
			// The slack is shared evenly between the gaps. For example, width 300 and words
			// totalling 240 across 4 words give a gap of 20.
			float gap = (width - wordsWidth) / (words.length - 1);
			float x = left;
			for (String word : words) {
				canvas.drawText(word, x, y, paint);
				// Each word starts where the previous one ended plus one gap, so the last word
				// ends at the right edge.
				x += paint.measureText(word) + gap;
			}
		}
	}
}
