// Stand-in for the segmented tab bar of com.special.utils (not on any registry reached here): a
// horizontal RadioGroup whose RadioButtons are the segments.
package com.special.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class UITabs extends RadioGroup {

	public UITabs(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}
}
